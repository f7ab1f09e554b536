/*
 * Singleton insets listener whose callback hands back the same WindowInsets object it received,
 * neither consuming nor changing them, for any view it is attached to.
 */
package app.dialog;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {

    public static final WindowInsetsListener INSTANCE = new WindowInsetsListener();

    // returns the insets unchanged
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        FullscreenDialog.Companion companion = FullscreenDialog.Companion;
        return windowInsets;
    }
}
