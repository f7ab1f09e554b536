/*
 * Carries out the network side of registry creation and reports results to a
 * RegistryCreationInteractor. bindView must set the interactor before any request emits, because
 * every success path and the HTTP error path call it. Each request is added to one
 * CompositeDisposable, runs on the subscribeOn scheduler and delivers on observeOn, and
 * cancelRequests stops all of them at once. fetchRegistry picks the GraphQL or the legacy create
 * call from a feature toggle. createRegistry saves the filled form, and fetchAddresses loads the
 * address book, keeps supported countries and hands the list to onAddressesLoaded.
 */
package app.registry.create;

import com.eldaza.errors.AbstractErrorWrapper;
import com.eldaza.models.responses.BaseResponseWithErrors;
import com.eldaza.models.responses.WFAddress;
import com.eldaza.models.responses.WMFError;
import com.eldaza.models.retrofit.networkcalls.BasketRequests;
import com.eldaza.registry.create.RegistryCreationRequests;
import com.eldaza.registry.network.response.Registry;

import checkout.address.mode.AccountAddressMode;
import app.addressbook.model.CountryDataModel;
import app.tracking.TransactionToken;
import app.di.ServiceLocator;
import app.errors.network.NetworkErrorMapper;
import app.featuretoggles.FeatureToggleKey;
import app.featuretoggles.FeatureTogglesHelper;
import app.graphql.input.GraphQlRequest;
import app.graphql.input.PersistedQueryRequest;
import app.locale.LocaleManager;
import logging.frontend.LogFrameworkStarter;
import network.error.ErrorResponseParser;
import registry.create.api.CreateRegistryMutation;
import registry.create.model.RegistryCreationFormDataModel;
import app.core.registry.create.network.request.CreateRegistryRequest;
import d.a.s.e.placeholder.RegistrySetupRequest;
import d.a.registry.items.model.RegistryDetails;
import app.registry.product.AddressItem;
import app.registry.product.RegistryModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import retrofit2.HttpException;

public class RegistryCreationRepository implements RegistryRepository {

    private static final String TAG = "RegistryCreationRepository";
    private static final String PACKAGE_NAME = "com.eldaza.registry.create";

    /**
     * Format for the date sent with the setup request: abbreviated month name, two-digit day and
     * four-digit year, in the device's default locale.
     */
    private static final String DATE_PATTERN = "MMM dd, yyyy";
    /**
     * Holds every subscription this repository starts and is cleared by cancelRequests.
     */
    private final CompositeDisposable disposable;
    private final RegistryCreationRequests requests;
    private final Scheduler subscribeOn;
    private final Scheduler observeOn;
    private final LocaleManager localeManager;
    private final BasketRequests basketRequests;
    /**
     * Supplies the date sent by createRegistry, and its time is read again at each call.
     */
    private final Calendar calendar;
    private final TransactionToken trackingInfo;
    private final FeatureTogglesHelper featureTogglesHelper;
    private final ErrorResponseParser errorBodyParser;
    /**
     * Null until bindView runs; it is not final because the view binds after construction.
     */
    private RegistryCreationInteractor interactor;

    public RegistryCreationRepository(Scheduler subscribeOn,
                                      Scheduler observeOn,
                                      LocaleManager localeManager,
                                      BasketRequests basketRequests,
                                      Calendar calendar,
                                      TransactionToken trackingInfo,
                                      FeatureTogglesHelper featureTogglesHelper,
                                      ErrorResponseParser errorBodyParser,
                                      ServiceLocator serviceLocator) {
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
        this.localeManager = localeManager;
        this.basketRequests = basketRequests;
        this.calendar = calendar;
        this.trackingInfo = trackingInfo;
        this.featureTogglesHelper = featureTogglesHelper;
        this.errorBodyParser = errorBodyParser;

        disposable = new CompositeDisposable();

        // The create and setup calls come from the service locator, unlike the basket requests,
        // which are passed in directly.
        requests = serviceLocator.getService(RegistryCreationRequests.class);
    }

