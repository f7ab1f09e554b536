/*
 * Error-resumption function for a repository stream that lets a caller-supplied action run before
 * the error is reported. It shares a mutable mode holder with the code that built it, so code
 * outside this class can change the mode it reports with, and apply changes it too.
 */
package app.repository;

import app.lists.rename.RepositoryRxKt;
import app.errors.infuse.data.ErrorInfuserData;
import app.errors.policy.ErrorHandlingMode;
import app.logging.context.ContextualInfo;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Reports the error and returns Observable.empty() in place of it. If an action callback is given, it
 * runs first.
 */
public final class EnableUiErrorHandler implements Function {
	public final Function0 $onErrorAction;
	public final RepositoryErrorHandler $repositoryErrorHandler;
	public final ContextualInfo $contextualInfo;
	/**
	 * Shared holder of the ErrorHandlingMode; apply casts its element to that type when reporting.
	 */
	public final Ref.ObjectRef $enableUI;
	public final ErrorInfuserData $errorReportingParams;

	public EnableUiErrorHandler(Function0 actionCallback, RepositoryErrorHandler repositoryErrorHandler, ContextualInfo contextualInfo, Ref.ObjectRef enableUI, ErrorInfuserData errorInfuserData) {
		this.$onErrorAction = actionCallback;
		this.$repositoryErrorHandler = repositoryErrorHandler;
		this.$contextualInfo = contextualInfo;
		this.$enableUI = enableUI;
		this.$errorReportingParams = errorInfuserData;
	}

	@Override
	public final Object apply(Object o) {
		Function0 actionCallback = this.$onErrorAction;
		Throwable throwable = (Throwable) o;
		Intrinsics.checkNotNullParameter(this.$repositoryErrorHandler, "$repositoryErrorHandler");
		Intrinsics.checkNotNullParameter(this.$contextualInfo, "$contextualInfo");
		Intrinsics.checkNotNullParameter(this.$enableUI, "$enableUI");
		Intrinsics.checkNotNullParameter(throwable, "throwable");
		// When an action is given, it runs first, and then the mode is forced to SUPPRESS. That
		// value stays in the shared holder for every later call. With no action, the holder's
		// current value is used unchanged.
		if (actionCallback != null) {
			actionCallback.invoke();
			this.$enableUI.element = ErrorHandlingMode.SUPPRESS;
		}
		RepositoryRxKt.sendError(throwable, this.$repositoryErrorHandler, this.$contextualInfo, (ErrorHandlingMode) this.$enableUI.element, this.$errorReportingParams);
		return Observable.empty();
	}
}
