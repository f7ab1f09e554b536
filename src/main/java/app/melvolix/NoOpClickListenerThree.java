/*
 * A click listener reached through one shared static instance whose onClick does nothing, so
 * clicks are ignored.
 */
package app.melvolix;

import android.view.View;

public final class NoOpClickListenerThree implements View.OnClickListener {
	public static final app.melvolix.NoOpClickListenerThree instance = new app.melvolix.NoOpClickListenerThree();

	@Override
	public final void onClick(View view) {
	}
}
