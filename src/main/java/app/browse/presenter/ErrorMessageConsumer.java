/*
 * Logs a stream failure as a warning. The warning is tagged with the repository's current category
 * ID and carries the caller-supplied message, and the throwable is wrapped together with the
 * category ID and browse title.
 */
package app.browse.presenter;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ErrorMessageConsumer implements Consumer {
    public final BrowseRepository browseRepository;
    public final String errorMsg;

    public ErrorMessageConsumer(BrowseRepository browseRepository, String errorMsg) {
        this.browseRepository = browseRepository;
        this.errorMsg = errorMsg;
    }

    @Override
    public final void accept(Object o) {
        BrowseRepository repository = this.browseRepository;
        String errorMsg = this.errorMsg;
        Throwable t = (Throwable) o;
        // Both captured fields are checked here rather than in the constructor, so a null passed
        // at construction only surfaces when an error arrives.
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(errorMsg, "$errorMsg");
        String categoryId = repository.getCategoryId();
        String browseTitle = repository.getBrowseTitle();
        Intrinsics.checkNotNullExpressionValue(t, "throwable");
        LogFrameworkStarter.INSTANCE.logWarning(repository.getCategoryId(), errorMsg, NetworkErrorMapper.wrapError(categoryId, browseTitle, errorMsg, t), null);
    }
}
