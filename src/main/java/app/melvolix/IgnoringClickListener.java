/*
 * Shared singleton click listener that ignores every click, since its onClick body is empty.
 */
package app.melvolix;

import android.view.View;

public final class IgnoringClickListener implements View.OnClickListener {
    public static final IgnoringClickListener INSTANCE = new IgnoringClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
