/*
 * javax.inject.Provider that assembles a ZalreLiaBricks from five other providers. get() asks each
 * provider for a value on every call and passes the values to newInstance. newInstance null-checks
 * every argument and constructs a fresh object, so this class never caches or shares a
 * ZalreLiaBricks. newInstance can also be called directly with values already resolved.
 */
package app.registry.hub2;

import android.content.res.Resources;

import java.util.Objects;

import app.price.PriceFormatter;
import app.registry.hub.help.NeedSomeHelpPresenter;

/**
 * Provides ZalreLiaBricks and builds a new instance on each get().
 */
public final class NeedSomeHelpPresenterFactory implements javax.inject.Provider<ZalreLiaBricks> {
    private javax.inject.Provider<NeedSomeHelpPresenter> needSomeHelpRouterProvider;
    private javax.inject.Provider<PriceFormatter> priceFormatterProvider;
    private javax.inject.Provider<Resources> resourcesProvider;
    /**
     * trackerProvider yields the ZalreLiaLoadingView, and interactorProvider yields the
     * ZalreLiaView.
     */
    private javax.inject.Provider<ZalreLiaLoadingView> trackerProvider;
    private javax.inject.Provider<ZalreLiaView> interactorProvider;

    public NeedSomeHelpPresenterFactory(javax.inject.Provider<NeedSomeHelpPresenter> needSomeHelpRouterProvider, javax.inject.Provider<PriceFormatter> priceFormatterProvider, javax.inject.Provider<Resources> resourcesProvider, javax.inject.Provider<ZalreLiaLoadingView> trackerProvider, javax.inject.Provider<ZalreLiaView> interactorProvider) {
        this.needSomeHelpRouterProvider = needSomeHelpRouterProvider;
        this.priceFormatterProvider = priceFormatterProvider;
        this.resourcesProvider = resourcesProvider;
        this.trackerProvider = trackerProvider;
        this.interactorProvider = interactorProvider;
    }

    public static ZalreLiaBricks newInstance(ZalreLiaView interactor, NeedSomeHelpPresenter needSomeHelpRouter, ZalreLiaLoadingView tracker, PriceFormatter priceFormatter, Resources resources2) {
        // Fails with NullPointerException when the constants companion is null, before any
        // argument is checked.
        Objects.requireNonNull(ZalreLiaConstants.Companion);
        // Each check throws on a null argument and names it in the message; resources2 is reported
        // as resources.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "interactor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(needSomeHelpRouter, "needSomeHelpRouter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tracker, "tracker");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(priceFormatter, "priceFormatter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources2, "resources");
        return new ZalreLiaBricks(interactor, needSomeHelpRouter, tracker, priceFormatter, resources2);
    }

    @Override
    public ZalreLiaBricks get() {
        // Provider values are passed in newInstance's order (interactor, router, tracker, price
        // formatter, resources), which differs from the field order.
        return newInstance(this.interactorProvider.get(), this.needSomeHelpRouterProvider.get(), this.trackerProvider.get(), this.priceFormatterProvider.get(), this.resourcesProvider.get());
    }
}
