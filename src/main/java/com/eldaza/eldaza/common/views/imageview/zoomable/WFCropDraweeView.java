/*
 * Shows a zoomable image and cuts out the part that lies under a crop rectangle.
 * CropRectCalculator computes that rectangle from the view size and a landscape flag. setImagePath
 * loads a file through Fresco, with a CropImageListener that gets this view as its target.
 * setAspectSize resets the inherited transformer and sets a minimum zoom so the image covers the
 * crop rectangle. getCroppedImage renders the whole view, transform included, and copies out that
 * rectangle.
 */
package com.eldaza.eldaza.common.views.imageview.zoomable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;

import app.imageview.zoomable.CropImageListener;
import app.imageview.zoomable.CropRectCalculator;

import java.io.File;

/**
 * ZoomableDraweeView with methods to return the actually image displayed in it (which may have
 * been cropped/translated).
 */
public class WFCropDraweeView extends WFZoomableDraweeView implements CropImageListener.CropTarget {

    private CropRectCalculator cropViewport;
    /**
     * Chooses which crop rectangle CropRectCalculator returns; changing it affects the next
     * getMovementLimits call but does not trigger a redraw by itself.
     */
    private boolean isLandscapePhoto;

    public WFCropDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cropViewport = new CropRectCalculator();
    }

    public Bitmap getCroppedImage() {
        // Needs a laid-out view, because Bitmap.createBitmap rejects a width or height of zero;
        // RGB_565 keeps no alpha channel.
        Bitmap source = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(source);
        // draw runs onDraw, so the transformer's zoom and pan are baked into the captured pixels.
        this.draw(canvas);

        RectF cropBox = getMovementLimits();
        // Coordinates are truncated to whole pixels, and the rectangle must fit inside the
        // view-sized bitmap or createBitmap throws.
        return Bitmap.createBitmap(
                source,
                (int) cropBox.left,
                (int) cropBox.top,
                (int) cropBox.width(),
                (int) cropBox.height()
        );
    }

    @Override
    public RectF getMovementLimits() {
        return cropViewport.computeCropRect(getHeight(), getWidth(), isLandscapePhoto);
    }

    @Override
    public void setAspectSize(float newHeight, float newWidth) {
        transformer.reset();

        // absScale is the factor that fits the image inside the view, so dividing an image side by
        // it gives that side on screen. Example: a 2000x1000 image in a 1000x1000 view gives
        // absScale 2 and an on-screen height of 500; a crop box 800 high then gives scaleLimit
        // 1.6, stretching that height to 800.
        float absScale = Math.max(newWidth / getWidth(), newHeight / getHeight());
        float scaleLimit;

        RectF cropBox = getMovementLimits();
        // The shorter image side is matched to the crop box, so the longer side overflows it and
        // can be panned.
        if (newWidth > newHeight) {
            scaleLimit = cropBox.height() / (newHeight / absScale);
        } else {
            scaleLimit = cropBox.width() / (newWidth / absScale);
        }

        transformer.setMinimumScale(scaleLimit);
        // Zooming around the view centre applies the minimum at once instead of waiting for the
        // next gesture.
        transformer.scaleAround(scaleLimit, getWidth() / 2.0f, getHeight() / 2.0f);

        invalidate();
    }

    public void setImagePath(String imagePath) {
        AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder().setUri(Uri.fromFile(new File(imagePath)));
        builder.setControllerListener(new CropImageListener(this));
        setController(builder.build());
    }

    public void setLandscapePhoto(boolean isLandscapePhoto) {
        this.isLandscapePhoto = isLandscapePhoto;
    }
}
