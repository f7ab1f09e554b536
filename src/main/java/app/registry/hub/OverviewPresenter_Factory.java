/*
 * Assembles a RegistryOverviewModels from seven injected dependencies: resources, the ZalreLiaView
 * interactor, the registry tracker, the overview fragment, the help presenter, TouchpointKeys and
 * a price formatter. get resolves every provider and calls provideOverviewPresenter, which
 * constructs the object. Each get therefore yields a new instance tied to whatever fragment the
 * fragment provider returns at that moment.
 */
package app.registry.hub;

import android.content.res.Resources;

import com.eldaza.zalrelia.overview.RegistryOverviewFragment;

import app.price.PriceFormatter;
import app.registry.hub.help.NeedSomeHelpPresenter;

import javax.inject.Provider;

public final class OverviewPresenter_Factory implements Provider {
    private Provider<RegistryOverviewFragment> fragmentProvider;
    private Provider<TouchpointKeys> illustrationHelperProvider;
    private Provider<ZalreLiaView> interactorProvider;
    private Provider<NeedSomeHelpPresenter> needSomeHelpRouterProvider;
    private Provider<PriceFormatter> priceFormatterProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<RegistryTracker> trackerProvider;

    /**
     * Parameters are assigned by position to same-named fields, and the provider order here
     * matches the static method's argument order, so a new dependency must be added here, in the
     * static method and in get.
     */
    public OverviewPresenter_Factory(Provider<Resources> resourcesProvider, Provider<ZalreLiaView> interactorProvider, Provider<RegistryTracker> trackerProvider, Provider<RegistryOverviewFragment> fragmentProvider, Provider<NeedSomeHelpPresenter> needSomeHelpRouterProvider, Provider<TouchpointKeys> illustrationHelperProvider, Provider<PriceFormatter> priceFormatterProvider) {
        this.resourcesProvider = resourcesProvider;
        this.interactorProvider = interactorProvider;
        this.trackerProvider = trackerProvider;
        this.fragmentProvider = fragmentProvider;
        this.needSomeHelpRouterProvider = needSomeHelpRouterProvider;
        this.illustrationHelperProvider = illustrationHelperProvider;
        this.priceFormatterProvider = priceFormatterProvider;
    }

    public static RegistryOverviewModels provideOverviewPresenter(Resources resources, ZalreLiaView registryInteractor, RegistryTracker registryTracker, RegistryOverviewFragment registryOverviewFragment, NeedSomeHelpPresenter needSomeHelpPresenter, TouchpointKeys touchpointKeys, PriceFormatter priceFormatter) {
        return new RegistryOverviewModels(resources, registryInteractor, registryTracker, registryOverviewFragment, needSomeHelpPresenter, touchpointKeys, priceFormatter);
    }

    @Override
    public Object get() {
        // Resolves all seven providers in one go, before the models object exists.
        return provideOverviewPresenter(this.resourcesProvider.get(), this.interactorProvider.get(), this.trackerProvider.get(), this.fragmentProvider.get(), this.needSomeHelpRouterProvider.get(), this.illustrationHelperProvider.get(), this.priceFormatterProvider.get());
    }
}
