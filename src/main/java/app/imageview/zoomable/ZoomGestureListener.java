package app.imageview.zoomable;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.eldaza.eldaza.common.views.imageview.zoomable.WFZoomableDraweeView;

/**
 * Listens to general pan and swipe gestures and informs listener which performs them
 */
public class ZoomGestureListener implements GestureDetector.OnGestureListener {

    private final GestureTarget gestureListener;

    /**
     * Indicates common gesture performing or supposed to perform gestures
     */
    public interface GestureTarget {
    }

    public ZoomGestureListener(GestureTarget listener) {
        this.gestureListener = listener;
    }

    /**
     * The angle ranges from -180 to 180. Screen y grows downward, so 0 is a rightward swipe and 90
     * a downward one. The target must be a WFZoomableDraweeView.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // swipe direction in degrees
        double angle = Math.atan2(e2.getY() - e1.getY(), e2.getX() - e1.getX()) * 180.0 / Math.PI;
        return ((WFZoomableDraweeView) gestureListener).handleSwipeAngle(angle);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // onScroll reports the previous position minus the current one. Negating it moves the
        // image with the finger.
        return ((WFZoomableDraweeView) gestureListener).panImage(-distanceX, -distanceY);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        // not used
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }
}
