/*
 * Logs at error level each eyebrow header data failure of the PHP-backed browse repository. It
 * goes through the logError extension on the shared logger, with the category ID as tag and the
 * request path as message.
 */
package app.browse.presenter;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import app.lists.rename.LoggerExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class EyebrowDataErrorTrackingConsumer implements Consumer {
    public final BrowsePhpRepository repository;

    public EyebrowDataErrorTrackingConsumer(BrowsePhpRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object o) {
        BrowsePhpRepository browsePhpRepository = this.repository;
        Throwable t = (Throwable) o;
        Intrinsics.checkNotNullParameter(browsePhpRepository, "this$0");
        // getCategoryId is read again for the tag, and both reads give the repository's state at
        // failure time.
        String categoryId = browsePhpRepository.getCategoryId();
        String browseTitle = browsePhpRepository.getBrowseTitle();
        Intrinsics.checkNotNullExpressionValue(t, "throwable");
        LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, browsePhpRepository.getCategoryId(), "/a/header/eyebrow_data", NetworkErrorMapper.wrapError(categoryId, browseTitle, "/a/header/eyebrow_data", t), null);
    }
}
