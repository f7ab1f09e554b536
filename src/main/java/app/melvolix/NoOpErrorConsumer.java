/*
 * A Consumer reached through one shared static instance; it casts each value to Throwable and
 * discards it.
 */
package app.melvolix;

import io.reactivex.functions.Consumer;

// Swallows the error without handling it.
public final class NoOpErrorConsumer implements Consumer {
	public static final app.melvolix.NoOpErrorConsumer instance = new app.melvolix.NoOpErrorConsumer();

	@Override
	public final void accept(Object value) {
		Throwable e = (Throwable)value;
	}
}
