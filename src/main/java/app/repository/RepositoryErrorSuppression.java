/*
 * Maps a stream error to one call on the captured repository error handler, carrying the context
 * and reporting data given at construction.
 */
package app.repository;

import app.lists.rename.RepositoryRxKt;
import app.errors.infuse.data.ErrorInfuserData;
import app.logging.context.ContextualInfo;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same body as RepositoryErrorRecovery: reports with the default mode, then returns Observable.empty()
 * without rethrowing.
 */
public final class RepositoryErrorSuppression implements Function {
	public final RepositoryErrorHandler $repositoryErrorHandler;
	public final ContextualInfo $contextualInfo;
	public final ErrorInfuserData $errorReportingParams;

	/**
	 * Later, only the handler is null-checked; the context and reporting data are passed on as
	 * given.
	 */
	public RepositoryErrorSuppression(RepositoryErrorHandler repositoryErrorHandler, ContextualInfo contextualInfo, ErrorInfuserData errorInfuserData) {
		this.$repositoryErrorHandler = repositoryErrorHandler;
		this.$contextualInfo = contextualInfo;
		this.$errorReportingParams = errorInfuserData;
	}

	@Override
	public final Object apply(Object o) {
		RepositoryErrorHandler repositoryErrorHandler = this.$repositoryErrorHandler;
		Throwable throwable = (Throwable) o;
		Intrinsics.checkNotNullParameter(repositoryErrorHandler, "$repositoryErrorHandler");
		Intrinsics.checkNotNullParameter(throwable, "throwable");
		// 8: default-argument mask for the omitted error-handling mode
		RepositoryRxKt.sendError$default(throwable, repositoryErrorHandler, this.$contextualInfo, null, this.$errorReportingParams, 8, null);
		// Observable.empty() completes with no items, so the subscriber sees completion instead of
		// onError.
		return Observable.empty();
	}
}
