package com.zalteno.dorvenia.animate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose children move as layers when the device tilts: each child further up the
 * stack moves a few dp more than the one below it, which gives the card its depth. The tilt comes
 * from a TranslationUpdater (SensorTranslationUpdater).
 */
public class ParallaxLayerLayout extends FrameLayout {

    /** Hands tilt values in [-1, 1] for x and y to the layout it is subscribed to. */
    public interface TranslationUpdater {
        void subscribe(ParallaxLayerLayout parallax);

        void unSubscribe();
    }

    private static final float BASE_OFFSET_DP = 10f;
    private static final float OFFSET_INCREMENT_DP = 5f;

    private TranslationUpdater translationUpdater;
    // While the card is turned by 90 degrees, tilt along x moves the layers along y and the reverse.
    private boolean rotated;

    public ParallaxLayerLayout(Context context) {
        super(context);
    }

    public ParallaxLayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParallaxLayerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TranslationUpdater getTranslationUpdater() {
        return translationUpdater;
    }

    public void setTranslationUpdater(TranslationUpdater translationUpdater) {
        if (this.translationUpdater != null) {
            this.translationUpdater.unSubscribe();
        }
        this.translationUpdater = translationUpdater;
        if (translationUpdater != null) {
            translationUpdater.subscribe(this);
        }
    }

    public void setRotation(boolean rotated) {
        this.rotated = rotated;
    }

    /** Moves each child by its layer's offset; translations holds the x and y tilt in [-1, 1]. */
    public void updateTranslations(float[] translations) {
        float x = rotated ? translations[1] : translations[0];
        float y = rotated ? -translations[0] : translations[1];
        float density = getResources().getDisplayMetrics().density;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            float offset = (BASE_OFFSET_DP + OFFSET_INCREMENT_DP * i) * density;
            child.setTranslationX(x * offset);
            child.setTranslationY(y * offset);
        }
    }
}
