/*
 * RxJava consumer that forwards each value from a connection-monitor stream, unchanged, to the
 * success callback held in the captured params. Only the params are null-checked, not the value.
 */
package app.repository;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionMonitorConsumer implements Consumer {
	public final ConnectionMonitorParams $connectionMonitorParams;

	public ConnectionMonitorConsumer(ConnectionMonitorParams connectionMonitorParams) {
		this.$connectionMonitorParams = connectionMonitorParams;
	}

	@Override
	public final void accept(Object it) {
		ConnectionMonitorParams connectionMonitorParams = this.$connectionMonitorParams;
		Intrinsics.checkNotNullParameter(connectionMonitorParams, "$connectionMonitorParams");
		connectionMonitorParams.getSuccessCallback().invoke(it);
	}
}
