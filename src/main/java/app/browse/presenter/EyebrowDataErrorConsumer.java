/*
 * Logs at error level each failure to fetch the eyebrow header data, tagged with the repository's
 * category ID and using the request path as the message.
 */
package app.browse.presenter;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class EyebrowDataErrorConsumer implements Consumer {
    public final BrowseRepository browseRepository;

    public EyebrowDataErrorConsumer(BrowseRepository browseRepository) {
        this.browseRepository = browseRepository;
    }

    @Override
    public final void accept(Object o) {
        BrowseRepository repository = this.browseRepository;
        Throwable t = (Throwable) o;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        // Category ID and browse title are read when the failure arrives, so the log shows
        // whatever category the repository holds at that moment, not when the consumer was made.
        String categoryId = repository.getCategoryId();
        String browseTitle = repository.getBrowseTitle();
        Intrinsics.checkNotNullExpressionValue(t, "throwable");
        LogFrameworkStarter.INSTANCE.logError(repository.getCategoryId(), "/a/header/eyebrow_data", NetworkErrorMapper.wrapError(categoryId, browseTitle, "/a/header/eyebrow_data", t), null);
    }
}
