/*
 * Provider that builds an UpdateAddressInteractor from the fragment's address data model, an
 * AddressRepository and network and main-thread Schedulers. get() resolves the four providers on
 * each call, in the order fragment, repository, network, main, and delegates to the static
 * createUpdateInteractor.
 */
package address.addedit.view;

import com.eldaza.eldaza.address.addedit.AddEditAddressFragment;

import address.addedit.interactor.UpdateAddressInteractor;

import io.reactivex.Scheduler;

import java.util.Objects;

import javax.inject.Provider;

public final class UpdateAddressInteractorFactory implements Provider {
    private Provider<AddEditAddressFragment> fragmentProvider;
    private Provider<Scheduler> mainThreadProvider;
    private Provider<Scheduler> networkThreadProvider;
    private Provider<AddressRepository> repositoryProvider;

    @Override
    public Object get() {
        return createUpdateInteractor(this.fragmentProvider.get(), this.repositoryProvider.get(), this.networkThreadProvider.get(), this.mainThreadProvider.get());
    }

    public static UpdateAddressInteractor createUpdateInteractor(AddEditAddressFragment fragment, AddressRepository repository, Scheduler networkThread, Scheduler mainThread) {
        // The Companion check and the four parameter checks all run before the fragment is read,
        // so a null argument throws before any interactor exists.
        Objects.requireNonNull(AddressEditConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkThread, "networkThread");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainThread, "mainThread");
        return new UpdateAddressInteractor(fragment.getAddressDataModel(), repository, networkThread, mainThread);
    }
}
