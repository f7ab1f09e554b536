/*
 * Hands each touch event to PressableHelper.onPressTouch, then returns false so the host view
 * still processes the touch itself.
 */
package app.touch.delegate;

import android.view.MotionEvent;
import android.view.View;

public final class HostTouchListener implements View.OnTouchListener {
    public final PressableHelper owner;

    public HostTouchListener(PressableHelper pressableHelper) {
        this.owner = pressableHelper;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.owner.onPressTouch(view, motionEvent);
        return false;
    }
}
