package app.productoptions;

import android.content.res.Resources;

import com.eldaza.optionselect.OptionSelectFragment;

import addtocart.ZipCodeView;
import app.optionchange.OptionActions;
import app.price.PriceFormatter;
import app.registry2.RegistryItemAddedListener;
import app.text.HtmlTextFormatter;
import device.identity.DeviceIdentity;

import l2.b.u;
import m2.a.a_2;

/**
 * Builds the option select presenter from injected providers and state read from the fragment.
 */
public final class OptionSelectPresenter_Factory implements a_2 {
    private a_2<OptionSelectFragment> fragmentProvider;
    private a_2<ProductInventoryPresenter2> repositoryProvider;
    private a_2<OptionSelectTitleView> trackerProvider;
    private a_2<Resources> resourcesProvider;
    private a_2<PriceFormatter> priceFormatterProvider;
    private a_2<ZipCodeView> addToCartInteractorProvider;
    private a_2<HtmlTextFormatter> stringUtilProvider;
    private a_2<RegistryItemAddedListener> registryItemAddedListenerProvider;
    private a_2<OptionActions> optionChangeListenerProvider;
    private a_2<u> schedulerProvider;
    private a_2<u> mainThreadSchedulerProvider;
    private a_2<DeviceIdentity> deviceInfoUtilProvider;

    @Override
    public Object get() {
        // Every provider is resolved on each get(), so each call builds a new presenter.
        return newInstance(fragmentProvider.get(), repositoryProvider.get(), trackerProvider.get(), resourcesProvider.get(), priceFormatterProvider.get(), addToCartInteractorProvider.get(), stringUtilProvider.get(), registryItemAddedListenerProvider.get(), optionChangeListenerProvider.get(), schedulerProvider.get(), mainThreadSchedulerProvider.get(), deviceInfoUtilProvider.get());
    }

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
            u scheduler,
            u mainThreadScheduler,
            DeviceIdentity deviceInfoUtil) {
        // The fragment's own interactor and listener take precedence over the injected defaults
        ZipCodeView fragmentAddToCartInteractor = fragment.addToCartInteractor;
        // A null listener is replaced with a new DefaultOptionSelectListener, so the presenter
        // always receives one.
        OptionSelectListener listener = fragment.getListener();
        // Argument order must match the presenter constructor. The two schedulers share type u, so
        // swapping them still compiles. Fragment fields are read here, so the fragment must be set
        // up before get().
        return new OptionSelectPresenter(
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
                listener == null ? new DefaultOptionSelectListener() : listener,
                registryItemAddedListener,
                optionChangeListener,
                scheduler,
                mainThreadScheduler,
                deviceInfoUtil);
    }
}
