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
import androidx.core.app.AppOpsManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.ColorUtilsWorkArray
import androidx.core.util.ObjectsCompat
import androidx.lifecycle.LifecycleOwner
import app.ui.MediaUtils
import com.airbnb.lottie.parser.ValueParser
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.value.ScaleXY
import com.google.android.gms.internal.ads.AdParsingData
import com.google.android.gms.internal.ads.AdRequestEvent
import com.google.android.gms.internal.ads.AdResponse
import com.google.android.gms.internal.ads.AdResponseParser
import com.google.android.gms.internal.ads.FlacStreamMetadata
import com.google.android.gms.internal.ads.ParsableByteArray
import com.google.android.gms.internal.measurement.FlagValueSupplier
import com.google.android.gms.internal.measurement.MeasurementFlag
import com.google.android.material.resources.MaterialAttributes
import com.google.android.material.resources.MaterialAttributesCompat
import com.video.editor.trim.video.video.cut.extract.audio.free.R
import exceptions.PlatformImplementationsKt
import java.io.IOException
import java.io.InterruptedIOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.createFailure
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.platformExceptionHandlers
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion
import n0.m0_2

/**
 * Collects unrelated helpers: static functions in the companion, plus a few instance methods. The
 * companion covers coroutine resumption and uncaught-exception routing, choosing a custom-tabs
 * browser package, reading a FLAC seek table, permission and app-op checks, theme color lookup and
 * luminance, animator timing, precondition checks, and building FFmpeg argument arrays. The only
 * mutable shared state is packageNameToUse, which getPackageNameToUse fills and reads back on
 * later calls. speedFilter produces the filter graph that speedCommand inspects, and
 * handleUncaughtCoroutineException reuses addSuppressed. The instance side parses a Lottie scale
 * value, reads a measurement flag and checks thread interruption.
 */
open class Helpers : ValueParser<Any>, k8.r_2, la.g_2, m0_2, FlagValueSupplier
{
    // Holds the static helpers; @JvmStatic and @JvmField expose them to Java as plain static
    // members of Helpers.
    companion object
    {
        // Caches getPackageNameToUse's answer. Null means both "not computed" and "none found", so
        // when no package qualifies, every call repeats the full package query.
        @JvmField
        var packageNameToUse: String? = null

        @JvmField
        val r = Helpers()

        @JvmField
        val s = Helpers()

        @JvmField
        val t = Helpers()

        // Resumes the continuation with the task's result, restoring the thread context when run undispatched.
        @JvmStatic
        fun resume(task: DispatchedTask<*>, continuation: Continuation<Any?>, undispatched: Boolean)
        {
            // takeState is read once, and both the exceptional and successful paths derive from
            // that one value; createFailure wraps an exception so that Result(result) below
            // becomes a failed Result rather than a success holding a Throwable.
            val state = task.takeState()
            val exception: Throwable? = task.getExceptionalResult(state)
            val result: Any? = if (exception != null) {
                createFailure(exception)
            } else {
                task.getSuccessfulResult<Any?>(state)
            }
            if (undispatched)
            {
                // Undispatched mode needs a DispatchedContinuation, since it reads its inner
                // continuation and countOrElement; any other continuation type fails this cast
                // with ClassCastException.
                val dispatched = continuation as DispatchedContinuation<*>
                val delegate = dispatched.continuation
                val context: CoroutineContext = delegate.context
                // Installs the continuation's thread-context elements on the current thread before
                // resuming inline; the returned old value is what restoreThreadContext puts back.
                val oldValue = updateThreadContext(context, dispatched.countOrElement)
                // When updateThreadContext returns the NO_THREAD_ELEMENTS sentinel, no completion
                // is created, so the finally block always restores the old value.
                val undispatchedCompletion: UndispatchedCoroutine<*>? = if (oldValue !== NO_THREAD_ELEMENTS) {
                    delegate.updateUndispatchedCompletion(context, oldValue)
                } else {
                    null
                }
                try
                {
                    (dispatched.continuation as Continuation<Any?>).resumeWith(Result(result))
                }
                finally
                {
                    // Runs in finally, so the context is restored even when resuming throws. When
                    // a completion exists, it is restored only if clearThreadContext() returns
                    // true.
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext())
                    {
                        restoreThreadContext(context, oldValue)
                    }
                }
            }
            else
            {
                // Dispatched mode resumes the continuation directly, without touching the thread
                // context.
                continuation.resumeWith(Result(result))
            }
        }

