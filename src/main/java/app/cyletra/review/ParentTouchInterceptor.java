/*
 * Shared touch listener that keeps the touched view's parent from intercepting the gesture, while
 * returning false so the view still handles the event itself.
 */
package app.cyletra.review;

import android.view.MotionEvent;
import android.view.View;

public final class ParentTouchInterceptor implements View.OnTouchListener {
    public static final ParentTouchInterceptor INSTANCE = new ParentTouchInterceptor();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
