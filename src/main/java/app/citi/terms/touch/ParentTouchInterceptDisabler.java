package app.citi.terms.touch;

import android.view.MotionEvent;
import android.view.View;

public final class ParentTouchInterceptDisabler implements View.OnTouchListener {
    public static final ParentTouchInterceptDisabler INSTANCE = new ParentTouchInterceptDisabler();

    // Keeps the parent from taking over the touch stream; the event itself is not consumed
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // A view with no parent returns null here, so this listener fits only views that have one.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
