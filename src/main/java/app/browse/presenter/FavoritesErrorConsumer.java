/*
 * Logs a failure to load favourites information as a warning, tagged with the repository's
 * category ID.
 */
package app.browse.presenter;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class FavoritesErrorConsumer implements Consumer {
    public final BrowseRepository browseRepository;

    public FavoritesErrorConsumer(BrowseRepository browseRepository) {
        this.browseRepository = browseRepository;
    }

    @Override
    public final void accept(Object o) {
        BrowseRepository repository = this.browseRepository;
        Throwable t = (Throwable) o;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        // t.getMessage() runs before the not-null check below, so a null throwable fails here with
        // NullPointerException. A throwable with no message yields text ending in null, since
        // stringPlus appends the string form of its argument.
        String message = Intrinsics.stringPlus("Error retrieving favorites information: ", t.getMessage());
        String categoryId = repository.getCategoryId();
        String browseTitle = repository.getBrowseTitle();
        Intrinsics.checkNotNullExpressionValue(t, "throwable");
        LogFrameworkStarter.INSTANCE.logWarning(repository.getCategoryId(), message, NetworkErrorMapper.wrapError(categoryId, browseTitle, message, t), null);
    }
}
