/*
 * Loads the shipping address book through the repository's single-result fetch and expands it into
 * addresses, keeping those in allowed countries. It marks a selected address, moves a registry
 * address to the front and delivers the list on the observe scheduler. Apart from its source and
 * log text it matches the account loader. Every execute adds a new subscription to the held
 * composite disposable, and errors are only logged.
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

public class GetShippingAddressesInteractor extends BaseAddressInteractor {
    private static final String PACKAGE_NAME = GetShippingAddressesInteractor.class.getPackage().getName();
    private static final String TAG = "p";
    /**
     * Allowed countries, compared by equals against each address's country.
     */
    private final List<CountryDataModel> addressDataModelList;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final Scheduler observeOn;
    private final Scheduler subscribeOn;

    public GetShippingAddressesInteractor(AddressesRepository repository2, List<CountryDataModel> validCountries, long selectedAddressId, Scheduler subscribeOn2, Scheduler observeOn2) {
        super(repository2, selectedAddressId);
        this.addressDataModelList = validCountries;
        this.subscribeOn = subscribeOn2;
        this.observeOn = observeOn2;
    }

    public void execute(AddressListener addressListener) {
        // flatMapObservable expands the one fetched book into its addresses. The listener sees
        // onLoadingStarted at subscription, then the list, then onLoadingFinished. Selection runs
        // on the unsorted list, and the sorter reorders it afterwards.
        this.compositeDisposable.add(this.repository.fetchAddresses().flatMapObservable(ShippingAddressFlattener.INSTANCE)
                .filter(addressDataModel -> this.addressDataModelList.contains(addressDataModel.getCountryDataModel()))
                .toList().subscribeOn(this.subscribeOn).observeOn(this.observeOn).doOnSubscribe(new ShippingShowLoadingConsumer(addressListener))
                .doOnSuccess(this::selectAddress).doOnSuccess(RegistryAddressSorter.INSTANCE).doFinally(addressListener::onLoadingFinished)
                .subscribe(addressListener::onAddressesLoaded, this::logFailure));
    }

    /**
     * The error reaches the log wrapped with this class's tag and package name; the listener is
     * not told.
     */
    private void logFailure(Throwable throwable) {
        LogFrameworkStarter.INSTANCE.logMessage(TAG, "Get Shipping addresses failed.", NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "Get Shipping addresses failed.", throwable), null);
    }
}
