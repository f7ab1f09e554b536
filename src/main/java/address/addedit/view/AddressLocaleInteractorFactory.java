/*
 * Provider that builds a UkAddressRouter from the fragment's address data model and a
 * LocaleManager, where get() reads both providers on every call and delegates to the static
 * createLocaleInteractor.
 */
package address.addedit.view;

import com.eldaza.eldaza.address.addedit.AddEditAddressFragment;

import app.address.uk.UkAddressRouter;

import app.locale.LocaleManager;

import java.util.Objects;

import javax.inject.Provider;

public final class AddressLocaleInteractorFactory implements Provider {
    private Provider<AddEditAddressFragment> fragmentProvider;
    private Provider<LocaleManager> localeManagerProvider;

    @Override
    public Object get() {
        return createLocaleInteractor(this.fragmentProvider.get(), this.localeManagerProvider.get());
    }

    public static UkAddressRouter createLocaleInteractor(AddEditAddressFragment fragment, LocaleManager localeManager) {
        Objects.requireNonNull(AddressEditConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localeManager, "localeManager");
        // Unlike the presenter factories, this passes no fragment mode, and only the address data
        // model is read, at the moment this method runs.
        return new UkAddressRouter(fragment.getAddressDataModel(), localeManager);
    }
}
