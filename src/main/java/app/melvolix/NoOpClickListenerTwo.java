/*
 * A click listener reached through one shared static instance whose onClick does nothing, so
 * clicks are ignored.
 */
package app.melvolix;

import android.view.View;

public final class NoOpClickListenerTwo implements View.OnClickListener {
	public static final app.melvolix.NoOpClickListenerTwo instance = new app.melvolix.NoOpClickListenerTwo();

	@Override
	public final void onClick(View view) {
	}
}
