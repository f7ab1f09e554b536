package address.addedit.view;

import com.eldaza.eldaza.address.addedit.AddEditAddressFragment;

import address.addedit.interactor.DeleteAddressInteractor;

import io.reactivex.Scheduler;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Produces a DeleteAddressInteractor over the fragment's address data model, the repository and
 * both schedulers.
 */
public final class AddressRepositoryInteractorFactory implements Provider {
    private Provider<AddEditAddressFragment> fragmentProvider;
    private Provider<Scheduler> mainThreadProvider;
    private Provider<Scheduler> networkThreadProvider;
    private Provider<AddressRepository> repositoryProvider;

    @Override
    public Object get() {
        // Uses the same scheduler order as the other interactor factories: the network scheduler
        // first, then the main thread.
        return createRepositoryInteractor(this.fragmentProvider.get(), this.repositoryProvider.get(), this.networkThreadProvider.get(), this.mainThreadProvider.get());
    }

    public static DeleteAddressInteractor createRepositoryInteractor(AddEditAddressFragment fragment, AddressRepository repository, Scheduler networkThread, Scheduler mainThread) {
        Objects.requireNonNull(BrandDataModelGenerator.Companion);
        m.v.c.j.e(fragment, "fragment");
        m.v.c.j.e(repository, "repository");
        m.v.c.j.e(networkThread, "networkThread");
        m.v.c.j.e(mainThread, "mainThread");
        return new DeleteAddressInteractor(fragment.getAddressDataModel(), repository, networkThread, mainThread);
    }
}
