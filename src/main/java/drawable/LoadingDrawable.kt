/*
 * Draws a 270-degree arc that spins while running. start records the start time and begins
 * redrawing. Each draw sizes the stroke and arc from the current bounds and takes the angle from
 * the elapsed time. While running, it invalidates itself to schedule the next frame. After stop,
 * the next draw shows the arc at angle 0.
 */
package drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock

/**
 * 加载中的转圈：一段圆弧，运行时按时间旋转
 */
class LoadingDrawable : Drawable(), Animatable {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val arc = RectF()
    private var startTime = 0L
    private var running = false

    fun setColor(color: Int) {
        paint.color = color
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val size = minOf(bounds.width(), bounds.height()).toFloat()
        // The stroke is a tenth of the smaller side, and the arc is inset by that width so the
        // stroke stays inside the bounds. For example, 100×80 bounds give an 8 px stroke and a 64
        // px square arc.
        paint.strokeWidth = size / 10
        arc.set(bounds.exactCenterX() - size / 2 + paint.strokeWidth, bounds.exactCenterY() - size / 2 + paint.strokeWidth,
            bounds.exactCenterX() + size / 2 - paint.strokeWidth, bounds.exactCenterY() + size / 2 - paint.strokeWidth)
        // One turn takes a second: 250 ms after start gives 90 degrees.
        val angle = if (running) (SystemClock.uptimeMillis() - startTime) % 1000 * 360f / 1000 else 0f
        canvas.drawArc(arc, angle, 270f, false, paint)
        if (running) invalidateSelf()
    }

    override fun start() {
        startTime = SystemClock.uptimeMillis()
        running = true
        invalidateSelf()
    }

    override fun stop() {
        running = false
    }

    override fun isRunning(): Boolean = running

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
