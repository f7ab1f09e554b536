package com.eldaza.eldaza.common.views.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.imageview.overlay.OverlayLoadListener;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.drawee.view.MultiDraweeHolder;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows a product as layers drawn over each other, one image a category (a frame, its fabric, ...),
 * each loaded through its own drawee holder. A layer's url can be swapped, and the layers can be read
 * back as one bitmap.
 */
public class WFOverlayDraweeView extends View {
    private static final String LOG_TAG = WFOverlayDraweeView.class.getSimpleName();

    private final MultiDraweeHolder<GenericDraweeHierarchy> holders = new MultiDraweeHolder<>();
    /** Category to its layer's holder, in drawing order. */
    private final Map<String, DraweeHolder<GenericDraweeHierarchy>> layers = new LinkedHashMap<>();
    private Map<String, String> imageUrls;
    /** A layer's failed load is logged and the view laid out again, unless a caller sets another listener. */
    private ControllerListener<? super ImageInfo> controllerListener = new OverlayLoadListener(this);

    public WFOverlayDraweeView(Context context) {
        super(context);
    }

    public WFOverlayDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    public Map<String, String> getImageUrls() {
        return imageUrls;
    }

    /** Replaces every layer with one a category of urls, drawn in the map's order. */
    public void setImageUrls(Map<String, String> urls) {
        release();
        holders.clear();
        if (getWindowToken() != null) {
            holders.onAttach();
        }
        layers.clear();
        imageUrls = urls == null ? null : new LinkedHashMap<>(urls);
        if (urls != null) {
            for (Map.Entry<String, String> entry : urls.entrySet()) {
                updateImageUrl(entry.getKey(), entry.getValue());
            }
        }
    }

    /** Loads url as the category's layer, adding the layer when the category has none. */
    public void updateImageUrl(String category, String url) {
        if (imageUrls == null) {
            imageUrls = new LinkedHashMap<>();
        }
        imageUrls.put(category, url);
        DraweeHolder<GenericDraweeHierarchy> holder = layers.get(category);
        if (holder == null) {
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .build();
            holder = DraweeHolder.create(hierarchy, getContext());
            holder.getTopLevelDrawable().setCallback(this);
            layers.put(category, holder);
            holders.add(holder);
        }
        holder.setController(Fresco.newDraweeControllerBuilder()
                .setUri(url)
                .setOldController(holder.getController())
                .setControllerListener(controllerListener)
                .build());
        holder.onAttach();
        setLayerBounds();
        invalidate();
    }

    /** Told of each layer's load from the next url on. */
    public void setControllerListener(ControllerListener<Object> controllerListener) {
        this.controllerListener = controllerListener;
    }

    /** The layers as they are drawn now, in one bitmap of the view's size. */
    public Bitmap getCombinedImage() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        drawLayers(new Canvas(bitmap));
        return bitmap;
    }

    /** Lets go of the layers' images; they load again when the view is attached. */
    public void release() {
        holders.onDetach();
    }

    private List<Drawable> layerDrawables() {
        List<Drawable> drawables = new ArrayList<>();
        for (DraweeHolder<GenericDraweeHierarchy> holder : layers.values()) {
            drawables.add(holder.getTopLevelDrawable());
        }
        return drawables;
    }

    private void setLayerBounds() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        for (Drawable drawable : layerDrawables()) {
            drawable.setBounds(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        }
    }

    private void drawLayers(Canvas canvas) {
        for (Drawable drawable : layerDrawables()) {
            drawable.draw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setLayerBounds();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLayers(canvas);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return holders.verifyDrawable(who) || super.verifyDrawable(who);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        holders.onAttach();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        holders.onDetach();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return holders.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
