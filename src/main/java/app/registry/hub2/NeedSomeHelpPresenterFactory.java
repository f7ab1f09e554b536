package app.registry.hub2;

import android.content.res.Resources;

import java.util.Objects;

import app.price.PriceFormatter;
import app.registry.hub.help.NeedSomeHelpPresenter;

/**
 * Provides ZalreLiaBricks and builds a new instance on each get().
 */
public final class NeedSomeHelpPresenterFactory implements m2.a.a_2<ZalreLiaBricks> {
    private m2.a.a_2<NeedSomeHelpPresenter> needSomeHelpRouterProvider;
    private m2.a.a_2<PriceFormatter> priceFormatterProvider;
    private m2.a.a_2<Resources> resourcesProvider;
    private m2.a.a_2<ZalreLiaLoadingView> trackerProvider;
    private m2.a.a_2<ZalreLiaView> interactorProvider;

    /**
     * The loading view is passed as the tracker and the hub view as the interactor.
     */
    public static ZalreLiaBricks newInstance(ZalreLiaView interactor, NeedSomeHelpPresenter needSomeHelpRouter, ZalreLiaLoadingView tracker, PriceFormatter priceFormatter, Resources resources2) {
        Objects.requireNonNull(ZalreLiaConstants.Companion);
        m.v.c.j.e(interactor, "interactor");
        m.v.c.j.e(needSomeHelpRouter, "needSomeHelpRouter");
        m.v.c.j.e(tracker, "tracker");
        m.v.c.j.e(priceFormatter, "priceFormatter");
        m.v.c.j.e(resources2, "resources");
        return new ZalreLiaBricks(interactor, needSomeHelpRouter, tracker, priceFormatter, resources2);
    }

    @Override
    public ZalreLiaBricks get() {
        // The arguments follow newInstance's order, not the field order. Each provider is asked
        // once per call.
        return newInstance(this.interactorProvider.get(), this.needSomeHelpRouterProvider.get(), this.trackerProvider.get(), this.priceFormatterProvider.get(), this.resourcesProvider.get());
    }
}
