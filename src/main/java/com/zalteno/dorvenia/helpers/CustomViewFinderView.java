/*
 * Draws a scanner overlay above a camera preview: a white stroked rectangle centred on the canvas,
 * then either a stored result bitmap or the candidate points from the decoder. Points arrive
 * through addPossibleResultPoint in preview coordinates, and onDraw scales them into the framing
 * rect taken from the attached CustomCameraPreview. The rects are cached in fields, so later draws
 * still work when the preview reports none. Nothing is drawn until setCameraPreview has supplied
 * both rects. While no result bitmap is set, each onDraw schedules the next one, which animates
 * the points.
 */
package com.zalteno.dorvenia.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.R;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;

/**
 * Overlay drawn above a camera preview. It draws a fixed white border, then either a result bitmap
 * or candidate points mapped from preview coordinates into the framing rect. It is a zxing
 * ViewfinderView so that DecoratedBarcodeView takes it as the layout's viewfinder.
 */
public class CustomViewFinderView extends ViewfinderView {
    /**
     * Shared by every draw and restyled in onDraw, so its state at the start of a draw is whatever
     * the previous draw left.
     */
    public final Paint paint;
    public Bitmap resultBitmap;
    public final int resultPointColor;
    public final Context mContext;
    public CustomCameraPreview cameraPreview;
    /**
     * Last framing rect and preview-space rect that were both non-null; onDraw and previewSized
     * only store them together, so both scale factors come from the same preview state.
     */
    public Rect framingRect;
    public Rect previewFramingRect;

