/*
 * Drives pinch zoom. onScaleBegin stores the gesture's focus point and notifies the view. Each
 * following onScale scales the view's transformer by the detector's incremental factor around that
 * stored point, then invalidates the view.
 */
package app.imageview.zoomable;

import android.view.ScaleGestureDetector;

import com.eldaza.eldaza.common.views.imageview.zoomable.WFZoomableDraweeView;

public class ZoomScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

    public interface ScaleTarget {
    }

    private final ScaleTarget onScaleListener;

    /**
     * The focus is captured only at scale begin. Later onScale calls reuse it even if the fingers
     * move, so the zoom stays anchored to the starting point.
     */
    private float scaleCenterX, scaleCenterY;

    public ZoomScaleListener(ScaleTarget listener) {
        this.onScaleListener = listener;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        WFZoomableDraweeView view = (WFZoomableDraweeView) onScaleListener;
        view.transformer.scaleAround(
                detector.getScaleFactor(),
                scaleCenterX,
                scaleCenterY);
        view.invalidate();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        scaleCenterX = detector.getFocusX();
        scaleCenterY = detector.getFocusY();
        ((WFZoomableDraweeView) onScaleListener).notifyScaleStarted();
        // Returning true lets the detector go on to deliver onScale events for this gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }
}
