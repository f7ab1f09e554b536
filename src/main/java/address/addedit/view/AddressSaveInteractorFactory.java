/*
 * Provider that builds an AddressSaveInteractor from the fragment's address data model together
 * with a CreateAddressInteractor and an UpdateAddressInteractor. Both interactors come from their
 * own providers, so each save interactor gets whatever instances those providers return. get()
 * resolves all three providers on each call and delegates to the static createSaveInteractor.
 */
package address.addedit.view;

import com.eldaza.eldaza.address.addedit.AddEditAddressFragment;

import address.addedit.interactor.AddressSaveInteractor;
import address.addedit.interactor.CreateAddressInteractor;
import address.addedit.interactor.UpdateAddressInteractor;

import java.util.Objects;

import javax.inject.Provider;

public final class AddressSaveInteractorFactory implements Provider {
    private Provider<CreateAddressInteractor> createAddressInteractorProvider;
    private Provider<AddEditAddressFragment> fragmentProvider;
    private Provider<UpdateAddressInteractor> updateAddressInteractorProvider;

    @Override
    public Object get() {
        return createSaveInteractor(this.fragmentProvider.get(), this.createAddressInteractorProvider.get(), this.updateAddressInteractorProvider.get());
    }

    public static AddressSaveInteractor createSaveInteractor(AddEditAddressFragment fragment, CreateAddressInteractor createAddressInteractor, UpdateAddressInteractor updateAddressInteractor) {
        Objects.requireNonNull(AddressEditConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createAddressInteractor, "createAddressInteractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateAddressInteractor, "updateAddressInteractor");
        // The create interactor comes before the update interactor in the constructor, and since
        // their types differ, a swap would not compile.
        return new AddressSaveInteractor(fragment.getAddressDataModel(), createAddressInteractor, updateAddressInteractor);
    }
}
