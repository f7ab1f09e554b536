/*
 * Loads the account address book on the subscribe scheduler and keeps only the addresses whose
 * country is allowed. It marks a selected address, moves a registry address to the front and hands
 * the list to the listener on the observe scheduler. Each execute starts a new subscription and
 * adds it to the held composite disposable. Failures are logged and are not passed to the
 * listener.
 */
package d.a.address.interactors;

import app.addressbook.rx.AddressesRepository;
import d.a.address.interactors.AddressModeInteractor.AddressListener;
import app.addressbook.model.CountryDataModel;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Scheduler;

public class GetAccountAddressesInteractor extends BaseAddressInteractor {
    private static final String PACKAGE_NAME = GetAccountAddressesInteractor.class.getPackage().getName();
    private static final String TAG = "n";
    /**
     * Allowed countries; an address passes the filter only if this list contains its country by
     * equals.
     */
    private final List<CountryDataModel> addressDataModelList;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final Scheduler observeOn;
    private final Scheduler subscribeOn;

    public GetAccountAddressesInteractor(AddressesRepository repository2, List<CountryDataModel> validCountries, long selectedAddressId, Scheduler subscribeOn2, Scheduler observeOn2) {
        super(repository2, selectedAddressId);
        this.addressDataModelList = validCountries;
        this.subscribeOn = subscribeOn2;
        this.observeOn = observeOn2;
    }

    public void execute(AddressListener addressListener) {
        // toList emits only after getAddressView completes, so a source that never completes never
        // delivers a list. onLoadingStarted runs when execute subscribes. Selection runs before
        // sorting, so its fallback picks the first registry address in the unsorted order.
        // doFinally calls onLoadingFinished after onAddressesLoaded or after the error is logged.
        this.compositeDisposable.add(this.repository.getAddressView().flatMap(AccountAddressFlattener.INSTANCE)
                .filter(addressDataModel -> this.addressDataModelList.contains(addressDataModel.getCountryDataModel()))
                .toList().subscribeOn(this.subscribeOn).observeOn(this.observeOn).doOnSubscribe(new ShowLoadingConsumer(addressListener))
                .doOnSuccess(this::selectAddress).doOnSuccess(RegistryAddressSorter.INSTANCE).doFinally(addressListener::onLoadingFinished)
                .subscribe(addressListener::onAddressesLoaded, this::logFailure));
    }

    /**
     * The error is wrapped with this class's tag and package name before logging, so the entry
     * names this loader.
     */
    private void logFailure(Throwable throwable) {
        LogFrameworkStarter.INSTANCE.logMessage(TAG, "Get account addresses failed.", NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "Get account addresses failed.", throwable), null);
    }
}
