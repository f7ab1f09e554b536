/*
 * Click listener whose onClick does nothing.
 */
package app.melvolix;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();
    /**
     * This is a separate object from INSTANCE, but both behave identically because onClick is
     * empty.
     */
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