        // Stores the dispatcher owner as a tag on the view under the back-pressed-owner id, so
        // anything reading that id from this view gets it back.
        @JvmStatic
        fun setViewTreeOnBackPressedDispatcherOwner(view: View, onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner)
        {
            view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
        }

        // Same tag mechanism under the lifecycle-owner id; passing null clears the tag.
        @JvmStatic
        fun setViewTreeLifecycleOwner(view: View, owner: LifecycleOwner?)
        {
            view.setTag(R.id.view_tree_lifecycle_owner, owner)
        }

        // Maps a zero-based ordinal to its one-based value, defaulting to 1.
        @JvmStatic
        fun valueForOrdinal(ordinal: Int): Int
        {
            val values = intArrayOf(1, 2, 3)
            for (value in values)
            {
                if (value - 1 == ordinal) return value
            }
            // Example: ordinal 0 gives 1 and ordinal 2 gives 3, while 3 or -1 matches no value and
            // falls through to 1.
            return 1
        }

        @JvmStatic
        fun parseAdResponse(event: AdRequestEvent, isFluid: Boolean): AdResponse?
        {
            // Fluid requests parse with no parsing data; all others use AdParsingData.DEFAULT.
            val data: AdParsingData? = if (isFluid) null else AdParsingData.DEFAULT
            val adResponse = AdResponseParser(1, 0).parse(event, data)
            // Returns null both for no response and for a response whose ads are empty, so callers
            // never get an empty one.
            if (adResponse != null && adResponse.ads.size != 0)
            {
                return adResponse
            }
            return null
        }

