/*
 * Provider that builds a FindAddressInteractor from an AddressRepository and network and
 * main-thread Schedulers, taking no fragment, so the interactor carries no address data model.
 * get() reads all three providers on each call and delegates to the static
 * createRepositoryInteractor.
 */
package address.addedit.view;

import address.addedit.interactor.FindAddressInteractor;

import io.reactivex.Scheduler;

import java.util.Objects;

import javax.inject.Provider;

public final class RepositoryInteractorFactory implements Provider {
    private Provider<Scheduler> mainThreadProvider;
    private Provider<Scheduler> networkThreadProvider;
    private Provider<AddressRepository> repositoryProvider;

    @Override
    public Object get() {
        return createRepositoryInteractor(this.repositoryProvider.get(), this.networkThreadProvider.get(), this.mainThreadProvider.get());
    }

    public static FindAddressInteractor createRepositoryInteractor(AddressRepository repository, Scheduler networkThread, Scheduler mainThread) {
        Objects.requireNonNull(AddressEditConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkThread, "networkThread");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainThread, "mainThread");
        // Schedulers are passed network first, then main, and since both are Scheduler, a swap
        // would still compile.
        return new FindAddressInteractor(repository, networkThread, mainThread);
    }
}
