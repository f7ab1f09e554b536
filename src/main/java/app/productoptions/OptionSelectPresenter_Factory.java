/*
 * Builds the option-selection presenter from injected dependencies plus state read off the
 * fragment. get() pulls one value from each provider and hands them to newInstance, which
 * constructs a ProductOptionInteractor. Fragment-supplied values replace two injected ones when
 * present, and the fragment's flags and data models are passed straight through rather than
 * injected.
 */
package app.productoptions;

import android.content.res.Resources;

import com.eldaza.optionselect.OptionSelectFragment;

import addtocart.ZipCodeView;
import app.optionchange.OptionActions;
import app.price.PriceFormatter;
import app.registry2.RegistryItemAddedListener;
import app.text.HtmlTextFormatter;
import device.identity.DeviceIdentity;

import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class OptionSelectPresenter_Factory implements Provider {
    private Provider<OptionSelectFragment> fragmentProvider;
    private Provider<ProductInventoryPresenter2> repositoryProvider;
    private Provider<OptionSelectTitleView> trackerProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<PriceFormatter> priceFormatterProvider;
    private Provider<ZipCodeView> addToCartInteractorProvider;
    private Provider<HtmlTextFormatter> stringUtilProvider;
    private Provider<RegistryItemAddedListener> registryItemAddedListenerProvider;
    private Provider<OptionActions> optionChangeListenerProvider;
    private Provider<Scheduler> schedulerProvider;
    private Provider<Scheduler> mainThreadSchedulerProvider;
    private Provider<DeviceIdentity> deviceInfoUtilProvider;

    @Override
    public Object get() {
        // Each call resolves all twelve providers and builds a fresh presenter; the result is
        // typed Object because the Provider is raw.
        return newInstance(fragmentProvider.get(), repositoryProvider.get(), trackerProvider.get(), resourcesProvider.get(), priceFormatterProvider.get(), addToCartInteractorProvider.get(), stringUtilProvider.get(), registryItemAddedListenerProvider.get(), optionChangeListenerProvider.get(), schedulerProvider.get(), mainThreadSchedulerProvider.get(), deviceInfoUtilProvider.get());
    }

    /**
     * The object built is a ProductOptionInteractor, returned under the declared type
     * ProductDetailView; the boolean flags and the registry, option and add-to-cart data models
     * come from fragment fields, not from providers.
     */
    public static ProductDetailView newInstance(
            OptionSelectFragment fragment,
            ProductInventoryPresenter2 repository,
            OptionSelectTitleView tracker,
            Resources resources,
            PriceFormatter priceFormatter,
            ZipCodeView addToCartInteractor,
            HtmlTextFormatter stringUtil,
            RegistryItemAddedListener registryItemAddedListener,
            OptionActions optionChangeListener,
            Scheduler scheduler,
            Scheduler mainThreadScheduler,
            DeviceIdentity deviceInfoUtil) {
        // The fragment's own interactor and listener take precedence over the injected defaults
        ZipCodeView fragmentAddToCartInteractor = fragment.addToCartInteractor;
        // A null listener is replaced by a NoOpOptionSelectionListener, so the presenter always
        // receives a non-null selection listener.
        ProductOptionSelectionListener listener = fragment.getListener();
        // Argument order must match the presenter constructor. The two schedulers share type Scheduler, so
        // swapping them still compiles. Fragment fields are read here, so the fragment must be set
        // up before get().
        return new ProductOptionInteractor(
                repository,
                fragment.fromATC,
                fragment.fromIdeaBoards,
                tracker,
                fragment.registryDataModel,
                resources,
                fragment.isFromRegistryChecklist,
                priceFormatter,
                fragment.productOptionDataModel,
                fragment.fromSelveNor,
                fragmentAddToCartInteractor == null ? addToCartInteractor : fragmentAddToCartInteractor,
                fragment.addToCartDataModel,
                fragment.fromBundledEvent,
                stringUtil,
                listener == null ? new NoOpOptionSelectionListener() : listener,
                registryItemAddedListener,
                optionChangeListener,
                scheduler,
                mainThreadScheduler,
                deviceInfoUtil);
    }
}
