/*
 * Tells the stored callback, on each global layout pass, whether the soft keyboard looks shown, by
 * comparing the window's visible frame with the root view's height.
 */
package app.ugc.triedandtrue;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Function1<Boolean, Unit> listener;

    public KeyboardVisibilityListener(View view, Function1<Boolean, Unit> listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        Function1<Boolean, Unit> callback = this.listener;
        Intrinsics.checkNotNullParameter(view, "$this_setKeyboardListener");
        Intrinsics.checkNotNullParameter(callback, "$listener");
        // The visible frame's bottom edge marks where uncovered content ends; for example, with a
        // 2000-pixel root and a bottom of 1600, 400 pixels are hidden, which exceeds 300, so true
        // is sent.
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        int screenHeight = view.getRootView().getHeight();
        // The keyboard counts as shown when it hides more than 15% of the root view's height.
        callback.invoke(((double) (screenHeight - rect.bottom)) > ((double) screenHeight) * 0.15d);
    }
}
