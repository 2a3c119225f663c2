// Members of kotlinx.coroutines and the Kotlin runtime that are internal to those modules are used
// here as the library itself uses them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package androidx.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.a1_2
import app.ui.MediaUtils
import com.google.android.gms.internal.ads.i0_2
import com.google.android.gms.internal.ads.ih1
import com.google.android.gms.internal.ads.p20
import com.google.android.gms.internal.ads.rg0
import com.google.android.gms.internal.measurement.ia_2
import com.video.editor.trim.video.video.cut.extract.audio.free.R
import dd.K
import dd.u
import dd.w
import dd.z
import hc.f
import j3.d0_2
import java.io.IOException
import java.io.InterruptedIOException
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed
import n0.m0_2
import oc.h
import r5.i1_2
import x6.q1_2
import x6.s1_2
import yc.w_2
import yc.g
import yc.h
import yc.j
import yc.k0
import yc.x1_2

open class r_2 : d0_2, k8.r_2, la.g_2, m0_2, q1_2
{
    companion object
    {
        // Caches G's answer. Null means both "not computed" and "none found", so when no package
        // qualifies, every call repeats the full package query.
        @JvmField
        var q: String? = null

        @JvmField
        val r = r_2()

        @JvmField
        val s = r_2()

        @JvmField
        val t = r_2()

        // Resumes the continuation with the task's result, restoring the thread context when run undispatched.
        @JvmStatic
        fun A(task: yc.m0_2, continuation: hc.d_2<Any?>, undispatched: Boolean)
        {
            val state = task.j()
            val exception: Throwable? = task.g(state)
            val result: Any? = if (exception != null) {
                c7.i_2.m(exception)
            } else {
                task.h(state)
            }
            if (undispatched)
            {
                val dispatched = continuation as dd.h_2
                val delegate = dispatched.u
                val context: hc.f = delegate.context
                val oldValue = z.b(context, dispatched.w)
                // When z.b returns the z.a_5 sentinel, no completion is created, so the finally
                // block always restores the old value.
                val undispatchedCompletion: x1_2? = if (oldValue !== z.a_5) {
                    w_2.b(delegate, context, oldValue)
                } else {
                    null
                }
                try
                {
                    dispatched.u.f(result)
                }
                finally
                {
                    // Runs in finally, so the context is restored even when resuming throws. When
                    // a completion exists, it is restored only if k0() returns true.
                    if (undispatchedCompletion == null || undispatchedCompletion.k0())
                    {
                        z.a(context, oldValue)
                    }
                }
            }
            else
            {
                continuation.f(result)
            }
        }

        @JvmStatic
        fun B(view: View, onBackPressedDispatcherOwner: p)
        {
            view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
        }

        @JvmStatic
        fun C(view: View, owner: androidx.lifecycle.n_2?)
        {
            // Passing null clears the owner stored on this view.
            view.setTag(R.id.view_tree_lifecycle_owner, owner)
        }

        // Maps a zero-based ordinal to its one-based value, defaulting to 1.
        @JvmStatic
        fun E(ordinal: Int): Int
        {
            val values = intArrayOf(1, 2, 3)
            for (value in values)
            {
                // Ordinal 0 gives 1 and 2 gives 3. Any other ordinal, such as -1 or 5, gives 1.
                if (value - 1 == ordinal) return value
            }
            return 1
        }

        @JvmStatic
        fun F(event: i0_2, isFluid: Boolean): p20?
        {
            val data: n6.a_2? = if (isFluid) null else n6.a_2.t
            val adResponse = rg0(1, 0).a(event, data)
            // Returns null both for no response and for a response whose q is empty, so callers
            // never get an empty one.
            if (adResponse != null && adResponse.q.size != 0)
            {
                return adResponse
            }
            return null
        }

        @JvmStatic
        fun G(context: Context): String? {
            val cached = q
            if (cached != null) {
                return cached
            }

            val pm = context.packageManager
            // Get default VIEW intent handler.
            val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
            val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)
            var defaultViewHandlerPackageName: String? = null
            if (defaultViewHandlerInfo != null) {
                defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName
            }

            // Get all apps that can handle VIEW intents.
            val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
            val packagesSupportingCustomTabs: MutableList<String> =
                java.util.ArrayList<String>()
            for (info in resolvedActivityList) {
                val serviceIntent = Intent()
                serviceIntent.setAction("android.support.customtabs.action.CustomTabsService")
                serviceIntent.setPackage(info.activityInfo.packageName)
                if (pm.resolveService(serviceIntent, 0) != null) {
                    packagesSupportingCustomTabs.add(info.activityInfo.packageName)
                }
            }

            // Now packagesSupportingCustomTabs contains all apps that can handle
            // both VIEW intents and service calls.
            if (packagesSupportingCustomTabs.isEmpty()) {
                q = null
            } else if (packagesSupportingCustomTabs.size == 1) {
                q = packagesSupportingCustomTabs[0]
            } else {
                if (!TextUtils.isEmpty(defaultViewHandlerPackageName)) {
                    // The default handler is only used when no activity declares specialized data handlers.
                    var hasSpecializedHandler = false
                    try {
                        val handlers = context.packageManager.queryIntentActivities(activityIntent, PackageManager.GET_RESOLVED_FILTER)
                        if (handlers != null && handlers.size != 0) {
                            for (info in handlers) {
                                val filter: IntentFilter = info.filter ?: continue
                                // A filter counts as specialized only when it declares both data
                                // authorities and data paths. A filter with either count at zero
                                // is skipped.
                                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue
                                if (info.activityInfo == null) continue
                                hasSpecializedHandler = true
                                break
                            }
                        }
                    } catch (e: RuntimeException) {
                        // A failed query is treated as "no specialized handler", so the default
                        // handler can still be chosen.
                        Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers")
                    }
                    // The default browser wins only if it also supports Custom Tabs. The early
                    // return skips the fixed preference list below.
                    if (!hasSpecializedHandler && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
                        q = defaultViewHandlerPackageName
                        return q
                    }
                }
                // Fixed preference order when several packages qualify. If none of these four is
                // present, q stays null, because q was null on entry.
                if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
                    q = "com.android.chrome"
                } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
                    q = "com.chrome.beta"
                } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
                    q = "com.chrome.dev"
                } else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
                    q = "com.google.android.apps.chrome"
                }
            }
            return q
        }

        @JvmStatic
        fun J(ih: ih1): i1_2
        {
            ih.f(1)
            val data: Int = ih.m()
            val endPosition: Long = ih.b.toLong() + data.toLong()

            // Each entry takes 18 units of data. For example, 180 allows at most 10 entries.
            val entryCount: Int = data / 18

            var offsets: LongArray = LongArray(entryCount)
            var sizes: LongArray = LongArray(entryCount)
            for (i in 0 until entryCount) {
                val offset = ih.r()
                if (offset == -1L) {
                    // An offset of -1 ends the table early. Both arrays are trimmed to i, so
                    // offsets and sizes always have equal length.
                    offsets = offsets.copyOf(i)
                    sizes = sizes.copyOf(i)
                    break
                }
                offsets[i] = offset
                sizes[i] = ih.r()
                ih.f(2)
            }
            // Moves by the distance left to endPosition, so the position ends at endPosition even
            // when the loop stopped early.
            ih.f((endPosition - ih.b).toInt())
            return i1_2(offsets, 2, sizes)
        }

        @JvmStatic
        fun f(throwable: Throwable, exception: Throwable)
        {
            // Passing the same throwable as both arguments does nothing.
            if (throwable !== exception)
                kc.b_2.a.addSuppressed(throwable, exception)
        }

        @Throws(IOException::class)
        @JvmStatic
        fun g(builder: StringBuilder, o: Any?, transform: oc.l_2?) {
            if (transform != null) {
                builder.append(transform.h(o) as CharSequence?)
                return
            }
            // A null object is appended as the text "null". A transform, when given, takes
            // precedence even for null.
            if (o == null || o is CharSequence) {
                builder.append(o as CharSequence?)
                return
            }
            // A Char is appended as a character, not as its numeric code.
            if (o is Char) {
                builder.append(o)
                return
            }
            builder.append(o.toString())
        }

        @JvmStatic
        fun h(owner: androidx.lifecycle.n_2?, builder: StringBuilder)
        {
            if (owner == null)
            {
                builder.append("null")
            }
            else
            {
                var name = owner.javaClass.simpleName
                // Anonymous classes have an empty simple name, so the part of the full name after
                // the last dot is used instead.
                if (name.isEmpty())
                {
                    name = owner.javaClass.name
                    val separator = name.lastIndexOf('.')
                    // A name without a dot, or with a leading dot only, is kept whole.
                    if (separator > 0)
                    {
                        name = name.substring(separator + 1)
                    }
                }
                builder.append(name)
                builder.append('{')
                builder.append(Integer.toHexString(System.identityHashCode(owner)))
            }
        }

        // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied.
        @JvmStatic
        fun l(context: Context, permission: String): Int
        {
            val myPid: Int = android.os.Process.myPid()
            val myUid: Int = android.os.Process.myUid()
            var packageName: String? = context.packageName
            val permissionResult = context.checkPermission(permission, myPid, myUid)
            // Starts at -1, so a denied permission, or a uid with no packages, returns -1.
            var result = -1
            if (permissionResult != PackageManager.PERMISSION_DENIED)
            {
                val permissionAsOp = c0.h_2.d(permission)
                // Permissions without an app op are decided by the permission check alone and give
                // 0.
                if (permissionAsOp != null)
                {
                    if (packageName == null)
                    {
                        val packageNames = context.packageManager.getPackagesForUid(myUid)
                        if (packageNames == null || packageNames.size <= 0)
                        {
                            return result
                        }
                        packageName = packageNames[0]
                    }

                    val checkOp =
                        if (android.os.Process.myUid() == myUid && m0.b_2.a(context.packageName, packageName))
                        {
                            // On API 29 and above, the op must be allowed for
                            // Binder.getCallingUid() and then again for myUid. Checking myUid only
                            // happens after the first check passes.
                            if (Build.VERSION.SDK_INT >= 29)
                            {
                                val appOpsManager = c0.i_2.c(context)
                                var mode = c0.i_2.a(
                                    appOpsManager,
                                    permissionAsOp,
                                    Binder.getCallingUid(),
                                    packageName,
                                )
                                if (mode == AppOpsManager.MODE_ALLOWED)
                                {
                                    mode = c0.i_2.a(
                                        appOpsManager,
                                        permissionAsOp,
                                        myUid,
                                        c0.i_2.b(context),
                                    )
                                }
                                mode
                            }
                            else c0.h_2.c(c0.h_2.a(context, AppOpsManager::class.java), permissionAsOp, packageName)
                        }
                        else
                        {
                            c0.h_2.c(
                                c0.h_2.a(context, AppOpsManager::class.java),
                                permissionAsOp,
                                packageName,
                            )
                        }

                    // Any mode other than MODE_ALLOWED, including ignored or errored, gives -2.
                    if (checkOp != AppOpsManager.MODE_ALLOWED)
                    {
                        return -2
                    }
                }
                result = 0
            }
            return result
        }

        @JvmStatic
        fun n(o: Any?, completion: hc.d_2<*>, p2: oc.p): hc.d_2<*>
        {
            // The suspend function p2 becomes a coroutine that starts on its first resume.
            @Suppress("UNCHECKED_CAST")
            return (p2 as suspend Any?.() -> Any?).createCoroutineUnintercepted(o, completion as hc.d_2<Any?>)
        }

        @JvmStatic
        fun o(context: Context, attributeResId: Int, fallbackColor: Int): Int
        {
            // Returns fallbackColor only when the attribute lookup yields null.
            val typedValue: TypedValue? = x7.b_2.a(context, attributeResId)
            if (typedValue != null)
            {
                val resourceId = typedValue.resourceId
                val themeColor: Int
                // A nonzero resourceId means the attribute refers to a color resource that must be
                // resolved. Zero means data already holds the color.
                if (resourceId != 0)
                {
                    val lock: Any? = d0.a_2.a
                    themeColor = d0.a_2.d_2.a(context, resourceId)
                } else
                {
                    themeColor = typedValue.data
                }
                return themeColor
            }
            return fallbackColor
        }

        @JvmStatic
        fun p(view: View, attributeResId: Int): Int
        {
            val context = view.context
            val typedValue: TypedValue = x7.b_2.c(view.context, view.javaClass.canonicalName, attributeResId)
            val resourceId = typedValue.resourceId
            val themeColor: Int
            if (resourceId != 0)
            {
                val lock: Any? = d0.a_2.a
                themeColor = d0.a_2.d_2.a(context, resourceId)
            } else
            {
                themeColor = typedValue.data
            }
            return themeColor
        }

        @JvmStatic
        fun q(inputFile: String?, startTime: String, endTime: String, saveFile: String): Array<String?>
        {
            MediaUtils.logError("getCut::startTime:$startTime,endTime:$endTime", "FFmpegCommond")
            // -ss after -i seeks on the output side by decoding up to startTime. -to is an
            // absolute end position, so "00:00:05" to "00:00:12" keeps 7 seconds.
            return arrayOf(
                "-y",
                "-i", inputFile,
                "-ss", startTime,
                "-to", endTime,
                "-vcodec", "mpeg4",
                "-b:v", "2097152",
                "-b:a", "48000",
                "-ac", "2",
                "-ar", "22050",
                saveFile
            )
        }

        @JvmStatic
        fun t(inputFile: String?, ffmpegFS: String, outputFile: String?): Array<String?>
        {
            MediaUtils.logError("getSpeed::ffmpegFS:$ffmpegFS", "FFmpegCommond")
            // [v] is mapped, and [a] too when the filter graph passed in produces it (u leaves it
            // out for a video without audio). Output is fixed at 60 fps.
            return arrayOf(
                "-y",
                "-i", inputFile,
                "-filter_complex", ffmpegFS,
                "-map", "[v]",
                *(if (ffmpegFS.endsWith("[a]")) arrayOf("-map", "[a]") else arrayOf()),
                "-b:v", "2097k",
                "-r", "60",
                "-vcodec", "mpeg4",
                outputFile
            )
        }

        @JvmStatic
        fun u(playbackSpeed: String, tempo: String, withAudio: Boolean): String
        {
            // With playbackSpeed "0.5" and tempo "2.0", video timestamps are halved and audio
            // tempo doubled, so both play twice as fast.
            return if (withAudio)
            {
                "[0:v]setpts=${playbackSpeed}*PTS[v];[0:a]atempo=$tempo[a]"
            }
            else
            {
                a1_2.g("[0:v]setpts=", playbackSpeed, "*PTS[v]")
            }
        }

        @JvmStatic
        fun v(context: hc.f, exception: Throwable)
        {
            for (handler in dd.g_2.a)
            {
                try
                {
                    handler.K(context, exception)
                }
                catch (processed: ExceptionSuccessfullyProcessed)
                {
                    // A handler that throws ExceptionSuccessfullyProcessed stops all further
                    // reporting, including the thread's uncaught handler below.
                    return
                }
                catch (handlerException: Throwable)
                {
                    // A handler that fails is reported to the current thread's uncaught handler,
                    // and the loop then continues with the next handler.
                    val reported: Throwable
                    if (exception === handlerException)
                    {
                        reported = exception
                    }
                    else
                    {
                        reported = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
                        f(reported, exception)
                    }
                    val thread = Thread.currentThread()
                    thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
                }
            }
            // Failure to attach the diagnostic context is ignored, so the final report below still
            // happens.
            try
            {
                f(exception, DiagnosticCoroutineContextException(context))
            }
            catch (ignored: Throwable)
            {
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }

        @JvmStatic
        fun w(continuation: hc.d_2<*>): hc.d_2<*>
        {
            // Continuations that are not ContinuationImpl are returned unchanged.
            return continuation.intercepted()
        }

        // True when the color's relative luminance is above one half.
        @JvmStatic
        fun x(color: Int): Boolean
        {
            // Color 0 returns false without any computation. Alpha is never considered for other
            // colors.
            if (color != 0)
            {
                val threadLocal = f0.a_2.a
                var outXyz = threadLocal.get() as DoubleArray?
                if (outXyz == null)
                {
                    outXyz = DoubleArray(3)
                    threadLocal.set(outXyz)
                }
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                // The per-thread array is reused between calls to avoid allocating one each time.
                if (outXyz.size != 3)
                {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                // sRGB linearization. For mid gray 128: 128/255 = 0.502, then ((0.502 + 0.055) /
                // 1.055)^2.4 ≈ 0.216, so Y ≈ 21.6 and the result is false.
                val redSrgb = red / 255.0
                val redLinear = if (redSrgb < 0.04045) redSrgb / 12.92 else Math.pow((redSrgb + 0.055) / 1.055, 2.4)
                val greenSrgb = green / 255.0
                val greenLinear = if (greenSrgb < 0.04045) greenSrgb / 12.92 else Math.pow((greenSrgb + 0.055) / 1.055, 2.4)
                val blueSrgb = blue / 255.0
                val blueLinear = if (blueSrgb < 0.04045) blueSrgb / 12.92 else Math.pow((blueSrgb + 0.055) / 1.055, 2.4)
                outXyz[0] = (0.1805 * blueLinear + (0.3576 * greenLinear + 0.4124 * redLinear)) * 100.0
                outXyz[1] = (0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear)) * 100.0
                val luminance = outXyz[1]
                outXyz[2] = (blueLinear * 0.9505 + (greenLinear * 0.1192 + redLinear * 0.0193)) * 100.0
                if (luminance / 100.0 > 0.5)
                {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun y(alpha: Float, backgroundColor: Int, overlayColor: Int): Int
        {
            // The overlay's own alpha is scaled and rounded. For example, 255 * 0.5 gives 128.
            return f0.a_2.b(f0.a_2.c(overlayColor, Math.round(Color.alpha(overlayColor) * alpha)), backgroundColor)
        }

        // Adds a no-op animator spanning the longest child so the set runs for the full duration.
        @JvmStatic
        fun z(set: AnimatorSet, animators: ArrayList<Animator>)
        {
            val size = animators.size
            var totalDuration = 0L
            for (i in 0 until size)
            {
                val animator = animators[i]
                val startDelay = animator.startDelay
                // Span covers the longest delay plus duration. Delay 100 with duration 300, and
                // delay 0 with duration 350, give 400.
                totalDuration = Math.max(totalDuration, animator.duration + startDelay)
            }
            val spanAnimator: Animator = ValueAnimator.ofInt(0, 0)
            spanAnimator.setDuration(totalDuration)
            // Inserted at index 0 of the caller's list, so the list passed in grows by one.
            animators.add(0, spanAnimator)
            set.playTogether(animators)
        }

        @JvmStatic
        fun H(first: Any?, second: Any?): Boolean
        {
            if (first !== second)
            {
                // Two nulls are equal through the identity check. Null compared with a non-null
                // value is false.
                if (first == null)
                {
                    return false
                }
                if (first != second)
                {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun I(first: String?, second: Any?): Boolean
        {
            if (first !== second)
            {
                if (first == null)
                {
                    return false
                }
                if (first != second)
                {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun i(message: String?, required: Boolean)
        {
            // Throws when the condition is false, not when it is true.
            if (!required) throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun j(value: Int)
        {
            if (value < 0) throw IllegalArgumentException()
        }

        @JvmStatic
        fun k(value: Any?, message: String?)
        {
            if (value == null) throw NullPointerException(message)
        }

        @JvmStatic
        fun r(videoFiles: String, outputFile: String?): Array<String?>
        {
            // -vn drops the video stream. Audio is written as MP3 at 44100 Hz, stereo, 256 kbit/s.
            return arrayOf(
                "-y",
                "-i", videoFiles,
                "-vn",
                "-ar", "44100",
                "-ac", "2",
                "-b:a", "256k",
                "-f", "mp3",
                outputFile
            )
        }

        @JvmStatic
        fun s(inputFile: String?, outputFile: String?): Array<String?>
        {
            // The whole video. split feeds one copy to palettegen and the other to
            // paletteuse, so colors come from a palette built from the clip itself.
            return arrayOf(
                "-i", inputFile,
                "-vf", "fps=10,scale=320:-1:flags=lanczos,split[s0][s1];[s0]palettegen[p];[s1][p]paletteuse",
                "-loop", "0",
                outputFile
            )
        }
    }

    @Throws(InterruptedIOException::class)
    open fun D()
    {
        if (Thread.interrupted())
        {
            // Thread.interrupted() clears the flag, so it is set again before throwing, letting
            // callers still see the interrupt.
            Thread.currentThread().interrupt()
            throw InterruptedIOException("interrupted")
        }
    }

    override fun a_6(): Any? {
        val list: List<*> = s1_2.a_5
        return ia_2.r.a().d()
    }

    @Throws(k3.b_2::class)
    override fun m(reader: k3.c_2, scale: Float): Any {
        val isArray: Boolean = reader.E() == 1
        if (isArray) reader.a()
        // Values are percentages scaled by scale. For example, 150 with scale 2 gives 3.0.
        val scaleX: Float = (reader.t().toFloat() / 100.0f * scale)
        val scaleY: Float = (reader.t().toFloat() / 100.0f * scale)
        // Remaining entries are consumed before the closing call when isArray is true.
        while (reader.r()) reader.M()
        if (isArray) reader.h()
        return m3.d_2(scaleX, scaleY)
    }

    override fun b(value: Int): Int = value

    override fun c(view: View) {

    }

    override fun d() {

    }
}
