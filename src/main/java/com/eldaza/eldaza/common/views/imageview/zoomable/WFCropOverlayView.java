/*
 * Darkens everything outside a rounded crop rectangle and outlines that rectangle with a thin
 * white border. The rectangle comes from CropRectCalculator, using the view size and the
 * non-landscape setting. It is built lazily on the first draw together with its clip path. Every
 * layout change discards it, so the next draw rebuilds it for the new size.
 */
package com.eldaza.eldaza.common.views.imageview.zoomable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.layout.ResColor;
import app.imageview.zoomable.CropRectCalculator;

/**
 * An view that applies a darker color to the area outside the crop rectangle. It's used for the
 * cropping view to give a hint that the area outside it is not cropped.
 */
public class WFCropOverlayView extends View implements View.OnLayoutChangeListener {

    private Paint borderPaint;
    private Path clipPath;
    private RectF rectF;
    private int backgroundColor = 0;
    private float cornerRadius;

    public WFCropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        // 1dp converted to pixels and truncated to a whole number.
        int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        borderPaint.setStrokeWidth(strokeWidth);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);

        Context context2 = getContext();
        if (context2 != null) {
            // Without a context the color stays 0, which is fully transparent, so nothing is
            // tinted.
            backgroundColor = androidx.core.content.ContextCompat.getColor(context2, ResColor.legacy_transparent_gray);
        }

        // 6dp in pixels; the int cast drops the fraction before the value is stored as a float.
        cornerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());

        addOnLayoutChangeListener(this);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // make overlay view drawing transparent area
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Built here rather than in the constructor because getWidth and getHeight only hold real
        // sizes after layout.
        if (rectF == null) {
            CropRectCalculator cropViewport = new CropRectCalculator();
            rectF = cropViewport.computeCropRect(getHeight(), getWidth(), false);
            clipPath = new Path();
            clipPath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // DIFFERENCE removes the rounded rectangle from the clip, so drawColor below tints only
        // the area around it.
        canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
        canvas.drawColor(backgroundColor);
        // The border is drawn under the same clip, so only the half of the stroke that lies
        // outside the rectangle stays visible.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, borderPaint);
    }

    @Override
    public void onLayoutChange(
            View view,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        // Only clears the cached rectangle; the next onDraw rebuilds it and the clip path for the
        // new size.
        rectF = null;
    }
}
