/*
 * Logs a failure to load favourites information from the PHP-backed browse repository as a
 * warning, tagged with the repository's runtime class name.
 */
package app.browse.presenter;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import app.lists.rename.LoggerExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class FavoritesInfoTaggedErrorConsumer implements Consumer {
    public final BrowsePhpRepository repository;

    public FavoritesInfoTaggedErrorConsumer(BrowsePhpRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object o) {
        BrowsePhpRepository browsePhpRepository = this.repository;
        Throwable t = (Throwable) o;
        Intrinsics.checkNotNullParameter(browsePhpRepository, "this$0");
        String categoryId = browsePhpRepository.getCategoryId();
        String browseTitle = browsePhpRepository.getBrowseTitle();
        Intrinsics.checkNotNullExpressionValue(t, "throwable");
        // The runtime class is used, so a subclass of the repository logs under its own simple
        // name.
        String simpleName = browsePhpRepository.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this.javaClass.simpleName");
        // The logged message adds the throwable's message, but the wrapped error gets only the
        // bare prefix. For a throwable whose message is timeout, the log reads the prefix followed
        // by timeout, while the wrapper holds the prefix alone.
        LoggerExtensionsKt.logWarning(LogFrameworkStarter.INSTANCE, simpleName, Intrinsics.stringPlus("Error retrieving favorites information: ", t.getMessage()), NetworkErrorMapper.wrapError(categoryId, browseTitle, "Error retrieving favorites information: ", t), null);
    }
}
