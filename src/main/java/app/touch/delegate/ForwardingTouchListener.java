/*
 * Passes every touch event on the view to PressOverlayHelper.onPressTouch and returns false, so
 * the event is not consumed and the view's normal touch handling still runs.
 */
package app.touch.delegate;

import android.view.MotionEvent;
import android.view.View;

public final class ForwardingTouchListener implements View.OnTouchListener {
    public final PressOverlayHelper owner;

    public ForwardingTouchListener(PressOverlayHelper pressOverlayHelper) {
        this.owner = pressOverlayHelper;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.owner.onPressTouch(view, motionEvent);
        return false;
    }
}
