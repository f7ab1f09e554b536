/*
 * Provider that builds an AddressSelectionPresenter from the fragment's address data model, the
 * fragment's mode and a LocaleManager. Each get() obtains new values from both providers and hands
 * them to the static createModePresenter, so the presenter reflects the fragment's state at that
 * moment.
 */
package address.addedit.view;

import com.eldaza.eldaza.address.addedit.AddEditAddressFragment;

import checkout.address.presenter.AddressSelectionPresenter;

import app.locale.LocaleManager;

import java.util.Objects;

import javax.inject.Provider;

public final class AddressModePresenterFactory implements Provider {
    private Provider<AddEditAddressFragment> fragmentProvider;
    private Provider<LocaleManager> localeManagerProvider;

    public AddressModePresenterFactory(Provider<AddEditAddressFragment> fragmentProvider, Provider<LocaleManager> localeManagerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    @Override
    public Object get() {
        return createModePresenter(this.fragmentProvider.get(), this.localeManagerProvider.get());
    }

    public static AddressSelectionPresenter createModePresenter(AddEditAddressFragment fragment, LocaleManager localeManager) {
        Objects.requireNonNull(AddressEditConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localeManager, "localeManager");
        // The argument order is data model, mode, then locale manager, and both fragment values
        // are read here rather than stored by the factory.
        return new AddressSelectionPresenter(fragment.getAddressDataModel(), fragment.getMode(), localeManager);
    }
}
