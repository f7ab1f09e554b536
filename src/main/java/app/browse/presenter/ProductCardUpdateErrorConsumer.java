/*
 * Logs as a warning each failure to fetch the product card update for the browse presenter, under
 * a fixed BrowsePresenter tag and message.
 */
package app.browse.presenter;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ProductCardUpdateErrorConsumer implements Consumer {
    /**
     * It is stateless, so the single INSTANCE can be shared by every subscription.
     */
    public static final ProductCardUpdateErrorConsumer INSTANCE = new ProductCardUpdateErrorConsumer();

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        BrowsePresenter.Companion companion = BrowsePresenter.Companion;
        // A null throwable fails this check before anything is logged.
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        LogFrameworkStarter.INSTANCE.logWarning("BrowsePresenter", "app srb product card update ft fetch error", NetworkErrorMapper.wrapError("BrowsePresenter", "com.eldaza.browse.browse", "app srb product card update ft fetch error", throwable), null);
    }
}
