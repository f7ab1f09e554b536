package app.melvolix;

import l2.b.d0.f;

// Swallows the error without handling it.
public final class NoOpErrorConsumer implements f {
	public static final app.melvolix.NoOpErrorConsumer instance = new app.melvolix.NoOpErrorConsumer();

	@Override
	public final void accept(Object value) {
		// The cast still throws ClassCastException when a non-Throwable value arrives.
		Throwable e = (Throwable)value;
	}
}