    // This constructor is used when the class is built from an XML resource.
    public CustomViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        // Initialize these once for performance rather than calling them every time in onDraw().
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = getResources();
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.zxing_finder);
        ta.getColor(4, resources.getColor(com.zalteno.dorvenia.R.color.zxing_viewfinder_mask));
        ta.getColor(1, resources.getColor(com.zalteno.dorvenia.R.color.zxing_result_view));
        ta.getColor(2, resources.getColor(com.zalteno.dorvenia.R.color.zxing_viewfinder_laser));
        // Only this attribute's value is kept; if the layout leaves it unset, the app's
        // possible-result-points colour resource is used.
        resultPointColor = ta.getColor(0, resources.getColor(com.zalteno.dorvenia.R.color.zxing_possible_result_points));
        ta.recycle();

        possibleResultPoints = new ArrayList<>(20);
        lastPossibleResultPoints = new ArrayList<>(20);
    }
    public ArrayList<ResultPoint> possibleResultPoints;
    public ArrayList<ResultPoint> lastPossibleResultPoints;

    /**
     * Converts density-independent pixels to pixels, e.g. 20 dp at density 2.0 gives 40 px.
     */
    public static float pxFromDp(final Context context, final float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public void addPossibleResultPoint(ResultPoint point) {
        // Keeps at most 20 points per frame; later ones are dropped until onDraw draws and clears
        // the list.
        if (possibleResultPoints.size() < 20) {
            possibleResultPoints.add(point);
        }
    }

    /**
     * Stores the bitmap itself, not a copy; while it is set, onDraw shows it instead of the points
     * and stops rescheduling itself.
     */
    public void drawResultBitmap(Bitmap barcode) {
        resultBitmap = barcode;
        invalidate();
    }

    public void drawViewfinder() {
        Bitmap resultBitmap = this.resultBitmap;
        // Clearing the field before recycling keeps onDraw from drawing a recycled bitmap; callers
        // must not use the bitmap they passed to drawResultBitmap after this.
        this.resultBitmap = null;
        if (resultBitmap != null) {
            resultBitmap.recycle();
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (cameraPreview != null) {
            Rect framingRect = cameraPreview.getFramingRect();
            Rect previewFramingRect = cameraPreview.getPreviewFramingRect();
            if (framingRect != null && previewFramingRect != null) {
                this.framingRect = framingRect;
                this.previewFramingRect = previewFramingRect;
            }
        }
        // Fall back to the last known rects when the preview has none yet
        Rect framingRect = this.framingRect;
        Rect previewFramingRect = this.previewFramingRect;
        // Returns before drawing anything until both rects have been seen once, e.g. before the
        // preview is sized.
        if (framingRect == null || previewFramingRect == null) {
            return;
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Draw a white border around the scanning area
            if(paint.getStyle() == null || paint.getStyle() != Paint.Style.STROKE){
                paint.setStyle(Paint.Style.STROKE);
            }
            paint.setStrokeWidth(6f);

            int color = Color.WHITE;
            int padding = 20;
            int lineLength = 100;
            paint.setColor(color);
            float padding_px = pxFromDp(mContext,padding);
            float lineLength_px = pxFromDp(mContext, lineLength);
            // Integer division: a 1001 px high canvas gives 500; at density 2.0 the 100 dp
            // half-height is 200 px, so the rectangle spans y 300 to 700 and x 40 to width minus
            // 40.
            float centerY = height / 2;

            canvas.drawRect(padding_px,(centerY-lineLength_px),(width-pxFromDp(mContext,padding)),(centerY+lineLength_px),paint);

            // With a result bitmap no further draw is scheduled, so the overlay stays still until
            // drawViewfinder or another invalidate.
            if(resultBitmap != null) {
                // Draw the opaque result bitmap over the scanning rectangle
                paint.setAlpha(CURRENT_POINT_OPACITY);
                canvas.drawBitmap(resultBitmap, null, framingRect, paint);
            }
            else {
                // A 600 px wide framing rect over a 300 px preview rect gives scaleX 2, so a point
                // at x 50 is drawn at frameLeft plus 100.
                float scaleX = (float) framingRect.width() / previewFramingRect.width();
                float scaleY = (float) framingRect.height() / previewFramingRect.height();

                int frameLeft = framingRect.left;
                int frameTop = framingRect.top;
                // Draw the points of the previous frame faded and smaller
                if (!lastPossibleResultPoints.isEmpty()) {
                    paint.setAlpha(CURRENT_POINT_OPACITY / 2);
                    paint.setColor(resultPointColor);
                    for (ResultPoint point : lastPossibleResultPoints) {
                        canvas.drawCircle((int) (point.getX() * scaleX) + frameLeft,
                                (int) (point.getY() * scaleY) + frameTop, POINT_SIZE / 2.0f, paint);
                    }
                    // Cleared after drawing so each faded point shows for one frame only.
                    lastPossibleResultPoints.clear();
                }

                // Draw the current points, then keep them as the previous frame's points
                if (!possibleResultPoints.isEmpty()) {
                    paint.setAlpha(CURRENT_POINT_OPACITY);
                    paint.setColor(resultPointColor);
                    for (ResultPoint point : possibleResultPoints) {
                        canvas.drawCircle((int) (point.getX() * scaleX) + frameLeft,
                                (int) (point.getY() * scaleY) + frameTop, POINT_SIZE, paint);
                    }
                    // Swapping reuses both lists: the points just drawn become the next frame's
                    // faded points, and the emptied old list collects new points.
                    ArrayList<ResultPoint> currentPoints = possibleResultPoints;
                    possibleResultPoints = lastPossibleResultPoints;
                    lastPossibleResultPoints = currentPoints;
                    possibleResultPoints.clear();
                }

                // Request another update at the animation interval, but only repaint the framing area.
                postInvalidateDelayed(ANIMATION_DELAY,
                        framingRect.left - POINT_SIZE,
                        framingRect.top - POINT_SIZE,
                        framingRect.right + POINT_SIZE,
                        framingRect.bottom + POINT_SIZE);

            }
    }

    /**
     * Milliseconds between animation repaints; onDraw repaints only the framing rect grown by
     * POINT_SIZE on each side, so circles on its edge are redrawn too.
     */
    static final long ANIMATION_DELAY = 80L;
    private static final int CURRENT_POINT_OPACITY = 0xA0;
    private static final int POINT_SIZE = 6;

    /**
     * The listener refreshes the cached rects each time the preview is sized, so onDraw has rects
     * even before reading them itself.
     */
    public void setCameraPreview(CustomCameraPreview cameraPreview) {
        this.cameraPreview = cameraPreview;
        cameraPreview.addStateListener(new CameraPreview.StateListener() {
            @Override
            public void previewSized() {
                CustomCameraPreview preview = CustomViewFinderView.this.cameraPreview;
                if (preview != null) {
                    Rect framingRect = preview.getFramingRect();
                    Rect previewFramingRect = CustomViewFinderView.this.cameraPreview.getPreviewFramingRect();
                    if (framingRect != null && previewFramingRect != null) {
                        CustomViewFinderView.this.framingRect = framingRect;
                        CustomViewFinderView.this.previewFramingRect = previewFramingRect;
                    }
                }
                invalidate();
            }

            @Override
            public void previewStarted() {
            }

            @Override
            public void previewStopped() {
            }

            @Override
            public void cameraError(Exception error) {
            }

            @Override
            public void cameraClosed() {
            }
        });
    }
}
