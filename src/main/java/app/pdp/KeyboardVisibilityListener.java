/*
 * On each global layout pass, measures how far the visible window frame ends above the bottom of
 * the root view. When that gap is large, the listener treats the keyboard as open and hides the
 * fragment's bottom navigation; otherwise it shows the navigation again.
 */
package app.pdp;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.eldaza.pdp.PDPFragment;

import app.cart.dialog.EldazaFragmentManager;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final PDPFragment.Callback callback;

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        PDPFragment.Callback callback = this.callback;
        int i = PDPFragment.VIEW_CAROUSEL_HEADER_WAYDAY_FLASH_DEALS;
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        // Example: a root height of 2000 and a visible frame bottom of 1200 give a gap of 800,
        // which is above the 300 threshold, so the navigation is hidden; a gap of 100 shows it.
        int height = view.getRootView().getHeight();
        EldazaFragmentManager eldazaFragmentManager;
        // Hide the bottom navigation while more than 15% of the root view is covered
        if (((double) (height - rect.bottom)) > ((double) height) * 0.15d) {
            // Requires the callback to be a FragmentCallbackHolder, because any other Callback
            // implementation throws ClassCastException here. A null fragment manager leaves the
            // navigation as it is.
            eldazaFragmentManager = ((FragmentCallbackHolder) callback).fragment.eldazaFragmentManager;
            if (eldazaFragmentManager != null) {
                eldazaFragmentManager.setBottomNavigationViewVisibility(false);
                return;
            }
            return;
        }
        eldazaFragmentManager = ((FragmentCallbackHolder) callback).fragment.eldazaFragmentManager;
        if (eldazaFragmentManager != null) {
            eldazaFragmentManager.setBottomNavigationViewVisibility(true);
        }
    }

    public KeyboardVisibilityListener(View view, PDPFragment.Callback callback) {
        this.view = view;
        this.callback = callback;
    }
}
