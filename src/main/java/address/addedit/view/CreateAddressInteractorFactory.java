package address.addedit.view;

import com.eldaza.eldaza.address.addedit.AddEditAddressFragment;

import address.addedit.interactor.CreateAddressInteractor;

import network.error.ErrorResponseParser;

import io.reactivex.Scheduler;

import java.util.Objects;

import javax.inject.Provider;

public final class CreateAddressInteractorFactory implements Provider {
    private Provider<ErrorResponseParser> errorBodyParserProvider;
    private Provider<AddEditAddressFragment> fragmentProvider;
    private Provider<Scheduler> mainThreadProvider;
    private Provider<Scheduler> networkThreadProvider;
    private Provider<AddressRepository> repositoryProvider;

    @Override
    public Object get() {
        // The argument order must match createCreateInteractor: the network scheduler comes before
        // the main-thread scheduler. Both are Scheduler, so a swap compiles without any error.
        return createCreateInteractor(this.fragmentProvider.get(), this.repositoryProvider.get(), this.networkThreadProvider.get(), this.mainThreadProvider.get(), this.errorBodyParserProvider.get());
    }

    public static CreateAddressInteractor createCreateInteractor(AddEditAddressFragment fragment, AddressRepository repository, Scheduler networkThread, Scheduler mainThread, ErrorResponseParser errorBodyParser) {
        Objects.requireNonNull(BrandDataModelGenerator.Companion);
        m.v.c.j.e(fragment, "fragment");
        m.v.c.j.e(repository, "repository");
        m.v.c.j.e(networkThread, "networkThread");
        m.v.c.j.e(mainThread, "mainThread");
        m.v.c.j.e(errorBodyParser, "errorBodyParser");
        // The constructor takes the mode between the repository and the network scheduler, which
        // differs from this method's parameter order.
        return new CreateAddressInteractor(fragment.getAddressDataModel(), repository, fragment.getMode(), networkThread, mainThread, errorBodyParser);
    }
}
