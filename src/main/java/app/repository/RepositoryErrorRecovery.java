package app.repository;

import app.lists.rename.RepositoryRxKt;
import app.errors.infuse.data.ErrorInfuserData;
import app.monitoring.context.data.ContextualInfo;

import l2.b.d0.n;
import l2.b.m_2;

import m.v.c.j;

/**
 * Reports the error through the repository handler with the default mode. apply returns
 * m_2.empty() and does not rethrow.
 */
public final class RepositoryErrorRecovery implements n {
	public final RepositoryErrorHandler $repositoryErrorHandler;
	public final ContextualInfo $contextualInfo;
	public final ErrorInfuserData $errorReportingParams;

	public RepositoryErrorRecovery(RepositoryErrorHandler repositoryErrorHandler, ContextualInfo contextualInfo, ErrorInfuserData errorInfuserData) {
		this.$repositoryErrorHandler = repositoryErrorHandler;
		this.$contextualInfo = contextualInfo;
		this.$errorReportingParams = errorInfuserData;
	}

	@Override
	public final Object apply(Object o) {
		RepositoryErrorHandler repositoryErrorHandler = this.$repositoryErrorHandler;
		Throwable throwable = (Throwable) o;
		j.e(repositoryErrorHandler, "$repositoryErrorHandler");
		j.e(throwable, "throwable");
		// 8: default-argument mask for the omitted error-handling mode
		RepositoryRxKt.sendErrorWithDefaults(throwable, repositoryErrorHandler, this.$contextualInfo, null, this.$errorReportingParams, 8);
		return m_2.empty();
	}
}
