/*
 * RxJava error consumer for a connection-monitor stream. Each Throwable it receives is reported
 * through the params' outer error handler, together with the captured contextual info and
 * error-reporting data.
 */
package app.repository;

import app.lists.rename.RepositoryRxKt;
import app.errors.infuse.data.ErrorInfuserData;
import app.logging.context.ContextualInfo;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionErrorHandler implements Consumer {
	public final ConnectionMonitorParams $connectionMonitorParams;
	public final ContextualInfo $contextualInfo;
	public final ErrorInfuserData $errorReportingParams;

	public ConnectionErrorHandler(ConnectionMonitorParams connectionMonitorParams, ContextualInfo contextualInfo, ErrorInfuserData errorInfuserData) {
		this.$connectionMonitorParams = connectionMonitorParams;
		this.$contextualInfo = contextualInfo;
		this.$errorReportingParams = errorInfuserData;
	}

	@Override
	public final void accept(Object o) {
		ConnectionMonitorParams connectionMonitorParams = this.$connectionMonitorParams;
		Throwable throwable = (Throwable) o;
		// These checks throw if the captured params or the received throwable is null, before
		// anything is reported. The contextual info and reporting data are passed on without a
		// check, and the trailing null is the marker argument that Kotlin's $default methods take.
		Intrinsics.checkNotNullParameter(connectionMonitorParams, "$connectionMonitorParams");
		Intrinsics.checkNotNullParameter(throwable, "throwable");
		// 8: default-argument mask for the omitted error-handling mode
		RepositoryRxKt.sendError$default(throwable, connectionMonitorParams.getOuterErrorHandler(), this.$contextualInfo, null, this.$errorReportingParams, 8, null);
	}
}
