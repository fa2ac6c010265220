package com.dradanor.orunningplus.view.gpsClickView

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A button that acts only when held: while it is pressed a ring fills around it, and when the ring is full the
 * listener is told. Let go earlier, the ring empties and nothing happens. The centre shows a stop square, with
 * the view's word (its content description), once setCenterImage() is called.
 */
class LongClickProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnLongClickStateListener {
        fun onLongClickFinished()
    }

    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 8f }
    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val wordPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; textAlign = Paint.Align.CENTER }
    private var showCenter = false
    private var sweep = 0f
    private var listener: OnLongClickStateListener? = null
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = HOLD_MILLIS
        addUpdateListener { sweep = it.animatedValue as Float; invalidate() }
        addListener(object : AnimatorListenerAdapter() {
            private var cancelled = false
            override fun onAnimationStart(animation: Animator) { cancelled = false }
            override fun onAnimationCancel(animation: Animator) { cancelled = true }
            override fun onAnimationEnd(animation: Animator) {
                if (!cancelled) listener?.onLongClickFinished()
                sweep = 0f
                invalidate()
            }
        })
    }

    fun setRingColor(color: Int) {
        ringPaint.color = color
        invalidate()
    }

    fun setCenterImage() {
        showCenter = true
        invalidate()
    }

    fun setOnLongClickStateListener(listener: OnLongClickStateListener) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> animator.start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> animator.cancel()
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = ringPaint.strokeWidth
        canvas.drawArc(RectF(inset, inset, width - inset, height - inset), -90f, sweep, false, ringPaint)
        if (showCenter) {
            val side = minOf(width, height) / 4f
            canvas.drawRect(width / 2f - side, height / 2f - side, width / 2f + side, height / 2f + side, centerPaint)
            contentDescription?.let {
                wordPaint.textSize = side * 0.7f
                canvas.drawText(it.toString(), width / 2f, height / 2f + wordPaint.textSize / 3, wordPaint)
            }
        }
    }

    companion object {
        private const val HOLD_MILLIS = 1500L
    }
}
