package app.melvolix;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
	/**
	 * One shared instance with no fields, so every click on its views does nothing.
	 */
	public static final app.melvolix.NoOpClickListener instance = new app.melvolix.NoOpClickListener();

	@Override
	public final void onClick(View view) {
	}
}
