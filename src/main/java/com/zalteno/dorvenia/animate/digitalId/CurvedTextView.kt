/*
 * Draws the `name` string along a fixed cubic curve whose control and end points come from
 * dimension resources. `setText` stores the string and calls `invalidate` so that `onDraw`
 * rebuilds the path and repaints. The curve is stroked in transparent colour, so only the black
 * text appears.
 */
package com.zalteno.dorvenia.animate.digitalId

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.zalteno.dorvenia.R

class CurvedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    var name = ""
    private fun convertDpToPixel(dp: Float): Float {
        val metrics = resources.displayMetrics
        // Converts dp to pixels by scaling with densityDpi/160; for example, 10 dp at 480 dpi
        // gives 30 px.
        return metrics.densityDpi / 160f * dp
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val p = Paint()
        p.style = Paint.Style.STROKE
        p.color = Color.TRANSPARENT
        p.strokeWidth = 1f
        val path = Path()
        // The curve starts at width/2.8 across (280 px wide gives x = 100) and 60 px below pivotY.
        path.moveTo(
            (width / 2.8).toFloat(), pivotY + 60
        )
        path.cubicTo(
            resources.getDimension(R.dimen.cubic_1_x),
            resources.getDimension(R.dimen.cubic_1_y),
            resources.getDimension(R.dimen.cubic_2_x),
            resources.getDimension(R.dimen.cubic_2_y),
            resources.getDimension(R.dimen.cubic_3_x),
            resources.getDimension(R.dimen.cubic_3_y)
        )
        canvas.drawPath(path, p)
        canvas.drawPath(path, p)
        p.style = Paint.Style.FILL_AND_STROKE
        // Names longer than 18 characters get a text size 2 px smaller than the dimension
        // resource.
        if(name.length>18)p.textSize = resources.getDimension(R.dimen.curved_text_size)-2
        else  p.textSize = resources.getDimension(R.dimen.curved_text_size)
        p.color = Color.BLACK
        // The text begins 75 px along the path, and a vOffset of zero keeps its baseline on the
        // curve.
        val spacing = 75f
        val vOffset = 0f
        canvas.drawTextOnPath(name, path, spacing, vOffset, p)
    }

    fun setText(myName: String) {
        name = myName
        invalidate()
    }

}
