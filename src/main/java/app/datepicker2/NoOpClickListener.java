package app.datepicker2;

import android.view.View;

/**
 * Single instance of on click listener that does nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {

    /**
     * Shared stateless instance; clicks on views given it have no effect.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
