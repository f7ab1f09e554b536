/*
 * Turns a double tap into a zoom toggle at the tap point. The target's transformer toggles the
 * zoom, and the view is then invalidated. Single-tap and double-tap-event callbacks return false
 * and are left unhandled.
 */
package app.imageview.zoomable;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.eldaza.eldaza.common.views.imageview.zoomable.WFZoomableDraweeView;

public class DoubleTapDetector implements GestureDetector.OnDoubleTapListener {
    private final DoubleTapTarget doubleTapListener;

    public DoubleTapDetector(DoubleTapTarget doubleTapListener) {
        this.doubleTapListener = doubleTapListener;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Throws ClassCastException unless the target is a WFZoomableDraweeView.
        WFZoomableDraweeView view = (WFZoomableDraweeView) this.doubleTapListener;
        view.transformer.toggleZoomAt(e.getX(), e.getY());
        // Invalidate after the toggle so the next draw reflects it.
        view.invalidate();
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    public interface DoubleTapTarget {
    }
}
