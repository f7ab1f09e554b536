/*
 * Provider that builds an AddressListPresenter from the add/edit fragment's address data model and
 * mode plus a LocaleManager. On each call, get() pulls a fresh fragment and locale manager from
 * the injected providers and delegates to the static createPresenter, which can also be called
 * directly with explicit arguments.
 */
package address.addedit.view;

import checkout.address.presenter.AddressListPresenter;

import com.eldaza.eldaza.address.addedit.AddEditAddressFragment;

import app.locale.LocaleManager;

import java.util.Objects;

import javax.inject.Provider;

public final class AddressEditPresenterFactory implements Provider {
    private Provider<AddEditAddressFragment> fragmentProvider;
    private Provider<LocaleManager> localeManagerProvider;

    public AddressEditPresenterFactory(Provider<AddEditAddressFragment> fragmentProvider,
                                       Provider<LocaleManager> localeManagerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    @Override
    public Object get() {
        return createPresenter(this.fragmentProvider.get(), this.localeManagerProvider.get());
    }

    public static AddressListPresenter createPresenter(AddEditAddressFragment fragment, LocaleManager localeManager) {
        // Companion is checked first, then each parameter, so a null fragment or localeManager
        // throws before getAddressDataModel or getMode is ever called.
        Objects.requireNonNull(AddressEditConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localeManager, "localeManager");
        return new AddressListPresenter(fragment.getAddressDataModel(), fragment.getMode(), localeManager);
    }
}
