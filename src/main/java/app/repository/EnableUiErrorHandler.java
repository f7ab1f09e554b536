package app.repository;

import app.lists.rename.RepositoryRxKt;
import app.errors.infuse.data.ErrorInfuserData;
import app.errors.policy.ErrorHandlingMode;
import app.monitoring.context.data.ContextualInfo;

import l2.b.d0.n;
import l2.b.m_2;

import m.v.b.a_2;
import m.v.c.j;
import m.v.c.x;

/**
 * Reports the error and returns m_2.empty() in place of it. If an action callback is given, it
 * runs first.
 */
public final class EnableUiErrorHandler implements n {
	public final a_2 $onErrorAction;
	public final RepositoryErrorHandler $repositoryErrorHandler;
	public final ContextualInfo $contextualInfo;
	public final x $enableUI;
	public final ErrorInfuserData $errorReportingParams;

	public EnableUiErrorHandler(a_2 actionCallback, RepositoryErrorHandler repositoryErrorHandler, ContextualInfo contextualInfo, x enableUI, ErrorInfuserData errorInfuserData) {
		this.$onErrorAction = actionCallback;
		this.$repositoryErrorHandler = repositoryErrorHandler;
		this.$contextualInfo = contextualInfo;
		this.$enableUI = enableUI;
		this.$errorReportingParams = errorInfuserData;
	}

	@Override
	public final Object apply(Object o) {
		a_2 actionCallback = this.$onErrorAction;
		Throwable throwable = (Throwable) o;
		j.e(this.$repositoryErrorHandler, "$repositoryErrorHandler");
		j.e(this.$contextualInfo, "$contextualInfo");
		j.e(this.$enableUI, "$enableUI");
		j.e(throwable, "throwable");
		// With a callback, the mode becomes SUPPRESS before sending. The change is written into
		// $enableUI, so anything else sharing that holder also sees SUPPRESS afterwards.
		if (actionCallback != null) {
			actionCallback.invoke();
			this.$enableUI.a = ErrorHandlingMode.SUPPRESS;
		}
		RepositoryRxKt.sendError(throwable, this.$repositoryErrorHandler, this.$contextualInfo, (ErrorHandlingMode) this.$enableUI.a, this.$errorReportingParams);
		return m_2.empty();
	}
}
