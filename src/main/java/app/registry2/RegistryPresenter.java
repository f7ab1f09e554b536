/*
 * Adds products to a favorites list and loads the signed-in customer's registry. Each runs as an
 * Rx chain that filters out empty responses, maps the payload, subscribes on one scheduler and
 * delivers on another. Every subscription goes into one CompositeDisposable, so dispose() cancels
 * pending work, and RxJava disposes any chain added after that at once. Callbacks run only on
 * success; failures are wrapped and logged and never reach the caller.
 */
package app.registry2;

import com.eldaza.errors.AbstractErrorWrapper;
import com.eldaza.models.responses.WFFavoritesItem;
import com.eldaza.models.retrofit.networkcalls.FavoritesRequests;
import com.eldaza.registry.RegistryRequests;

import app.auth.CustomerStore;
import app.di.ServiceLocator;
import app.errors.network.NetworkErrorMapper;
import app.graphql.input.PersistedQueryRequest;
import logging.frontend.LogFrameworkStarter;
import app.checkout.request.FavoritesItemRequest;
import app.registry.product.RegistryModel;
import app.graphql.registry.RegistryByCreatorQuery;
import app.tracking.TrackingAction;
import app.mvp.BackNavTracker;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class RegistryPresenter {
    private static final String TAG = "t";
    public static final int DEFAULT_INDEX = 0;
    /**
     * Derived from this class, so the value is "app.registry2". It is passed to every error
     * wrapper as the package name.
     */
    private static final String PACKAGE_NAME = RegistryPresenter.class.getPackage().getName();
    private final CompositeDisposable compositeDisposable;
    private final CustomerStore customerProvider;
    private final FavoritesRequests favoritesRequests;
    private final Scheduler observeOn;
    private final RegistryRequests requests;
    private final Scheduler subscribeOn;
    private final RegistryTracker tracker;

    public interface AddItemCallback {
        void onItemAdded(String str, WFFavoritesItem wFFavoritesItem);
    }

    /**
     * Because RegistryCallback extends AddItemCallback, one listener can receive both loaded
     * registries and added items.
     */
    public interface RegistryCallback extends AddItemCallback {
        void onRegistryLoaded(RegistryModel registryModel);
    }

    public RegistryPresenter(RegistryTracker registryTracker, FavoritesRequests favoritesRequests, Scheduler scheduler, Scheduler scheduler2, CustomerStore customerStore, ServiceLocator serviceLocator) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        this.compositeDisposable = compositeDisposable;
        this.tracker = registryTracker;
        this.favoritesRequests = favoritesRequests;
        this.subscribeOn = scheduler;
        this.observeOn = scheduler2;
        this.customerProvider = customerStore;
        // The registry requests service is looked up once, in the constructor, and every later
        // loadRegistry call uses that same reference.
        this.requests = serviceLocator.getService(RegistryRequests.class);
    }

    /**
     * Builds the add request from the arguments: str is the object key, list holds the option ids,
     * i is the quantity and j is the target list id. The transaction id is read from the tracker
     * at call time. A null response or null payload is dropped by the filter, so neither tracking
     * nor the callback runs for it.
     */
    public void addItemToList(final AddItemCallback addItemCallback, final String str, List<Long> list, int i, long j) {
        FavoritesItemRequest favoritesItemRequest = new FavoritesItemRequest();
        favoritesItemRequest.setListId(j);
        favoritesItemRequest.setObjectKey(str);
        favoritesItemRequest.setOptionIdArray(list);
        favoritesItemRequest.setQuantity(i);
        // The success path goes through notifyItemAdded, so the success event is tracked before
        // the caller's callback fires.
        this.compositeDisposable.add(this.favoritesRequests.addItemToList(favoritesItemRequest, this.tracker.getTrackingInfo().getTransactionId()).filter(ResponseNotNullPredicate.instance).map(FavoritesItemMapper.instance).subscribeOn(this.subscribeOn).observeOn(this.observeOn).subscribe(item -> notifyItemAdded(addItemCallback, str, (WFFavoritesItem) item), error -> {
            String tag = TAG;
            AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError(tag, PACKAGE_NAME, "addProductToRegistry failed", (Throwable) error);
            // A failed add is logged with logMessage, while a failed registry load below uses
            // logWarning.
            LogFrameworkStarter.INSTANCE.logMessage(tag, "addProductToRegistry failed", wrapper, null);
        }));
    }

    public void dispose() {
        this.compositeDisposable.dispose();
    }

    /**
     * Tracks the success event first and then calls the callback. An exception from the tracking
     * call would therefore keep the callback from running.
     */
    public void notifyItemAdded(AddItemCallback addItemCallback, String str, WFFavoritesItem wFFavoritesItem) {
        BackNavTracker tracker = this.tracker;
        tracker.wfTrackingManager.trackEventWithPayload("RgAddToRegistrySuccess", TrackingAction.TAP, "PDP", null, tracker.getTrackingInfo().getTransactionId());
        addItemCallback.onItemAdded(str, wFFavoritesItem);
    }

    public void loadRegistry(RegistryCallback registryCallback) {
        // With an empty customer id, no request is sent and the callback is never called. The id
        // is parsed with Long.parseLong, so a non-numeric id throws NumberFormatException from
        // this method itself, outside the Rx error handler.
        if (!this.customerProvider.getCustomer().getCustomerId().isEmpty()) {
            // RegistryMapper takes the first registry in the list. An empty list therefore fails
            // inside map, and the error lambda below logs it as a warning.
            this.compositeDisposable.add(this.requests.fetchRegistry(new PersistedQueryRequest<>(new RegistryByCreatorQuery(Long.parseLong(this.customerProvider.getCustomer().getCustomerId()))), "dcd946dc93b39cdae88c4b4bd4d8ff61", this.tracker.getTrackingInfo().getTransactionId()).filter(ResponseNotNullFilter.instance).map(RegistryMapper.instance).subscribeOn(this.subscribeOn).observeOn(this.observeOn).subscribe(new RegistryLoadedConsumer(registryCallback), error -> {
                String tag = TAG;
                AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError(tag, PACKAGE_NAME, "loadRegistry failed", (Throwable) error);
                LogFrameworkStarter.INSTANCE.logWarning(tag, "loadRegistry failed", wrapper, null);
            }));
        }
    }
}
