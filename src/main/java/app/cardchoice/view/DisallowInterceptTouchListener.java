package app.cardchoice.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * A [android.view.View.OnTouchListener] that calls
 * [android.view.ViewParent.requestDisallowInterceptTouchEvent] with its
 * `disallowIntercept` parameter set to `true`. If
 * this listener is attached to a view, scrollable parent views will no
 * longer intercept touch events meant for the view.
 */
public final class DisallowInterceptTouchListener implements View.OnTouchListener {
    public static final DisallowInterceptTouchListener INSTANCE = new DisallowInterceptTouchListener();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Sent on every event, not only the first, because a parent view group clears this request
        // at the start and end of each gesture.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
