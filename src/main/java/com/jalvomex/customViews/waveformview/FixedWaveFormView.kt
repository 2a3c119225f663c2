/*
 * Renders a WaveFormData as a centred bar graph one pixel column wide, with a playback marker over
 * it. Both setters only store their value and invalidate; onDraw recomputes the column peaks on
 * every draw, so nothing is cached between frames.
 */
package com.jalvomex.customViews.waveformview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs

/**
 * Draws the decoded samples of a WaveFormData as one bar per column, scaled to the loudest
 * column, with a line at the playback position (in milliseconds).
 */
class FixedWaveFormView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var waveFormData: WaveFormData? = null
        private set
    var position: Long = 0L
        private set
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x3F, 0x51, 0xB5) }
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xFF, 0x40, 0x81); strokeWidth = 3f }

    fun setWaveFormData(data: WaveFormData) {
        waveFormData = data
        invalidate()
    }

    fun setPosition(positionMs: Long) {
        position = positionMs
        invalidate()
    }

    /** The loudest sample of each of the given number of columns. */
    private fun columnPeaks(columns: Int): IntArray {
        val samples = waveFormData?.samples ?: return IntArray(0)
        val peaks = IntArray(columns)
        if (samples.isEmpty()) return peaks
        for (i in samples.indices) {
            // Maps sample i proportionally onto the columns, with a Long product against Int
            // overflow; 1000 samples over 400 columns put sample 999 in column 399, never 400.
            val column = (i.toLong() * columns / samples.size).toInt()
            peaks[column] = maxOf(peaks[column], abs(samples[i].toInt()))
        }
        return peaks
    }

    override fun onDraw(canvas: Canvas) {
        val data = waveFormData ?: return
        if (width == 0) return
        val peaks = columnPeaks(width)
        // At least 1, so an all-silent waveform draws flat bars instead of dividing by zero.
        val loudest = maxOf(1, peaks.maxOrNull() ?: 1)
        val middle = height / 2f
        for (x in peaks.indices) {
            // The half-height scales linearly: with height 200 and loudest 8000, a peak of 4000
            // draws 50 px above and below the middle.
            val half = peaks[x] * middle / loudest
            canvas.drawLine(x.toFloat(), middle - half, x.toFloat(), middle + half, barPaint)
        }
        // Skipped for a zero duration; otherwise the position maps linearly, e.g. 2500 ms of 10000
        // ms on a 400 px view gives x = 100.
        if (data.durationMs > 0) {
            val markerX = position * width.toFloat() / data.durationMs
            canvas.drawLine(markerX, 0f, markerX, height.toFloat(), markerPaint)
        }
    }
}
