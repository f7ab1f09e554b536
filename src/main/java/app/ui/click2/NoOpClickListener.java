/*
 * Shared, stateless View.OnClickListener whose single INSTANCE ignores every click.
 */
package app.ui.click2;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Intentionally does nothing.
    }
}
