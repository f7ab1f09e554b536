package app.melvolix;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    /**
     * Ignores every click. Android's setOnClickListener still makes the view clickable.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
