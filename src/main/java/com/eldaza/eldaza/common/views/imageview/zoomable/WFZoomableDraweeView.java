/*
 * Adds pinch zoom, panning, double-tap and vertical swipe handling to a drawee view. Touch events
 * go through a ScaleGestureDetector and a GestureDetector, whose listeners take this view as their
 * target. A shared ZoomTransformer holds the zoom and pan state, and onDraw applies its matrix
 * around the image drawing. The transformer's bounds are set on the first draw from
 * getMovementLimits, which subclasses can narrow, and from the image bounds in the hierarchy.
 * Swipes reach an optional listener only while the image is not zoomed in.
 */
package com.eldaza.eldaza.common.views.imageview.zoomable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.zoomimage.ImageZoomView;

import app.imageview.zoomable.DoubleTapDetector;
import app.imageview.zoomable.ZoomGestureListener;
import app.imageview.zoomable.ZoomScaleListener;
import app.imageview.zoomable.ZoomTransformer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A DraweeView with gestures for pinch-to-zoom, panning and double-tapping.
 * It has also an interface for detecting swiping action.
 */
public class WFZoomableDraweeView extends WFSimpleDraweeView implements ZoomScaleListener.ScaleTarget, ZoomGestureListener.GestureTarget, DoubleTapDetector.DoubleTapTarget {

    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;
    private SwipeListener onSwipeListener;
    private Function0<Unit> scaleStartedListener;
    /**
     * Passed to the transformer only when it initializes its bounds in onDraw, so it has to be set
     * before that happens.
     */
    private int initialZoomFactor;

    /**
     * Public so subclasses can reset it and change its minimum scale.
     */
    public ZoomTransformer transformer;

    public WFZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setZoomableImage(true);
        setScaleGestureDetector(new ScaleGestureDetector(context, new ZoomScaleListener(this)));
        GestureDetector gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));
        DoubleTapDetector dtListener = new DoubleTapDetector(this);
        // The double-tap listener is attached to the same GestureDetector, so it sees exactly the
        // events that detector receives.
        gestureDetector.setOnDoubleTapListener(dtListener);
        this.gestureDetector = gestureDetector;
        setTransformer(new ZoomTransformer());
    }

    /**
     * Returns the actual image's bounds, mapped through the transforms of the drawables above it.
     */
    private RectF getViewBounds() {
        RectF imageBounds = new RectF();
        getHierarchy().getActualImageBounds(imageBounds);

        return imageBounds;
    }

    /**
     * By default the limits are the whole view; WFCropDraweeView returns its crop rectangle
     * instead.
     */
    public RectF getMovementLimits() {
        return new RectF(0.0f, 0.0f, getWidth(), getHeight());
    }

    @Override
    public void onDraw(Canvas c) {
        // Initialization waits for a draw, by which point the view has its measured size.
        if (!transformer.isBoundsInitialized()) {
            transformer.setBounds(getMovementLimits(), getViewBounds(), initialZoomFactor);
        }
        // Saving and restoring keeps the zoom matrix limited to the image drawing done by super.
        int save = c.save();
        c.concat(transformer.getMatrix());
        super.onDraw(c);
        c.restoreToCount(save);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The listener must be an ImageZoomView because it is cast; it is told of every touch
        // event, whether or not the event is handled.
        if (onSwipeListener != null) {
            ((ImageZoomView) onSwipeListener).notifyUserTouch();
        }
        boolean isTouchEventHandled = false;

        // Both detectors run before their results are combined, so each sees every event; a
        // short-circuit OR would skip the gesture detector whenever scaling handled the event.
        boolean isScaleEventHandled = scaleGestureDetector.onTouchEvent(event);
        boolean isGestureEventHandled = gestureDetector.onTouchEvent(event);

        if (isScaleEventHandled || isGestureEventHandled) {
            isTouchEventHandled = true;
        }

        // The base view gets the event only when neither detector used it.
        if (!isTouchEventHandled) {
            isTouchEventHandled = super.onTouchEvent(event);
        }

        // performClick runs only when a handled gesture finishes, not for every move.
        if (isTouchEventHandled && event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }

        return isTouchEventHandled;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void setAspectSize(float newHeight, float newWidth) {
        // The sizes are not used here; the image simply returns to its untransformed state.
        transformer.reset();
        invalidate();
    }

    public void setInitialZoomFactor(int zoomFactor) {
        initialZoomFactor = zoomFactor;
    }

    public void setOnScaleListener(Function0<Unit> scaleStartedListener) {
        this.scaleStartedListener = scaleStartedListener;
    }

    public interface SwipeListener {
        void onSwipeUp();

        void onSwipeDown();

        void notifyUserTouch();
    }

    public void setOnSwipeListener(SwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    public void setScaleGestureDetector(ScaleGestureDetector scaleGestureDetector) {
        this.scaleGestureDetector = scaleGestureDetector;
    }

    public void setTransformer(ZoomTransformer transformer) {
        this.transformer = transformer;
    }

    public boolean handleSwipeAngle(double angle) {
        // When zoomed in (scale above 1) a drag is left for panning. Angles from -135 to -45
        // report a swipe up and 45 to 135 a swipe down; any other angle returns false.
        if (onSwipeListener != null && transformer.getScale() <= 1.0f) {
            if (angle >= -135.0 && angle <= -45.0) {
                ((ImageZoomView) onSwipeListener).onSwipeUp();
                return true;
            } else if (angle >= 45.0 && angle <= 135.0) {
                ((ImageZoomView) onSwipeListener).onSwipeDown();
                return true;
            }
        }
        return false;
    }

    public void notifyScaleStarted() {
        if (scaleStartedListener != null) {
            scaleStartedListener.invoke();
        }
    }

    public boolean panImage(float distanceX, float distanceY) {
        // Panning is ignored during a pinch, and the view redraws only when translateBy reports a
        // movement.
        if (!scaleGestureDetector.isInProgress() && transformer.translateBy(distanceX, distanceY)) {
            invalidate();
            return true;
        }
        return false;
    }
}
