package com.zalteno.dorvenia.animate.digitalId;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows its one child turned by angleValue degrees (any multiple of 90, positive or negative).
 * At 90 and 270 the child is measured with width and height swapped, so the turned card fills
 * the space this layout is given.
 */
public class RotateLayout extends ViewGroup {

    private int angleValue;

    public RotateLayout(Context context) {
        super(context);
    }

    public RotateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getAngleValue() {
        return angleValue;
    }

    public void setAngleValue(int angleValue) {
        if (this.angleValue != angleValue) {
            this.angleValue = angleValue;
            requestLayout();
            invalidate();
        }
    }

    private boolean isSideways() {
        return Math.abs(angleValue % 180) == 90;
    }

    private View getChild() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChild();
        if (child == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        if (isSideways()) {
            measureChild(child, heightMeasureSpec, widthMeasureSpec);
            setMeasuredDimension(
                    resolveSize(child.getMeasuredHeight(), widthMeasureSpec),
                    resolveSize(child.getMeasuredWidth(), heightMeasureSpec));
        } else {
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(
                    resolveSize(child.getMeasuredWidth(), widthMeasureSpec),
                    resolveSize(child.getMeasuredHeight(), heightMeasureSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = getChild();
        if (child == null) {
            return;
        }
        int w = child.getMeasuredWidth();
        int h = child.getMeasuredHeight();
        // Centred, then turned about its centre, so the turned child covers this layout.
        int left = (r - l - w) / 2;
        int top = (b - t - h) / 2;
        child.layout(left, top, left + w, top + h);
        child.setPivotX(w / 2f);
        child.setPivotY(h / 2f);
        child.setRotation(angleValue);
    }
}
