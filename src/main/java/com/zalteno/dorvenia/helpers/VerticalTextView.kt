package com.zalteno.dorvenia.helpers

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView turned on its side, as the document discriminator is printed along the card's edge.
 * The text reads bottom to top; with a bottom gravity it reads top to bottom instead.
 */
class VerticalTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private val topDown: Boolean

    init {
        val vertical = gravity and Gravity.VERTICAL_GRAVITY_MASK
        topDown = vertical == Gravity.BOTTOM
        if (topDown) gravity = (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) or Gravity.TOP
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measured as a horizontal text of the swapped size, then reported turned.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = currentTextColor
        paint.drawableState = drawableState
        canvas.save()
        if (topDown) {
            canvas.translate(width.toFloat(), 0f)
            canvas.rotate(90f)
        } else {
            canvas.translate(0f, height.toFloat())
            canvas.rotate(-90f)
        }
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        layout?.draw(canvas)
        canvas.restore()
    }
}
