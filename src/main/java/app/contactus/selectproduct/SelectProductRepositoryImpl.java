/*
 * Loads data for the product selection screen over the network and hands the results to the bound
 * interactor. Each call builds a query and sends it through the SelectProductRequests service
 * taken from the service locator. The work runs on the subscribeOn scheduler and the results
 * arrive on the observeOn scheduler. Every subscription is kept in one CompositeDisposable.
 * Failures are wrapped and logged only, and the interactor is not told. bindView must be called
 * before any response arrives, because each success callback calls methods on interactor.
 */
package app.contactus.selectproduct;

import com.eldaza.errors.AbstractErrorWrapper;
import com.eldaza.myaccount.contactus.quickservice.selectproduct.network.SelectProductRequests;

import app.tracking.TransactionToken;
import app.di.ServiceLocator;
import app.errors.network.NetworkErrorMapper;
import app.graphql.input.PersistedQueryRequest;
import app.order.query.CurrentStatusQuery;
import app.order.query.CustomerOrderProductsQuery;
import app.order.query.MoreOrderProductsQuery;
import app.contactus.quickservice.model.OrderItemModel;
import contactus.phoneflow.keys.MyOrdersStatusKey;
import contactus.phoneflow.keys.ProductTypeKey;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class SelectProductRepositoryImpl implements SelectProductRepository {

    /**
     * TAG and PACKAGE_NAME go to NetworkErrorMapper.wrapError in every failure handler, and TAG
     * also goes to the logger.
     */
    private static final String TAG = "v";

    /**
     * Sent as the only argument of fetchDynamicPhoneNumber in loadPortusPhoneNumber.
     */
    private static final String SOURCE = "pdp_body";

    private static final String PACKAGE_NAME = SelectProductRepositoryImpl.class.getPackage().getName();
    /**
     * Page size of the first load in loadOrderItems; later pages from loadMoreItems ask for
     * ADDITIONAL_ITEMS_TO_FETCH, which is four, instead.
     */
    private static final int NUMBER_OF_ITEMS_TO_FETCH = 8;
    public static final int DEFAULT_INDEX = 0;
    private static final int ADDITIONAL_ITEMS_TO_FETCH = 4;
    /**
     * Holds every subscription started by the load and fetch methods in one place.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private final Scheduler subscribeOn;
    private final Scheduler observeOn;

    /**
     * Set only by bindView and null until then.
     */
    private SelectProductInteractor interactor;
    /**
     * Both lists are cleared and refilled in place on each call to buildProductTypes or
     * loadMoreItems, rather than being created again.
     */
    private List<ProductTypeKey> productTypes = new ArrayList<>();
    private List<MyOrdersStatusKey> filterFields = new ArrayList<>();
    private final TransactionToken trackingInfo;
    private final SelectProductRequests requests;


    public SelectProductRepositoryImpl(
            final Scheduler subscribeOn,
            final Scheduler observeOn,
            final TransactionToken trackingInfo,
            final ServiceLocator serviceLocator
    ) {
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
        this.trackingInfo = trackingInfo;
        requests = serviceLocator.getService(SelectProductRequests.class);
    }

    @Override
    public void loadOrderItems() {
        // Example: the query asks for 8 items, limited to the seven product type keys from
        // buildProductTypes.
        CustomerOrderProductsQuery query = new CustomerOrderProductsQuery(
                NUMBER_OF_ITEMS_TO_FETCH,
                buildProductTypes());

        // ResponseUnwrapper transforms the response before the customer object at data.me.customer
        // is passed to onOrderItemsLoaded.
        disposable.add(
                requests.fetchCustomerOrderProducts(
                        new PersistedQueryRequest<>(query),
                        "3b96345bda0979da53974d6e078e03f5",
                        trackingInfo.getTransactionId())
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .map(ResponseUnwrapper.instance)
                .subscribe(
                        response -> interactor.onOrderItemsLoaded(response.response.getData().getMe().getCustomer()),
                        error -> {
                            // Only logs the wrapped error, so the screen gets no callback when the
                            // load fails.
                            AbstractErrorWrapper wrappedError = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "getCustomerOrderProducts failed", error);
                            LogFrameworkStarter.INSTANCE.logError(TAG, "getCustomerOrderProducts failed", wrappedError, null);
                        }));
    }

    @Override
    public void loadPortusPhoneNumber() {
        // Unlike the order queries, this request sends no query object and no transaction id, and
        // the phone number from the response goes straight to interactor.callUs.
        disposable.add(
                requests.fetchDynamicPhoneNumber(SOURCE)
                        .subscribeOn(subscribeOn)
                        .observeOn(observeOn)
                        .subscribe(
                                response -> interactor.callUs(response.response.getPhoneNumber()),
                                error -> {
                                    AbstractErrorWrapper wrappedError = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "getDynamicPhoneNumber failed", error);
                                    LogFrameworkStarter.INSTANCE.logError(TAG, "getDynamicPhoneNumber failed", wrappedError, null);
                                }));
    }

    @Override
    public void fetchItemStatus(OrderItemModel orderItem) {
        // The status query is keyed by the order id of the given item.
        CurrentStatusQuery query = new CurrentStatusQuery(orderItem.getOrderId());

        // A new OrderItemStatusConsumer is built for each call and given the item, so calls for
        // different items each get their own consumer.
        disposable.add(
                requests.fetchOrderItemCurrentStatus(
                        new PersistedQueryRequest<>(query),
                        "880936b599c65c4a6a7ac25d31faba5a",
                        trackingInfo.getTransactionId())
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(
                        new OrderItemStatusConsumer(orderItem),
                        error -> {
                            AbstractErrorWrapper wrappedError = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "getOrderItemCurrentStatus failed", error);
                            LogFrameworkStarter.INSTANCE.logError(TAG, "getOrderItemCurrentStatus failed", wrappedError, null);
                        }));
    }

    @Override
    public void bindView(final SelectProductInteractor t) {
        // Must run before any load call completes, because the success callbacks call methods on
        // this field.
        interactor = t;
    }

    @Override
    public void loadMoreItems(final String cursor, final boolean isSelfServiceEligible) {
        // Cleared first so that filters from an earlier call don't pile up.
        filterFields.clear();
        // Example: eligible true gives one filter, inProgress; false gives three, isCancelled,
        // isReturned and isDelivered.
        if (isSelfServiceEligible) {
            filterFields.add(new MyOrdersStatusKey("inProgress"));
        }
        else {
            filterFields.add(new MyOrdersStatusKey("isCancelled"));
            filterFields.add(new MyOrdersStatusKey("isReturned"));
            filterFields.add(new MyOrdersStatusKey("isDelivered"));
        }
        // Asks for four more items after the given cursor, with the filters above and the same
        // seven product types.
        MoreOrderProductsQuery query = new MoreOrderProductsQuery(
                ADDITIONAL_ITEMS_TO_FETCH,
                cursor,
                filterFields,
                buildProductTypes());

        disposable.add(
                requests.fetchAdditionalCustomerOrderProducts(
                        new PersistedQueryRequest<>(query),
                        "8af7ce3eceaddd8d6d4893f61284ae71",
                        trackingInfo.getTransactionId())
                        .subscribeOn(subscribeOn)
                        .observeOn(observeOn)
                        .map(ResponsePassthrough.instance)
                        .subscribe(
                                response -> {
                                    // The same flag picks the callback: in-progress items for
                                    // eligible calls, past order items otherwise. Both receive the
                                    // customer's searchOrderItems list.
                                    if (isSelfServiceEligible) {
                                        interactor.onInProgressItemsLoaded(
                                                response.response.getData().getMe().getCustomer().getSearchOrderItems());
                                    }
                                    else {
                                        interactor.onPastOrderItemsLoaded(
                                                response.response.getData().getMe().getCustomer().getSearchOrderItems());
                                    }
                                },
                                error -> {
                                    AbstractErrorWrapper wrappedError = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "getCustomerOrderProducts failed", error);
                                    LogFrameworkStarter.INSTANCE.logError(TAG, "getCustomerOrderProducts failed", wrappedError, null);
                                }));
    }

    public final List<ProductTypeKey> buildProductTypes() {
        // Cleared before adding, so repeated calls keep exactly seven entries in this order.
        productTypes.clear();
        productTypes.add(new ProductTypeKey(0));
        productTypes.add(new ProductTypeKey(2));
        productTypes.add(new ProductTypeKey(5));
        productTypes.add(new ProductTypeKey(7));
        productTypes.add(new ProductTypeKey(6));
        productTypes.add(new ProductTypeKey(9));
        productTypes.add(new ProductTypeKey(8));

        // Returns the field itself, so each call empties and refills the list that earlier callers
        // received.
        return productTypes;
    }
}
