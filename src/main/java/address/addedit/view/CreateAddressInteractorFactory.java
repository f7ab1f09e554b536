package address.addedit.view;

import com.eldaza.eldaza.address.addedit.AddEditAddressFragment;

import address.addedit.interactor.CreateAddressInteractor;

import network.error.ErrorResponseParser;

import io.reactivex.Scheduler;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provider that builds a CreateAddressInteractor from the fragment's address data model and mode,
 * an AddressRepository, network and main-thread Schedulers and an ErrorResponseParser. get()
 * resolves all five providers on each call and passes them to the static createCreateInteractor,
 * which null-checks every argument before construction.
 */
public final class CreateAddressInteractorFactory implements Provider {
    private Provider<ErrorResponseParser> errorBodyParserProvider;
    private Provider<AddEditAddressFragment> fragmentProvider;
    private Provider<Scheduler> mainThreadProvider;
    private Provider<Scheduler> networkThreadProvider;
    private Provider<AddressRepository> repositoryProvider;

    @Override
    public Object get() {
        // networkThread and mainThread share the Scheduler type, so only the argument order keeps
        // them apart.
        return createCreateInteractor(this.fragmentProvider.get(), this.repositoryProvider.get(), this.networkThreadProvider.get(), this.mainThreadProvider.get(), this.errorBodyParserProvider.get());
    }

    public static CreateAddressInteractor createCreateInteractor(AddEditAddressFragment fragment, AddressRepository repository, Scheduler networkThread, Scheduler mainThread, ErrorResponseParser errorBodyParser) {
        Objects.requireNonNull(AddressEditConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkThread, "networkThread");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainThread, "mainThread");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorBodyParser, "errorBodyParser");
        // Unlike the update and delete factories, this one also passes the fragment's mode and the
        // error parser, with mode placed between the repository and the schedulers.
        return new CreateAddressInteractor(fragment.getAddressDataModel(), repository, fragment.getMode(), networkThread, mainThread, errorBodyParser);
    }
}
