package app.repository;

import l2.b.d0.f;

import m.v.c.j;

/**
 * Forwards every item to the success callback unchanged. Nothing is filtered or transformed.
 */
public final class ConnectionMonitorConsumer implements f {
	public final ConnectionMonitorParams $connectionMonitorParams;

	public ConnectionMonitorConsumer(ConnectionMonitorParams connectionMonitorParams) {
		this.$connectionMonitorParams = connectionMonitorParams;
	}

	@Override
	public final void accept(Object it) {
		ConnectionMonitorParams connectionMonitorParams = this.$connectionMonitorParams;
		j.e(connectionMonitorParams, "$connectionMonitorParams");
		connectionMonitorParams.getSuccessCallback().invoke(it);
	}
}
