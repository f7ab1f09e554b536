package app.browse.presenter;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import app.lists.rename.RepositoryRxKt;

import m.v.c.j;

import l2.b.d0.f;

/**
 * Logs a failure as a warning with a message chosen by whoever builds the consumer, so one class
 * serves several calls.
 */
public final class ErrorMessageConsumer implements f {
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
        j.e(repository, "this$0");
        j.e(errorMsg, "$errorMsg");
        String categoryId = repository.getCategoryId();
        String browseTitle = repository.getBrowseTitle();
        j.d(t, "throwable");
        // The tag is the category id; the wrapped error carries category id, browse title and the
        // same message.
        RepositoryRxKt.logWarning$default(LogFrameworkStarter.INSTANCE, repository.getCategoryId(), errorMsg, NetworkErrorMapper.wrapError(categoryId, browseTitle, errorMsg, t), null, 8, null);
    }
}
