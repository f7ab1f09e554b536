/*
 * Enlarges a child view's touch target to at least a requested height and width. run() reads the
 * child's hit rectangle, pads each axis that falls short and installs a TouchDelegate that routes
 * touches in the padded area to the child. The delegate goes on the view passed as the last
 * constructor argument. The rect comes from the child's current bounds, so it is only useful after
 * layout.
 */
package app.touch.delegate;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandTouchAreaRunnable implements Runnable {
    public final int $horizontalSlop;
    public final View $this_expandTouchArea;
    public final View $view;
    public final int $verticalSlop;

    public ExpandTouchAreaRunnable(View view, int verticalSlop, int horizontalSlop, View parent) {
        this.$view = view;
        this.$verticalSlop = verticalSlop;
        this.$horizontalSlop = horizontalSlop;
        this.$this_expandTouchArea = parent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.$view;
        int verticalSlop = this.$verticalSlop;
        int horizontalSlop = this.$horizontalSlop;
        View parent = this.$this_expandTouchArea;
        Intrinsics.checkNotNullParameter(view, "$child");
        Rect delegateArea = new Rect();
        view.getHitRect(delegateArea);
        Intrinsics.checkNotNullParameter(delegateArea, "delegateArea");
        // Grow the hit rect up to the requested size, split evenly between both sides.
        int missingHeight = verticalSlop - (delegateArea.bottom - delegateArea.top);
        int missingWidth = 0;
        // A child already at or above the target gives a negative gap, clamped to 0 so the rect
        // never shrinks; width gets the same treatment below.
        int clampedHeight = missingHeight < 0 ? 0 : missingHeight;
        // Odd gaps round up on each side: a 20px-tall child with verticalSlop 25 has a gap of 5,
        // so each edge moves out 2 + 1 = 3 and the final height is 26.
        int verticalExtra = (clampedHeight / 2) + (clampedHeight % 2);
        int widthGap = horizontalSlop - (delegateArea.right - delegateArea.left);
        if (widthGap >= 0) {
            missingWidth = widthGap;
        }
        int horizontalExtra = (missingWidth / 2) + (missingWidth % 2);
        delegateArea.set(delegateArea.left - horizontalExtra, delegateArea.top - verticalExtra, delegateArea.right + horizontalExtra, delegateArea.bottom + verticalExtra);
        // A view holds only one TouchDelegate, so this replaces any delegate the parent already
        // had.
        parent.setTouchDelegate(new TouchDelegate(delegateArea, view));
    }
}
