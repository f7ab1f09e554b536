/*
 * Business logic of the select product screen: it loads the customer's order items, splits them
 * into in-progress and past sections, pages them onto the presenter and turns a row click into
 * navigation. loadOrders resets paging and asks the repository for items. onOrderItemsLoaded then
 * lays out headers, the first page of each section, see more buttons and calling hours. See more
 * actions arrive as onConfirm for in-progress items and onCancel for past items. Each pages
 * through the first result in memory before asking the repository for more by cursor. Offsets,
 * totals, cursors and the displayed lists are state shared across these calls.
 */
package app.contactus.selectproduct;

import android.content.res.Resources;

import app.contactus.quickservice.model.CallingHoursModel;
import app.contactus.quickservice.model.HeaderModel;
import app.contactus.quickservice.model.OrderItemModel;
import app.featuretoggles.FeatureToggleKey;
import app.featuretoggles.FeatureTogglesHelper;
import app.locale.TelephonyChecker;
import app.mvp.ViperPresenter;
import app.mvp.ViperRouter;
import app.myaccount.R;
import com.eldaza.models.responses.graphql.Edge;
import com.eldaza.models.responses.graphql.SearchConnection;
import com.eldaza.myaccount.common.network.response.OrderItem;
import com.eldaza.myaccount.contactus.quickservice.network.response.CustomerOrderProduct;
import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.CallingHour;
import contactus.phoneflow.orders.OrdersSearchResult;
import contactus.phoneflow.request.PhoneCallRequest;
import logging.frontend.LogFrameworkStarter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SelectProductInteractorImpl implements SelectProductInteractor {
    /**
     * Set by requestLabel. When the device has no telephony, callUs passes the phone number to it,
     * so requestLabel must run first on such devices.
     */
    private Function1<? super String, Unit> callUsText;
    private List<CallingHour> callingHoursList;
    private final SelectProductRepository repository;
    private final Resources resources;
    private final SelectProductTracker tracker;
    private SelectProductRouter router;
    /**
     * Cursor of the last edge received for the in-progress section, updated on the first result
     * and on every later page; onConfirm sends it to loadMoreItems.
     */
    private String inProgressItemCursor;
    /**
     * Same as inProgressItemCursor, for the past orders section; used by onCancel.
     */
    private String pastOrderItemCursor;
    private final FeatureTogglesHelper featureTogglesHelper;

    private CustomerOrderProduct selectedOrderProduct;

    /**
     * Reset for each selection and written when the clicked item's order reports a count;
     * otherwise 0 is passed on.
     */
    private int totalOrderItemCount = 0;

    /**
     * Server-reported totals, which can exceed the number of edges actually loaded; they decide
     * when see more buttons are removed.
     */
    private int pastOrderItemTotalCount;
    private int inProgressItemTotalCount;
    /**
     * Number of items already shown in each section, which is also the index of the next edge to
     * page in. Reset by loadOrders and by a click that navigates.
     */
    private int pastOrderItemOffset = 0;
    private int inProgressItemOffset = 0;
    private boolean isOpenNow;

    private TelephonyChecker systemFeatureHelper;
    private String portusPhoneNumber;

    private List<OrderItemModel> pastOrderItemDataModels;
    private List<OrderItemModel> inProgressItemDataModels;
    /**
     * Copies of the page being shown, rebuilt by the display methods.
     */
    private List<Edge<OrderItem>> inProgressItemEdgesToDisplay;
    private List<Edge<OrderItem>> pastOrderItemEdgesToDisplay;
    /**
     * Every edge shown in a section is appended here, so onOrderClick can resolve a clicked id to
     * its OrderItem; the lists keep growing across pages.
     */
    private List<Edge<OrderItem>> displayedInProgressItems;
    private List<Edge<OrderItem>> displayedPastItems;
    private SelectProductPresenter presenter;
    /**
     * The first result's edges are paged in memory until this many items are shown; after that,
     * further items come from loadMoreItems.
     */
    private static final int INITIAL_NUMBER_OF_PRODUCTS_TO_DISPLAY = 8;
    /**
     * Page size for in-memory paging and the total above which a see more button is added.
     */
    private static final int NUMBER_OF_PRODUCTS_TO_DISPLAY = 4;
    private static final String SET_SELECT_ORDER_PRODUCT_ERROR_MESSAGE = "Null Pointer at setSelectedOrderProduct";
    private String flowName;
    private int profileId;
    /**
     * Holds the feature toggle subscription; cleared in onViewDestroyed.
     */
    private final CompositeDisposable subscriptions;
    /**
     * First result per section, kept so the two display methods can slice their edges.
     */
    private SearchConnection<OrderItem> inProgressItems;
    private SearchConnection<OrderItem> pastOrderItems;
    private PhoneCallRequest initialState;
    public static final String TAG = "SelectProductInteractor";
    /**
     * Read when each OrderItemModel is built, so only models created after the toggle emits true
     * get their status fetched. Nothing here sets it back to false.
     */
    private boolean useCurrentStatus;

    public SelectProductInteractorImpl(SelectProductRepository selectproductrepository, SelectProductTracker selectproducttracker, Resources resources1,PhoneCallRequest phonecallrequest,TelephonyChecker telephonychecker,FeatureTogglesHelper featuretogglehelper){


        subscriptions = new CompositeDisposable();
        initialState = phonecallrequest;
        repository = selectproductrepository;
        tracker = selectproducttracker;
        resources = resources1;
        // These values are read once here and passed unchanged to navigateToNextStep on every
        // click.
        flowName = phonecallrequest.flowName;
        profileId = phonecallrequest.profileId;
        isOpenNow = phonecallrequest.isOpenNow;
        callingHoursList = phonecallrequest.callingHoursList;
        portusPhoneNumber = phonecallrequest.portusPhoneNumber;
        systemFeatureHelper = telephonychecker;
        pastOrderItemDataModels = new ArrayList();
        inProgressItemDataModels = new ArrayList();
        inProgressItemEdgesToDisplay = new ArrayList();
        pastOrderItemEdgesToDisplay = new ArrayList();
        displayedInProgressItems = new ArrayList();
        displayedPastItems = new ArrayList();
        selectedOrderProduct = new CustomerOrderProduct();
        // The repository gets this interactor before the presenter or router is set, so it must
        // not deliver results before setPresenter has run.
        selectproductrepository.bindView(this);
        useCurrentStatus = false;
        this.featureTogglesHelper = featuretogglehelper;
    }

    // Shows the next page of at most four already loaded in-progress items.
    public final void displayInProgressItems() {

        inProgressItemEdgesToDisplay.clear();

        int offset = inProgressItemOffset;
        int totalCount = inProgressItemTotalCount;

        // When the offset equals the total, the slice is empty: an empty list is shown and the see
        // more button is removed.
        if (offset <= totalCount) {

            // End of the slice, capped at the total. With total 10, offset 0 gives 0 to 4 and
            // offset 8 gives 8 to 10.
            int sublistEnd = ((offset + 4) <= totalCount) ? offset + 4 : totalCount;

            // subList throws IndexOutOfBoundsException if the loaded edges end before sublistEnd.
            // onConfirm only calls this while the offset is below eight.
            inProgressItemEdgesToDisplay =
                new ArrayList(
                    inProgressItems.getEdges().subList(inProgressItemOffset, sublistEnd));

            inProgressItemDataModels.clear();

            for (Edge<OrderItem> inProgressItem : inProgressItemEdgesToDisplay) {

                // The offset advances per item, so after the loop it points just past this page.
                inProgressItemOffset++;

                OrderItemModel orderItemDataModel = new OrderItemModel(inProgressItem, useCurrentStatus);

                if(useCurrentStatus){
                    repository.fetchItemStatus(orderItemDataModel);
                }

                inProgressItemDataModels.add(orderItemDataModel);
                displayedInProgressItems.add(inProgressItem);
            }

            // An offset of at most four after the loop means this was the first page, which goes
            // to showInitialProducts; later pages are added with showProducts.
            if(inProgressItemOffset <= NUMBER_OF_PRODUCTS_TO_DISPLAY){
                presenter.showInitialProducts(inProgressItemDataModels,true);
            }
            else{
                presenter.showProducts(inProgressItemDataModels,true);
            }

            if (inProgressItemOffset >= inProgressItemTotalCount) {
                presenter.removeSeeMoreButton();
            }
        }
    }

    // Shows the next page of at most four already loaded past order items.
    public final void displayPastOrderItems() {

        pastOrderItemEdgesToDisplay.clear();

        int offset = pastOrderItemOffset;

        // Mirrors displayInProgressItems for past orders; later pages go to showMorePastProducts
        // instead of showProducts.
        if (offset <= pastOrderItemTotalCount) {

            int sublistEnd = ((offset + NUMBER_OF_PRODUCTS_TO_DISPLAY) <= pastOrderItemTotalCount) ? offset + NUMBER_OF_PRODUCTS_TO_DISPLAY : pastOrderItemTotalCount;

            pastOrderItemEdgesToDisplay =
                    new ArrayList(
                            pastOrderItems.getEdges().subList(pastOrderItemOffset, sublistEnd));

            pastOrderItemDataModels.clear();

            for (Edge<OrderItem> orderItem : pastOrderItemEdgesToDisplay) {

                pastOrderItemOffset++;

                OrderItemModel orderItemDataModel = new OrderItemModel(orderItem, useCurrentStatus);
                pastOrderItemDataModels.add(orderItemDataModel);
                if(useCurrentStatus){
                    repository.fetchItemStatus(orderItemDataModel);
                }
                displayedPastItems.add(orderItem);
            }

            if(pastOrderItemOffset <= NUMBER_OF_PRODUCTS_TO_DISPLAY){
                presenter.showInitialProducts(pastOrderItemDataModels,false);
            }
            else{
                presenter.showMorePastProducts(pastOrderItemDataModels,false);
            }

            if (pastOrderItemOffset >= pastOrderItemTotalCount) {
                presenter.removeSeeMoreButtonForPastOrders();
            }
        }
    }

    @Override
    public void requestLabel(Function1<? super String, Unit> callback) {
        callUsText = callback;
        repository.loadPortusPhoneNumber();
    }

    @Override
    public void onOrderItemsLoaded(OrdersSearchResult ordersSearchResult) {
        // Removes the rows added by attachView and loadOrders, including the placeholders, before
        // rebuilding.
        presenter.clearProducts();
        pastOrderItemTotalCount = ordersSearchResult.getPastOrders().getTotalCount();
        inProgressItemTotalCount = ordersSearchResult.getInProgress().getTotalCount();

        inProgressItems = ordersSearchResult.getInProgress();
        pastOrderItems = ordersSearchResult.getPastOrders();

        int pastOdersDisplayLimit = pastOrderItems.getEdges().size();
        int inProgressDisplayLimit = inProgressItems.getEdges().size();
        // A positive total must come with at least one loaded edge, since the cursor is read from
        // the last one.
        if (pastOrderItemTotalCount > 0) {
            pastOrderItemCursor = pastOrderItems.getEdges().get(pastOdersDisplayLimit-1).getCursor();
        }
        if (inProgressItemTotalCount > 0) {
            inProgressItemCursor = inProgressItems.getEdges().get(inProgressDisplayLimit-1).getCursor();
        }
        if(inProgressItemTotalCount > 0 || pastOrderItemTotalCount > 0){
            HeaderModel headerDataModel = new HeaderModel(resources.getString(R.string.myaccount_before_we_connect_with_an_agent), resources.getString(R.string.myaccount_which_item_can_we_help_you_with));
            presenter.showHeaderText(headerDataModel);
        }
        // With both sections present, each shows a first page of up to four through the display
        // methods. A see more button is added when that section's total exceeds four.
        if (inProgressItemTotalCount > 0 && pastOrderItemTotalCount > 0) {
            HeaderModel headerDataModel = new HeaderModel(resources.getString(R.string.myaccount_on_the_way), null);
            presenter.showSectionHeaderText(headerDataModel);
            displayInProgressItems();
            // Example: total 6 leaves offset 4 after the first page, so nothing was removed and
            // the button is added here. Total 3 removes it and adds none.
            if(inProgressItemTotalCount > NUMBER_OF_PRODUCTS_TO_DISPLAY){
                presenter.showSeeMoreButton(true);
            }
            headerDataModel = new HeaderModel(resources.getString(R.string.myaccount_past_orders), null);
            presenter.showSectionHeaderText(headerDataModel);
            displayPastOrderItems();
            if(pastOrderItemTotalCount > NUMBER_OF_PRODUCTS_TO_DISPLAY){
                presenter.showPastItemsSeeMoreButton(false);
            }
        }
        else if(inProgressItemTotalCount > 0 && pastOrderItemTotalCount == 0){
            HeaderModel headerDataModel = new HeaderModel(resources.getString(R.string.myaccount_on_the_way), null);
            presenter.showSectionHeaderText(headerDataModel);
            inProgressItemDataModels.clear();
            for (Edge<OrderItem> inProgressItem : inProgressItems.getEdges()) {
                inProgressItemOffset++;
                OrderItemModel orderItemDataModel = new OrderItemModel(inProgressItem, useCurrentStatus);
                inProgressItemDataModels.add(orderItemDataModel);
                if(useCurrentStatus){
                    repository.fetchItemStatus(orderItemDataModel);
                }
                displayedInProgressItems.add(inProgressItem);
            }

            presenter.showInitialProducts(inProgressItemDataModels,true);

            if (inProgressItemOffset >= inProgressItemTotalCount) {
                presenter.removeSeeMoreButton();
            }

            // Example: total 12 with 8 loaded edges leaves offset 8, so the button is shown.
            // onConfirm then sees offset 8 and requests more by cursor.
            if(inProgressItemTotalCount > NUMBER_OF_PRODUCTS_TO_DISPLAY && inProgressItemOffset < inProgressItemTotalCount){
                presenter.showSeeMoreButton(true);
            }
        }
        else if(pastOrderItemTotalCount > 0 && inProgressItemTotalCount == 0){
            HeaderModel headerDataModel = new HeaderModel(resources.getString(R.string.myaccount_past_orders), null);
            presenter.showSectionHeaderText(headerDataModel);
            pastOrderItemDataModels.clear();
            for (Edge<OrderItem> pastOrderItem : pastOrderItems.getEdges()) {
                pastOrderItemOffset++;
                OrderItemModel orderItemDataModel = new OrderItemModel(pastOrderItem, useCurrentStatus);
                pastOrderItemDataModels.add(orderItemDataModel);
                if(useCurrentStatus){
                    repository.fetchItemStatus(orderItemDataModel);
                }
                displayedPastItems.add(pastOrderItem);
            }

            presenter.showInitialProducts(pastOrderItemDataModels,false);
            if (pastOrderItemOffset >= pastOrderItemTotalCount) {
                presenter.removeSeeMoreButtonForPastOrders();
            }
            if(pastOrderItemTotalCount > NUMBER_OF_PRODUCTS_TO_DISPLAY && pastOrderItemOffset < pastOrderItemTotalCount){
                presenter.showPastItemsSeeMoreButton(false);
            }
        }
        else{
            // Neither section has items, so the calling hours below are skipped as well.
            presenter.showNoOrders();
        }
        if(inProgressItemTotalCount > 0 || pastOrderItemTotalCount > 0){
            CallingHoursModel callingHoursDataModel = new CallingHoursModel(callingHoursList, isOpenNow, resources);
            presenter.showHoursOfOperation(callingHoursDataModel);

        }
    }

    // Copies the details of the item with the given id into selectedOrderProduct.
    public final void selectOrderProduct(long itemId, List<Edge<OrderItem>> itemsList) {
        if (!itemsList.isEmpty()) {
            for (Edge<OrderItem> orderItemEdge : itemsList) {
                // The try sits inside the loop: a NullPointerException in any getter chain is
                // logged and the search moves on to the next edge.
                try {

                    if (orderItemEdge.getNode().getId() == itemId) {

                        // A fresh CustomerOrderProduct is used for each click, so no values from an
                        // earlier selection are kept.
                        selectedOrderProduct = new CustomerOrderProduct();
                        totalOrderItemCount = 0;
                        selectedOrderProduct.setName(orderItemEdge.getNode().getItemProduct().getName());
                        selectedOrderProduct.setSku(orderItemEdge.getNode().getItemProduct().getSku());
                        selectedOrderProduct.setImageResourceId(orderItemEdge.getNode().getItemProduct().getImageId());
                        selectedOrderProduct.setManufacturerName(orderItemEdge.getNode().getItemProduct().getManufacturer().name);
                        selectedOrderProduct.setOrderProductId(orderItemEdge.getNode().getId());
                        selectedOrderProduct.setOrderId(orderItemEdge.getNode().getOrderId());
                        selectedOrderProduct.setOrderProductStatus(orderItemEdge.getNode().getMyOrdersStatus());
                        selectedOrderProduct.setCustomerActions(orderItemEdge.getNode().getCustomerActions());
                        selectedOrderProduct.setReturnGroupId(orderItemEdge.getNode().getLastReturnGroupId());
                        // The count is a nullable value; only a non-null one is unboxed into the
                        // int.
                        if (orderItemEdge.getNode().getOrder().getTotalOrderItemCount() != null ) {
                            totalOrderItemCount = orderItemEdge.getNode().getOrder().getTotalOrderItemCount();
                        }
                        // Large parcel and purchase order number are set only when a shipment
                        // exists; otherwise they keep the new product's defaults.
                        if (orderItemEdge.getNode().getShipment() != null ) {
                            selectedOrderProduct.setLargeParcel(orderItemEdge.getNode().getShipment().getShippingEstimates().getShippingOption().isLargeParcel());
                            selectedOrderProduct.setPurchaseOrderNumber(orderItemEdge.getNode().getShipment().getPurchaseOrderNumber());
                        }
                        break;
                    }

                } catch (NullPointerException e) {
                    // If the exception comes after a match, selectedOrderProduct stays partly
                    // filled and the break is not reached. When no edge matches, the previous
                    // selection and count are kept.
                    LogFrameworkStarter.INSTANCE.logError(TAG, SET_SELECT_ORDER_PRODUCT_ERROR_MESSAGE + " " + e.getMessage(), e, null);
                }
            }
        }
    }

    @Override
    public void onOrderClick(long id, boolean isInProgress) {

        // The section flag decides which displayed list is searched, so an id is only found among
        // rows shown in that section.
        if (isInProgress) {
            selectOrderProduct(id, displayedInProgressItems);
        } else {
            selectOrderProduct(id, displayedPastItems);
        }
        // Without a router, the selection is still stored, but the offsets are not reset and no
        // navigation happens.
        if (router != null) {
            inProgressItemOffset = 0;
            pastOrderItemOffset = 0;
            router.navigateToNextStep(flowName, profileId, isOpenNow, callingHoursList, portusPhoneNumber, selectedOrderProduct, totalOrderItemCount);
        }
    }

    @Override
    public void loadOrders() {
        // Kept in subscriptions so that onViewDestroyed can dispose it; errors go to
        // FeatureTogglesErrorHandler.
        subscriptions.add(featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.USE_CONSOLIDATED_DATE_STATUS).subscribe(
                enabled -> {
                    // A null or false emission leaves the flag as it is.
                    if (enabled != null && enabled) {
                        useCurrentStatus = true;
                    }
                }
            , FeatureTogglesErrorHandler.instance));
        presenter.showPlaceHolderProducts();
        // Offsets are reset before loading so that onOrderItemsLoaded counts from zero; the
        // displayed lists and totals are not reset here.
        inProgressItemOffset = 0;
        pastOrderItemOffset = 0;
        repository.loadOrderItems();
    }

    @Override
    public void setPresenter(SelectProductPresenter iPresenter) {
        presenter = iPresenter;
    }

    @Override
    public void callUs(String phoneNumber) {
        // An empty number does nothing; a null one throws NullPointerException from equals.
        if(!phoneNumber.equals("")){
            // With telephony, the router places the call, and nothing happens once the view is
            // gone. Without telephony, the number goes to the requestLabel callback.
            if(systemFeatureHelper.hasTelephony()){
                if(router != null){
                    router.callPhone(phoneNumber);
                }
            }
            else{
                callUsText.invoke(phoneNumber);
            }
        }
    }

    @Override
    public void onViewDestroyed() {
        router = null;
        // clear, unlike dispose, leaves the CompositeDisposable usable, so a loadOrders after a
        // new attachView can add to it again.
        subscriptions.clear();
    }

    @Override
    public void onInProgressItemsLoaded(SearchConnection<OrderItem> searchConnection) {
        // Handles a further in-progress page: its edges are appended through showProducts and the
        // cursor moves to its last edge.
        int inProgressDisplayLimit = searchConnection.getEdges().size();
        if(!searchConnection.getEdges().isEmpty()){
            inProgressItemCursor = searchConnection.getEdges().get(inProgressDisplayLimit-1).getCursor();
            inProgressItemDataModels.clear();
            for (Edge<OrderItem> inProgressItem : searchConnection.getEdges()) {
                inProgressItemOffset++;
                OrderItemModel orderItemDataModel = new OrderItemModel(inProgressItem, useCurrentStatus);
                inProgressItemDataModels.add(orderItemDataModel);
                if(useCurrentStatus){
                    repository.fetchItemStatus(orderItemDataModel);
                }
                displayedInProgressItems.add(inProgressItem);
            }

            presenter.showProducts(inProgressItemDataModels,true);
        }
        // An empty page leaves the cursor and offset unchanged, so the button is removed only if
        // earlier pages already reached the total.
        if (inProgressItemOffset >= inProgressItemTotalCount) {
            presenter.removeSeeMoreButton();
        }
    }

    @Override
    public void onPastOrderItemsLoaded(SearchConnection<OrderItem> searchConnection) {
        // Past orders counterpart of onInProgressItemsLoaded, appending through
        // showMorePastProducts.
        int pastOdersDisplayLimit = searchConnection.getEdges().size();
        if(!searchConnection.getEdges().isEmpty()){
            pastOrderItemCursor = searchConnection.getEdges().get(pastOdersDisplayLimit-1).getCursor();
            pastOrderItemDataModels.clear();
            for (Edge<OrderItem> pastOrderItem : searchConnection.getEdges()) {
                pastOrderItemOffset++;
                OrderItemModel orderItemDataModel = new OrderItemModel(pastOrderItem, useCurrentStatus);
                pastOrderItemDataModels.add(orderItemDataModel);
                if(useCurrentStatus){
                    repository.fetchItemStatus(orderItemDataModel);
                }
                displayedPastItems.add(pastOrderItem);
            }
            presenter.showMorePastProducts(pastOrderItemDataModels, false);
        }
        if (pastOrderItemOffset >= pastOrderItemTotalCount) {
            presenter.removeSeeMoreButtonForPastOrders();
        }
    }

    // Pages through the loaded in-progress items first, then asks the repository for more.
    @Override
    public void onConfirm() {
        // Example: after a two-section first display with more than four items, the offset is 4,
        // so this pages items 4 to 7 from memory. At offset 8, the next call sends the saved
        // cursor instead.
        if(inProgressItemOffset < INITIAL_NUMBER_OF_PRODUCTS_TO_DISPLAY){
            displayInProgressItems();
        }
        else{
            repository.loadMoreItems(inProgressItemCursor, true);
        }
    }

    // Pages through the loaded past items first, then asks the repository for more.
    @Override
    public void onCancel() {
        if(pastOrderItemOffset < INITIAL_NUMBER_OF_PRODUCTS_TO_DISPLAY){
            displayPastOrderItems();
        }
        else{
            repository.loadMoreItems(pastOrderItemCursor, false);
        }
    }

    @Override
    public void setRouter(SelectProductRouter iRouter) {
        router = iRouter;
        // A null router only clears the field; the initial state is forwarded each time a non-null
        // router is set.
        if(router != null && initialState != null){
            router.setInitialState(initialState);
        }
    }
}
