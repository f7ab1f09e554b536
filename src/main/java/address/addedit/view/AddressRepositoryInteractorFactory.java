/*
 * Provider that assembles a DeleteAddressInteractor from the fragment's address data model, an
 * AddressRepository and two RxJava Schedulers. The repository and schedulers come from their own
 * providers, so the interactor gets whatever repository instance that provider yields. get() pulls
 * all four dependencies on every call and forwards them to the static createRepositoryInteractor.
 */
package address.addedit.view;

import com.eldaza.eldaza.address.addedit.AddEditAddressFragment;

import address.addedit.interactor.DeleteAddressInteractor;

import io.reactivex.Scheduler;

import java.util.Objects;

import javax.inject.Provider;

public final class AddressRepositoryInteractorFactory implements Provider {
    private Provider<AddEditAddressFragment> fragmentProvider;
    private Provider<Scheduler> mainThreadProvider;
    private Provider<Scheduler> networkThreadProvider;
    private Provider<AddressRepository> repositoryProvider;

    public AddressRepositoryInteractorFactory(Provider<AddEditAddressFragment> fragmentProvider, Provider<Scheduler> mainThreadProvider, Provider<Scheduler> networkThreadProvider, Provider<AddressRepository> repositoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.mainThreadProvider = mainThreadProvider;
        this.networkThreadProvider = networkThreadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // The network scheduler is passed before the main-thread one, and because both are
        // Scheduler, swapping them would still compile, so the order must match the parameter
        // names.
        return createRepositoryInteractor(this.fragmentProvider.get(), this.repositoryProvider.get(), this.networkThreadProvider.get(), this.mainThreadProvider.get());
    }

    public static DeleteAddressInteractor createRepositoryInteractor(AddEditAddressFragment fragment, AddressRepository repository, Scheduler networkThread, Scheduler mainThread) {
        Objects.requireNonNull(AddressEditConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkThread, "networkThread");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainThread, "mainThread");
        // Only the data model is taken from the fragment, and neither its mode nor its transaction
        // id is read here.
        return new DeleteAddressInteractor(fragment.getAddressDataModel(), repository, networkThread, mainThread);
    }
}