        // Uses the cached answer first; otherwise the candidates are the VIEW handlers that also
        // expose the custom tabs service. A single candidate wins outright. With several, the
        // system default VIEW handler wins if it is a candidate and no specialized handler exists,
        // else the first present from a fixed list of four packages. Example: candidates A and B
        // with default B and no specialized filters give B, which is then cached.
        @JvmStatic
        fun getPackageNameToUse(context: Context): String? {
            val cached = packageNameToUse
            if (cached != null) {
                return cached
            }

            val pm = context.packageManager
            // Get default VIEW intent handler.
            val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
            // resolveActivity returns null when nothing resolves; a null leaves
            // defaultViewHandlerPackageName null, which skips the default-handler branch below.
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
                // A VIEW handler qualifies only if its own package resolves a service for the
                // custom tabs action; setting the package restricts the lookup to that app.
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
                packageNameToUse = null
            } else if (packagesSupportingCustomTabs.size == 1) {
                packageNameToUse = packagesSupportingCustomTabs[0]
            } else {
                if (!TextUtils.isEmpty(defaultViewHandlerPackageName)) {
                    // The default handler is only used when no activity declares specialized data handlers.
                    var hasSpecializedHandler = false
                    try {
                        // GET_RESOLVED_FILTER is what makes each ResolveInfo carry its
                        // IntentFilter; without it filter is null and every entry would be
                        // skipped.
                        val handlers = context.packageManager.queryIntentActivities(activityIntent, PackageManager.GET_RESOLVED_FILTER)
                        if (handlers != null && handlers.size != 0) {
                            for (info in handlers) {
                                val filter: IntentFilter = info.filter ?: continue
                                // A filter counts as specialized only with at least one data
                                // authority and at least one data path; a filter lacking either is
                                // passed over.
                                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue
                                if (info.activityInfo == null) continue
                                hasSpecializedHandler = true
                                break
                            }
                        }
                    } catch (e: RuntimeException) {
                        // A RuntimeException from the query is logged and treated as finding no
                        // specialized handler, so the default-handler check still proceeds.
                        Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers")
                    }
                    if (!hasSpecializedHandler && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
                        packageNameToUse = defaultViewHandlerPackageName
                        return packageNameToUse
                    }
                }
                // Fixed preference order when several packages qualify. If none of these four is
                // present, packageNameToUse stays null, because it was null on entry.
                if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
                    packageNameToUse = "com.android.chrome"
                } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
                    packageNameToUse = "com.chrome.beta"
                } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
                    packageNameToUse = "com.chrome.dev"
                } else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
                    packageNameToUse = "com.google.android.apps.chrome"
                }
            }
            return packageNameToUse
        }

        @JvmStatic
        fun readOffsetTable(data: ParsableByteArray): FlacStreamMetadata.SeekTable
        {
            // Skips one byte, then reads a 24-bit unsigned length; endPosition marks where the
            // block's data ends, so the reader can be left exactly there.
            data.skipBytes(1)
            val length: Int = data.readUnsignedInt24()
            val endPosition: Long = data.position.toLong() + length.toLong()

            // Each entry read below takes 18 bytes: an 8-byte offset, an 8-byte size and 2 skipped
            // bytes. Example: length 54 gives 3 entries, and length 60 also gives 3, with the 6
            // leftover bytes skipped at the end.
            val entryCount: Int = length / 18

            var offsets: LongArray = LongArray(entryCount)
            var sizes: LongArray = LongArray(entryCount)
            for (i in 0 until entryCount) {
                val offset = data.readLong()
                // An offset of -1 ends the table early: both arrays are cut to the i entries
                // already read, so a -1 at i = 1 leaves one entry.
                if (offset == -1L) {
                    offsets = offsets.copyOf(i)
                    sizes = sizes.copyOf(i)
                    break
                }
                offsets[i] = offset
                sizes[i] = data.readLong()
                data.skipBytes(2)
            }
            // Skips whatever is left up to endPosition, covering both the division remainder and
            // entries not read after an early stop.
            data.skipBytes((endPosition - data.position).toInt())
            return FlacStreamMetadata.SeekTable(offsets, sizes)
        }

        @JvmStatic
        fun addSuppressed(throwable: Throwable, exception: Throwable)
        {
            // Throwable.addSuppressed rejects a throwable suppressing itself with
            // IllegalArgumentException, so that case is skipped here.
            if (throwable !== exception)
                PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(throwable, exception)
        }

        @Throws(IOException::class)
        @JvmStatic
        fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> Any?)?) {
            // With a transform, its result must be a CharSequence or null; any other type fails
            // the cast with ClassCastException.
            if (transform != null) {
                builder.append(transform.invoke(element) as CharSequence?)
                return
            }
            // A null element appends the text "null", as StringBuilder.append does for a null
            // CharSequence.
            if (element == null || element is CharSequence) {
                builder.append(element as CharSequence?)
                return
            }
            // A Char is appended as a single character; every other value goes through toString.
            if (element is Char) {
                builder.append(element)
                return
            }
            builder.append(element.toString())
        }

        // Appends a short name for the owner, then '{' and its identity hash in hex, for example
        // "MainActivity{1a2b3c", or just "null" when there is no owner.
        @JvmStatic
        fun buildShortClassTag(owner: LifecycleOwner?, builder: StringBuilder)
        {
            if (owner == null)
            {
                builder.append("null")
            }
            else
            {
                var name = owner.javaClass.simpleName
                // Anonymous classes have an empty simple name, so the binary name is used with its
                // package prefix cut: "a.b.Foo$1" becomes "Foo$1", and a name with no dot is kept
                // whole.
                if (name.isEmpty())
                {
                    name = owner.javaClass.name
                    val separator = name.lastIndexOf('.')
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
        fun checkSelfPermission(context: Context, permission: String): Int
        {
            val myPid: Int = android.os.Process.myPid()
            val myUid: Int = android.os.Process.myUid()
            var packageName: String? = context.packageName
            // The process-level permission check comes first; only when it is not denied does the
            // app-op check run, so a denied permission returns PERMISSION_DENIED without touching
            // AppOpsManager.
            val permissionResult = context.checkPermission(permission, myPid, myUid)
            var result = PermissionChecker.PERMISSION_DENIED
            if (permissionResult != PackageManager.PERMISSION_DENIED)
            {
                val permissionAsOp = AppOpsManagerCompat.permissionToOp(permission)
                // Permissions with no associated app op are granted on the permission check alone.
                if (permissionAsOp != null)
                {
                    // With no package name on the context, the first package sharing this uid is
                    // used; if the uid has none, the result stays denied.
                    if (packageName == null)
                    {
                        val packageNames = context.packageManager.getPackagesForUid(myUid)
                        if (packageNames == null || packageNames.size <= 0)
                        {
                            return result
                        }
                        packageName = packageNames[0]
                    }

                    // Both sides of the uid comparison read this process's uid, so the branch
                    // follows from whether packageName still equals the context's own package,
                    // which it does unless it came from getPackagesForUid.
                    val checkOp =
                        if (android.os.Process.myUid() == myUid && ObjectsCompat.equals(context.packageName, packageName))
                        {
                            // From API 29 the op is checked for the calling uid and then, only if
                            // that is allowed, for this uid under opPackageName; the last mode
                            // checked is the result. checkOpNoThrow only checks, while
                            // noteProxyOpNoThrow also records the proxied access.
                            if (Build.VERSION.SDK_INT >= 29)
                            {
                                val appOpsManager = context.getSystemService(AppOpsManager::class.java)!!
                                var mode = appOpsManager.checkOpNoThrow(
                                    permissionAsOp,
                                    Binder.getCallingUid(),
                                    packageName,
                                )
                                if (mode == AppOpsManager.MODE_ALLOWED)
                                {
                                    mode = appOpsManager.checkOpNoThrow(
                                        permissionAsOp,
                                        myUid,
                                        context.opPackageName,
                                    )
                                }
                                mode
                            }
                            else context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(permissionAsOp, packageName)
                        }
                        else
                        {
                            context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(
                                permissionAsOp,
                                packageName,
                            )
                        }

                    // Any mode other than MODE_ALLOWED, such as ignored or default, yields the
                    // app-op denial.
                    if (checkOp != AppOpsManager.MODE_ALLOWED)
                    {
                        return PermissionChecker.PERMISSION_DENIED_APP_OP
                    }
                }
                result = PermissionChecker.PERMISSION_GRANTED
            }
            return result
        }

        @JvmStatic
        fun createCoroutineUnintercepted(receiver: Any?, completion: Continuation<*>, block: Function2<Any?, Any?, Any?>): Continuation<*>
        {
            // The suspend function block becomes a coroutine that starts on its first resume.
            @Suppress("UNCHECKED_CAST")
            return (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion as Continuation<Any?>)
        }

        @JvmStatic
        fun getColor(context: Context, attributeResId: Int, fallbackColor: Int): Int
        {
            // resolve gives null when the theme lacks the attribute, and then fallbackColor is
            // returned unchanged.
            val typedValue: TypedValue? = MaterialAttributes.resolve(context, attributeResId)
            if (typedValue != null)
            {
                val resourceId = typedValue.resourceId
                val themeColor: Int
                // A nonzero resourceId means the attribute points at a color resource, which
                // ContextCompat.getColor loads; zero means the color literal sits in
                // typedValue.data.
                if (resourceId != 0)
                {
                    themeColor = ContextCompat.getColor(context, resourceId)
                } else
                {
                    themeColor = typedValue.data
                }
                return themeColor
            }
            return fallbackColor
        }

        @JvmStatic
        fun getColor(view: View, attributeResId: Int): Int
        {
            val context = view.context
            // Unlike the Context overload there is no fallback; the view's canonical class name
            // goes to the resolver along with the attribute.
            val typedValue: TypedValue = MaterialAttributesCompat.resolveTypedValueOrThrow(view.context, attributeResId, view.javaClass.canonicalName)
            val resourceId = typedValue.resourceId
            val themeColor: Int
            if (resourceId != 0)
            {
                themeColor = ContextCompat.getColor(context, resourceId)
            } else
            {
                themeColor = typedValue.data
            }
            return themeColor
        }

        @JvmStatic
        fun cutCommand(inputFile: String?, startTime: String, endTime: String, saveFile: String): Array<String?>
        {
            MediaUtils.logError("getCut::startTime:$startTime,endTime:$endTime", "FFmpegCommond")
            // -y overwrites saveFile, -ss and -to keep the span between the two time strings,
            // which are passed through unchecked, and the clip is re-encoded as mpeg4 video at
            // 2097152 bit/s with stereo 22050 Hz audio at 48000 bit/s.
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
        fun speedCommand(inputFile: String?, ffmpegFS: String, outputFile: String?): Array<String?>
        {
            MediaUtils.logError("getSpeed::ffmpegFS:$ffmpegFS", "FFmpegCommond")
            // [v] is mapped, and [a] too when the filter graph passed in produces it (speedFilter leaves it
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
        fun speedFilter(playbackSpeed: String, tempo: String, withAudio: Boolean): String
        {
            // setpts multiplies timestamps by playbackSpeed, so "0.5" plays video twice as fast
            // and matching audio would use atempo "2.0"; only the audio variant ends in "[a]",
            // which is what speedCommand checks.
            return if (withAudio)
            {
                "[0:v]setpts=${playbackSpeed}*PTS[v];[0:a]atempo=$tempo[a]"
            }
            else
            {
                "[0:v]setpts=${playbackSpeed}*PTS[v]"
            }
        }

        @JvmStatic
        fun handleUncaughtCoroutineException(context: CoroutineContext, exception: Throwable)
        {
            // Each platform handler runs in turn; ExceptionSuccessfullyProcessed from any of them
            // ends handling at once, with nothing reported.
            for (handler in platformExceptionHandlers)
            {
                try
                {
                    handler.handleException(context, exception)
                }
                catch (processed: ExceptionSuccessfullyProcessed)
                {
                    return
                }
                catch (handlerException: Throwable)
                {
                    // A failing handler is reported to the current thread's uncaught handler,
                    // wrapped with the original exception attached as suppressed unless the
                    // handler rethrew that same exception; the loop then goes on to the next
                    // handler.
                    val reported: Throwable
                    if (exception === handlerException)
                    {
                        reported = exception
                    }
                    else
                    {
                        reported = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
                        addSuppressed(reported, exception)
                    }
                    val thread = Thread.currentThread()
                    thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
                }
            }
            // After all handlers, the coroutine context is attached as a suppressed diagnostic;
            // any failure doing so is ignored, so the exception still reaches the thread's
            // uncaught handler below.
            try
            {
                addSuppressed(exception, DiagnosticCoroutineContextException(context))
            }
            catch (ignored: Throwable)
            {
            }
            val thread = Thread.currentThread()
            // Thread.getUncaughtExceptionHandler returns the thread's group when no handler is
            // set, so this call has a target.
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }

        @JvmStatic
        fun intercepted(continuation: Continuation<*>): Continuation<*>
        {
            // Continuations that are not ContinuationImpl are returned unchanged.
            return continuation.intercepted()
        }

        // True when the color's relative luminance is above one half.
        @JvmStatic
        fun isColorLight(color: Int): Boolean
        {
            // Exactly 0 returns false at once; any other value, whatever its alpha, is judged by
            // its RGB channels alone.
            if (color != 0)
            {
                // The three-element work array is reused through TEMP_ARRAY's get and set, and
                // created only when none is stored yet.
                val threadLocal = ColorUtilsWorkArray.TEMP_ARRAY
                var outXyz = threadLocal.get() as DoubleArray?
                if (outXyz == null)
                {
                    outXyz = DoubleArray(3)
                    threadLocal.set(outXyz)
                }
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                if (outXyz.size != 3)
                {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                // Each channel is converted from sRGB to linear light, then outXyz[1] becomes
                // relative luminance scaled to 0..100. Example: white gives 1.0 per channel and Y
                // 100, so true; mid grey 128 gives about 0.216 per channel and Y about 21.6, so
                // false.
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
        fun layer(alpha: Float, backgroundColor: Int, overlayColor: Int): Int
        {
            // alpha scales the overlay's own alpha before compositing over backgroundColor; an
            // opaque overlay at alpha 0.5 gets round(127.5) = 128.
            return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * alpha)), backgroundColor)
        }

        // Adds a no-op animator spanning the longest child so the set runs for the full duration.
        @JvmStatic
        fun playTogether(set: AnimatorSet, animators: ArrayList<Animator>)
        {
            // Example: an animator of 300 ms delayed 100 ms and another of 200 ms give
            // totalDuration 400. The span animator is inserted at index 0, so the caller's list is
            // modified, and with an empty list the span lasts 0.
            val size = animators.size
            var totalDuration = 0L
            for (i in 0 until size)
            {
                val animator = animators[i]
                val startDelay = animator.startDelay
                totalDuration = Math.max(totalDuration, animator.duration + startDelay)
            }
            val spanAnimator: Animator = ValueAnimator.ofInt(0, 0)
            spanAnimator.setDuration(totalDuration)
            animators.add(0, spanAnimator)
            set.playTogether(animators)
        }

        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean
        {
            // Identity comes first, so two nulls or the same object are equal; a null first
            // against a non-null second is unequal; otherwise equals decides.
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
        fun areEqual(first: String?, second: Any?): Boolean
        {
            // Same rule with a String first, so it equals only a String with the same characters.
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
        fun checkArgument(message: String?, required: Boolean)
        {
            // Each check throws only when its condition fails; a null message gives an exception
            // with no message.
            if (!required) throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun checkArgumentNonnegative(value: Int)
        {
            if (value < 0) throw IllegalArgumentException()
        }

        @JvmStatic
        fun checkNotNull(value: Any?, message: String?)
        {
            if (value == null) throw NullPointerException(message)
        }

        @JvmStatic
        fun extractAudioCommand(videoFiles: String, outputFile: String?): Array<String?>
        {
            // -vn drops the video stream; audio is resampled to 44100 Hz stereo at 256 kbit/s and
            // written as mp3 whatever the output name's extension.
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

        // fps=10 and scale=320:-1 give 10 frames per second at 320 pixels wide, with height
        // following the aspect ratio; lanczos picks the scaling filter, and -loop 0 makes the GIF
        // repeat endlessly.
        @JvmStatic
        fun gifCommand(inputFile: String?, outputFile: String?): Array<String?>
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
    open fun throwIfInterrupted()
    {
        // Thread.interrupted clears the flag, so interrupt() sets it again before throwing,
        // leaving the interrupt visible to callers up the stack.
        if (Thread.interrupted())
        {
            Thread.currentThread().interrupt()
            throw InterruptedIOException("interrupted")
        }
    }

    override fun get(): Any? {
        return MeasurementFlag.INSTANCE.get().value()
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader, scale: Float): Any {
        // Accepts either an array or two bare numbers; values are percentages, so [50, 200] with
        // scale 2 gives ScaleXY(1.0, 4.0). Any values after the first two are skipped before
        // endArray.
        val isArray: Boolean = reader.peek() == JsonReader.Token.BEGIN_ARRAY
        if (isArray) reader.beginArray()
        val scaleX: Float = (reader.nextDouble().toFloat() / 100.0f * scale)
        val scaleY: Float = (reader.nextDouble().toFloat() / 100.0f * scale)
        while (reader.hasNext()) reader.skipValue()
        if (isArray) reader.endArray()
        return ScaleXY(scaleX, scaleY)
    }

    override fun b(value: Int): Int = value

    override fun c(view: View) {

    }

    override fun d() {

    }
}