    @Override
    public void fetchRegistry() {
        // Each value the toggle emits starts one create call. The result is wrapped in a
        // RegistryModel for the interactor, and failures go only to the logger.
        disposable.add(featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_REGISTRY_GRAPHQL_CREATE)
                .flatMap(this::createRegistryByToggle)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(response -> {
                    // the GraphQL path yields RegistryDetails, the legacy path a Registry
                    if (response instanceof RegistryDetails) {
                        interactor.onRegistryCreated(new RegistryModel((RegistryDetails) response));
                    } else {
                        interactor.onRegistryCreated(new RegistryModel((Registry) response));
                    }
                }, CreateRegistryErrorLogger.INSTANCE));
    }

    /**
     * Returns the create call for the toggle state. True sends the persisted GraphQL mutation and
     * maps the response to RegistryDetails, while false sends the legacy request and maps it to a
     * Registry. Responses with a null body are dropped by the filter, so the stream completes
     * without emitting and fetchRegistry reports nothing.
     */
    public ObservableSource createRegistryByToggle(Boolean enabled) {
        if (enabled) {
            return requests.createRegistry(new PersistedQueryRequest<GraphQlRequest>(new CreateRegistryMutation()), "51d8b0204aa4cf00a355dc27a70e7e6d", trackingInfo.getTransactionId())
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)
                    .filter(ResponseBodyPresentFilter.INSTANCE)
                    .map(RegistryMutationMapper.INSTANCE);
        } else {
            return requests.createRegistry(new CreateRegistryRequest(), trackingInfo.getTransactionId())
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)
                    .filter(ResponseNonEmptyFilter.INSTANCE)
                    .map(RegistryResultMapper.INSTANCE);
        }
    }

    @Override
    public void cancelRequests() {
        // clear disposes the running calls but leaves the container usable, so later fetches can
        // still be added.
        disposable.clear();
    }


    /**
     * Builds one AddressItem per address and marks as selected every address whose id equals the
     * first one's. For example, ids 7 then 3 give the items (7, selected) and (3, not selected).
     * Null or empty input still calls setAddresses, with an empty list.
     */
    public void onAddressesLoaded(List<WFAddress> addresses) {

        List addressItems = new LinkedList<>();

        if (addresses == null || addresses.isEmpty()) {
            interactor.setAddresses(addressItems);
            return;
        }

        // the first address is the one marked as selected
        long currentAddressId = addresses.get(0).addressId;
        for (WFAddress address : addresses) {
            addressItems.add(new AddressItem(address, (currentAddressId == address.addressId)));
        }

        interactor.setAddresses(addressItems);
    }

    @Override
    public void createRegistry(RegistryModel registry,
                               RegistryCreationFormDataModel formDataModel,
                               WFAddress address,
                               String message,
                               boolean isPublic,
                               int maxGuests) {
        // The date comes from the calendar's current time, not from the form.
        final RegistrySetupRequest request = new RegistrySetupRequest(registry.getRegistryId(),
                registry.getYourRecipientId(),
                isPublic,
                message,
                address,
                formDataModel.getYourFirstName(),
                formDataModel.getYourLastName(),
                formDataModel.getYourPartnersFirstName(),
                formDataModel.getYourPartnersLastName(),
                new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(calendar.getTime()),
                maxGuests);

        // A success only reaches onRegistrySaved when the body is non-null. A null body ends the
        // stream with neither callback.
        disposable.add(requests.registryGoToPublic(request, trackingInfo.getTransactionId())
                .filter(ResponseContentFilter.INSTANCE)
                .map(ResponseBodyExtractor.INSTANCE)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(response -> interactor.onRegistrySaved(),
                        (Object error) -> {
                            Throwable throwable = (Throwable) error;
                            // Only HTTP errors carry a parsed body. For them, the message of the
                            // first request error is shown, and other errors are just logged
                            // below.
                            if (throwable instanceof HttpException) {
                                BaseResponseWithErrors errors = errorBodyParser
                                        .parseErrorBody(throwable, BaseResponseWithErrors.class);

                                if (errors != null) {
                                    final List<WMFError> requestErrors = errors.requestErrors;
                                    final boolean hasError = requestErrors != null && requestErrors.size() > 0;
                                    if (hasError) {
                                        interactor.showError(errors.requestErrors.get(0).message);
                                    }

                                }
                            }
                            // Every failure is logged here, including HTTP ones already shown to
                            // the user.
                            AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "updateRegistry failed", throwable);
                            LogFrameworkStarter.INSTANCE.logMessage(TAG, "updateRegistry failed", wrapper, null);
                        }));

    }

    @Override
    public void fetchAddresses() {
        // The basket response is flattened to single addresses, and each one is kept only if its
        // country is among the locale's country models. toList then collects the survivors into
        // one list, which is empty when the body is missing or nothing matches.
        disposable.add(basketRequests.addressView(trackingInfo.getTransactionId())
                .filter(ResponsePayloadFilter.INSTANCE)
                .flatMap(AddressBookFlattener.INSTANCE)
                // keep only addresses in countries supported for the current locale
                .filter((Object item) -> {
                    WFAddress address = (WFAddress) item;
                    // The country list is rebuilt for every address. The match uses
                    // CountryDataModel's equals on a model built from the country alone.
                    List<CountryDataModel> countryModels = new AccountAddressMode().getCountryDataModels(localeManager);
                    CountryDataModel model = new CountryDataModel(address.country);
                    return countryModels.contains(model);
                })
                .toList()
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(list -> onAddressesLoaded((List<WFAddress>) list), FetchShippingErrorLogger.INSTANCE));
    }

    @Override
    public void bindView(RegistryCreationInteractor shim) {
        // Must run before any request result arrives, because the callbacks use the interactor
        // without a null check.
        interactor = shim;
    }
}
