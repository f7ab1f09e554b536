/*
 * Supplies the list of country models for the addresses fragment. get fetches the locale manager
 * and the fragment from their providers. provideAddressList then asks the fragment's current mode
 * for its country models under that locale manager.
 */
package app.address.list;

import com.eldaza.eldaza.address.list.AddressesFragment;

import app.addressbook.model.CountryDataModel;
import app.locale.LocaleManager;

import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

public final class AddressListProvider implements Provider {
    private Provider<AddressesFragment> fragmentProvider;
    private Provider<LocaleManager> localeManagerProvider;

    public AddressListProvider(Provider<AddressesFragment> fragmentProvider,
                               Provider<LocaleManager> localeManagerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    public static List<CountryDataModel> provideAddressList(LocaleManager localeManager,
                                                            AddressesFragment fragment) {
        List<CountryDataModel> list = fragment.getMode().getCountryDataModels(localeManager);
        // If the mode returns a null list, this throws a NullPointerException with this message
        // instead of handing null to the caller.
        Objects.requireNonNull(list, "Cannot return null from a non-@Nullable @Provides method");
        return list;
    }

    @Override
    public Object get() {
        return provideAddressList(localeManagerProvider.get(), fragmentProvider.get());
    }
}
