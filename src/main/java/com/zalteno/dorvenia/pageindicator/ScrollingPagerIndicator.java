package com.zalteno.dorvenia.pageindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The dot indicator under the insurance card pager (activity_insurance_cards). Nothing attaches a
 * pager to it, so it draws no dots.
 */
public class ScrollingPagerIndicator extends View {

    public ScrollingPagerIndicator(Context context) {
        super(context);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
