package app.lists.brarefen;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.errors.AbstractErrorWrapper;
import com.eldaza.errors.wrapped.UnexpectedException;
import com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment;
import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.WFProductOption;
import com.eldaza.models.responses.WFProductOptionCategory;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.StockStatus;

import app.favorites.BrareFenRemove;
import app.favorites.BrareFenSink;
import app.favorites.BrareFenSource;
import app.core.lists.R;
import app.lists.brarefen2.BrareFenRenameListener;
import app.cart.model.AddToCartDataModel;
import app.mvp.ViperPresenter;
import app.mvp.ViperRouter;
import app.featuretoggles.FeatureToggleKey;
import app.featuretoggles.FeatureTogglesHelper;
import app.locale.LocaleManager;
import app.optionchange.OptionStreams;
import app.auth.CustomerStore;
import addtocart.AddToCartTrackingData;
import addtocart.AddToCartCompleteEvent;
import addtocart.GeServicesSource;
import addtocart.ZipCodeView;
import app.pdp.camera.PdpHelper;
import d.a.v2.responses.ListProductsResponse;
import listservice.model.CustomerListsResponse;
import app.brarefen.model.BrareFenProductDataModel;
import app.di.providers.CollectionUtils;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import lists.bricks.models.BrareFenHeaderBrickDataModel;
import app.databinding26.model.BaseDataModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BrareFenProductsPresenter2 implements BrareFenProductsPresenter {

    /**
     * Log tag for every logError call here, and the first argument to
     * NetworkErrorMapper.wrapError.
     */
    private static final String TAG = BrareFenProductsPresenter2.class.getSimpleName();
    /**
     * Passed with TAG to NetworkErrorMapper.wrapError so wrapped errors carry this package's name.
     */
    private static final String PACKAGE_NAME = BrareFenProductsPresenter2.class.getPackage().getName();
    /**
     * A page of exactly this size is taken to mean more may follow: a page of 8 sets
     * hasMoreElements, and a page of 5 clears it, so dispose stops asking for further pages.
     */
    private static final int MAX_PAGE_SIZE = 8;
    public static final int defaultIndex = 0;

    /**
     * Assigned by setPresenter and called without a null check in most methods, so setPresenter
     * has to run before store callbacks or source events arrive.
     */
    @Nullable
    private BrareFenProductsView presenter;
    /**
     * Assigned by setRouter and set back to null by onViewDestroyed; navigation methods check it
     * for null and skip their work when it is unset.
     */
    @Nullable
    private BrareFenProductsNavigator router;

    private boolean isRequestingFromDeepLink;

    @NonNull
    private final BrareFenProductsActions tracker;
    @NonNull
    private final CustomerStore customerProvider;
    /**
     * Replaced by the headers of each page in showProductLists. selectTab re-adds it when it shows
     * cached items, and onBrareFenRemoveEvent scans it for header bricks.
     */
    @NonNull
    private List<BaseDataModel> headerDataModels;
    /**
     * All loaded pages, in order. Null means nothing is cached, and the list is set back to null
     * whenever a removal or an add event leaves it empty or stale.
     */
    @Nullable
    private List<BaseDataModel> productDataModels;
    /**
     * Page index passed to repository.updateProduct; it is reset to 0 whenever the cache is
     * dropped.
     */
    private int currentPage;
    /**
     * Gate for selectTab. It is cleared while a page request is pending, set by showProductLists
     * to whether the returned page had items, and set again by notifyDataChanged when nothing is
     * cached.
     */
    private boolean isAbleToFetch = true;
    /**
     * The product count recorded at the last selectTab. If the current count differs from it,
     * items have arrived since then.
     */
    private int itemsOffset;
    private boolean hasMoreElements;
    private CustomerListsResponse customerLists;
    private final ListIdCallback brareFenDeleteListener;
    private final BrareFenSink brareFenChangeListener;
    private CompositeDisposable compositeDisposable;
    private CompositeDisposable backgroundSubscriptions;
    /**
     * The response last passed to addProductToCart; showProductDetail and trackOptionsAddToCart
     * both read it.
     */
    private ListProductsResponse productsGraphQLResponse;
    private final LocaleManager localeManager;
    private ZipCodeView addToCartInteractor;
    /**
     * Built by showProductDetail. Option-selection events then update it in place.
     */
    private WFProduct wfProduct;
    /**
     * Cleared by markItemsRemoved and hideProducts. While it is set, updateBrareFen shows the
     * delete snackbar instead of navigating.
     */
    private boolean isEditing;
    private Resources resources;
    private final BrareFenProductsStore repository;
    /**
     * Mirrors the options-shown toggle and is passed to every presenter.showItems call.
     */
    private boolean shouldShowOptionsBrick;
    /**
     * Mirrors the options add-to-cart toggle; it controls option filtering in showProductDetail
     * and cart tracking in trackOptionsAddToCart.
     */
    private boolean enableOptionsAtc;

    /**
     * Presenter Constructor.
     *
     * @param ideaProductActions - Idea Boards analytics Store
     * @param customerStore      - customer provider
     * @param customerLists      - data items for repository calls
     * @param localeManager      - current locale value
     */
    public BrareFenProductsPresenter2(@NonNull BrareFenProductsStore brareFenProductsStore,
                                       @NonNull BrareFenProductsActions ideaProductActions,
                                       @NonNull CustomerStore customerStore,
                                       @NonNull CustomerListsResponse customerLists,
                                       @NonNull Resources resources,
                                       @NonNull ZipCodeView addToCartInteractor,
                                       @NonNull FeatureTogglesHelper featureTogglesHelper,
                                       @NonNull ListIdCallback brareFenDeleteListener,
                                       @NonNull BrareFenSink brareFenChangeListener,
                                       @NonNull BrareFenSource brareFenSource,
                                       @Nullable OptionStreams optionStreams,
                                       @Nullable GeServicesSource geServicesEventBus,
                                       @NonNull LocaleManager localeManager) {
        isRequestingFromDeepLink = false;
        currentPage = 0;
        itemsOffset = 0;
        // compositeDisposable holds the per-removal work started in onBrareFenRemoveEvent and is
        // cleared in onViewDestroyed. backgroundSubscriptions holds the long-lived streams below
        // and is cleared in onViewReady.
        compositeDisposable = new CompositeDisposable();
        backgroundSubscriptions = new CompositeDisposable();

        repository = brareFenProductsStore;
        tracker = ideaProductActions;
        this.customerLists = customerLists;
        this.customerProvider = customerStore;
        this.resources = resources;
        // Registers this object with the store so the store can call back into the interface
        // methods below.
        repository.attachView(this);

        this.addToCartInteractor = addToCartInteractor;
        this.brareFenDeleteListener = brareFenDeleteListener;
        this.brareFenChangeListener = brareFenChangeListener;
        this.localeManager = localeManager;

        backgroundSubscriptions.add(brareFenSource.addedItems()
                .subscribe(event -> {
                            // An item added elsewhere makes the cache stale. Dropping it and
                            // resetting page and offset to 0 makes the next selectTab fetch again
                            // from the first page.
                            productDataModels = null;
                            currentPage = 0;
                            itemsOffset = 0;
                            presenter.setRefreshing(false);
                        }, error -> LogFrameworkStarter.INSTANCE.logError(TAG,
                                "error observing idea board adds",
                                error, null)
                ));

        // Removals are matched against the cache by the static helper at the end of the class.
        backgroundSubscriptions.add(brareFenSource.removedItems()
                .subscribe(event -> onBrareFenRemoveEvent(this, event), error -> LogFrameworkStarter.INSTANCE.logError(TAG,
                        "error observing idea board removes",
                        error, null)
                ));

        backgroundSubscriptions.add(optionStreams.observeOptionSelected()
                .subscribe(optionSelected -> {
                    // The selection is applied only when a product has been built and it contains
                    // the selected sku, so selections for other products are ignored.
                    if (wfProduct != null && wfProduct.containsSku(optionSelected.getSku())) {
                        wfProduct.selectOption(optionSelected.getSku(), optionSelected.getOptionId(), optionSelected.getOptionCategoryId(), optionSelected.getCost(), optionSelected.getImageUrl());
                    }
                }, error -> LogFrameworkStarter.INSTANCE.logError(TAG,
                        "error observing option selection",
                        error, null)
                ));
        // Each completed add to cart is passed to trackOptionsAddToCart for analytics.
        backgroundSubscriptions.add(geServicesEventBus.fetchGeServices().subscribe(this::trackOptionsAddToCart));
        // If the toggle stream fails, the value falls back to false, which hides the options
        // brick.
        backgroundSubscriptions.add(featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.FL_ENABLE_OPTIONS_SHOWN)
                .subscribe(enabled -> {
                    shouldShowOptionsBrick = enabled;
                }, error -> {
                    LogFrameworkStarter.INSTANCE.logError(TAG,
                            "Failed to fetch feature toggles",
                            new UnexpectedException(TAG, "Failed to fetch feature toggles", error), null);
                    shouldShowOptionsBrick = false;
                }));
        // If this stream fails, the value falls back to false, which turns options add to cart
        // off.
        backgroundSubscriptions.add(featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.FL_ENABLE_OPTIONS_ATC)
                .subscribe(enabled -> {
                    enableOptionsAtc = enabled;
                }, error -> {
                    LogFrameworkStarter.INSTANCE.logError(TAG,
                            "Failed to fetch feature toggles",
                            new UnexpectedException(TAG, "Failed to fetch feature toggles", error), null);
                    enableOptionsAtc = false;
                }));
    }

    @Override
    public void setRouter(BrareFenProductsNavigator r) {
        BrareFenProductsNavigator router = (BrareFenProductsNavigator) r;
        // The interactor is attached to the navigator before the navigator is stored.
        addToCartInteractor.attachView(router);
        this.router = router;
    }

    @Override
    public void setPresenter(@NonNull BrareFenProductsView view) {
        presenter = (BrareFenProductsView) view;
    }

    @Override
    public void showProductLists(int itemsCount,
                                 @NonNull List<BaseDataModel> headers,
                                 @NonNull List<BaseDataModel> products) {

        presenter.hideLoadingIndicator();
        // An empty page stops further fetching until notifyDataChanged enables it again.
        isAbleToFetch = !products.isEmpty();
        customerLists.setItemCount(itemsCount);
        headerDataModels = headers;
        // The first page replaces an empty or missing cache and is the only point where headers
        // are added or the empty dialog is shown. Later pages are appended.
        if (productDataModels == null || productDataModels.isEmpty()) {
            productDataModels = products;

            if (productDataModels.isEmpty()) {
                presenter.showDialog();
            } else {
                presenter.addItems(headers);
            }
        } else {
            productDataModels.addAll(products);
        }
        // For example, with pages of 8, 8 and 3 items, only the third page clears hasMoreElements.
        this.hasMoreElements = products.size() == MAX_PAGE_SIZE;
        // Only the newly arrived page is handed to the view, not the whole cache.
        presenter.showItems(products, shouldShowOptionsBrick);
    }

    @Override
    public void bindProductResponse(GraphQLProductResponse productResponse, List<Long> optionIds) {
        router.showProductResponse(productResponse, optionIds);
    }

    @Override
    public void addProductToCart(@Nullable ListProductsResponse listsProductsGraphQLResponse) {
        // The response is stored only when it has a product wrapper. The store is asked for the
        // product only when the sku is also non-null, and the stored response is what
        // showProductDetail later reads.
        if (listsProductsGraphQLResponse != null
                && listsProductsGraphQLResponse.getProductDataWrapper() != null) {
            productsGraphQLResponse = listsProductsGraphQLResponse;
            String sku = listsProductsGraphQLResponse.getSku();
            long eventId = listsProductsGraphQLResponse.getProductDataWrapper().eventId;

            if (sku != null) {
                repository.addProduct(sku, eventId);
            }
        }
    }

    @Override
    public void displayError(@NonNull String errorMessage) {
        presenter.showError(errorMessage);
    }

    @Override
    public String getBoardName() {
        return customerLists.getListName();
    }

    @Override
    public void bindScreen(@NonNull BrareFenProductsScreen screen) {
        // Both the navigation and its tracking event are skipped while no navigator is attached.
        if (router != null) {
            router.navigateToBoard(screen);
            tracker.moveProducts(customerLists.getListId());
        }
    }

    @Override
    public void showActionText(@NonNull List<ActionTextComponent.ActionTextViewModel> screens) {
        if (router != null) {
            router.showActionTextLinks(screens);
            tracker.loadBoard(customerLists.getListId());
        }
    }

    @Override
    public void showBoardOptions(@NonNull BrareFenProductsFragment.SelectedProduct selectedProduct) {
        // Removes the one selected item by its item id; if the item has no id, nothing is sent to
        // the store.
        List<Long> removedIds = new ArrayList<>();
        @Nullable Long id = getProductId(selectedProduct.getBrareFenProductDataModel());

        if (id != null) {
            removedIds.add(id);
            repository.removeProducts(removedIds);
        }
    }

    @Override
    public Unit loadProductDetails(@NonNull BrareFenProductDataModel ideaDataModel) {
        // The tracking event is sent even when no navigator is attached. Unit is returned so
        // Kotlin callers can use this as a function.
        String sku = ideaDataModel.getListsProductsGraphQLResponse().getSku();
        tracker.trackEvent(sku);

        if (router != null) {
            router.showProductDetails(ideaDataModel);
        }

        return Unit.INSTANCE;
    }

    @Override
    public void onProductSelected(@NonNull CustomerListsResponse listResponse) {
        if (router != null) {
            router.navigateToProduct(listResponse);
        }
    }

    @Override
    public void onDataLoaded() {
        // The navigator gets a rename listener that shows its message as a toast.
        BrareFenRenameListener listener = message -> {
            presenter.showToast(message);
        };
        if (router != null) {
            router.openBoard(listener, customerLists.getListId(), customerLists.getListName());
        }
    }

    @Override
    public void selectTab(int position) {
        // Worked trace. The first call sees count 0 and offset 0, and with no cache it fetches.
        // After a page of 8, selectTab(1) sees 0 != 8, records 8 and fetches page 1 from offset 8.
        // A later call with the count still 8 shows the cache instead.
        boolean hasNewItems = itemsOffset != getProductCount();
        currentPage = position;
        itemsOffset = getProductCount();
        // check if is able to get more items
        if (isAbleToFetch) {
            if (productDataModels != null && !hasNewItems) {
                // add persistent items
                presenter.addItems(headerDataModels);
                presenter.showItems(productDataModels, shouldShowOptionsBrick);
            } else {
                // Fetching stays blocked until showProductLists or notifyDataChanged sets the flag
                // again.
                isAbleToFetch = false;
                // load product items
                presenter.showLoadingIndicator();
                // The request uses the customer id, the list id, the page index and the current
                // cached count as the offset.
                repository.updateProduct(customerProvider.getCustomer().getCustomerId(),
                        customerLists.getListId(), currentPage, getProductCount());
            }
        }
    }

    @Override
    public void showProductDetail(WFProductDetailViewSchema wfProductDetailViewSchema) {
        addToCartInteractor.setListener(this);

        // Needs productsGraphQLResponse, which is set by addProductToCart, so that call must come
        // first. The product wrapper is converted using its own data.
        wfProduct = productsGraphQLResponse.getProductDataWrapper().toWFProduct(productsGraphQLResponse.getProductDataWrapper());
        if(productsGraphQLResponse.getProductDataWrapper().leadImage != null) {
            wfProduct.ireId = (long)productsGraphQLResponse.getProductDataWrapper().leadImage.id;
        }

        wfProduct.belbeTiaGql = productsGraphQLResponse.getProductDataWrapper().belbeTiaSection;
        // For each category, the first option whose id is in the response's option ids is
        // recorded. The key uses the category name, or empty, so sku ABC with category Color gives
        // ABC_Color.
        for (WFProductOptionCategory category : productsGraphQLResponse.getProductDataWrapper().optionConnection.getProductOptionCategories()) {
            for (WFProductOption option : category.options) {
                if (productsGraphQLResponse.getOptionIds().contains(option.getOptionId())) {
                    // selected options are keyed by "<sku>_<categoryId>"
                    wfProduct.selectedOptions.put(wfProduct.sku + "_" + category.getCategoryNameOrEmpty(), option.getOptionId());
                    break;
                }
            }
        }

        // With options add to cart on, selected entries whose option id is missing from the
        // response are dropped and the kept ones are marked in stock. An empty id list clears
        // every entry, and with the toggle off all selections are cleared.
        if (enableOptionsAtc) {
            List<Long> optionIds = productsGraphQLResponse.getOptionIds();
            Map<String, Long> selectedOptions = wfProduct.selectedOptions;
            if (optionIds.isEmpty()) {
                selectedOptions.clear();
            } else {
                // Entries are removed through the iterator so the map can change during iteration
                // without a ConcurrentModificationException.
                Iterator<Map.Entry<String, Long>> iterator = selectedOptions.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Long> entry = iterator.next();
                    if (!optionIds.contains(entry.getValue())) {
                        iterator.remove();
                    } else {
                        WFProductOption option = wfProduct.findOptionById(entry.getValue());
                        if (option != null) {
                            option.setStockStatus(StockStatus.IN_STOCK);
                        }
                    }
                }
            }
        } else {
            wfProduct.selectedOptions.clear();
        }
        addToCartInteractor.setListener(this);
        // The cart model is flagged as coming from idea boards before it goes to the interactor.
        AddToCartDataModel addToCartDataModel = new AddToCartDataModel(wfProduct);
        addToCartDataModel.setFromIdeaboards(true);
        addToCartDataModel.setEvsaRexOptionsNotReflected(false);

        // The product object is shared through the PdpHelper singleton.
        PdpHelper.getInstance().setProduct(wfProductDetailViewSchema.productObject);
        // For square-foot products, the needed amount is set to the product's special unit per
        // box.
        if (addToCartDataModel.needsSquareFeet()) {
            addToCartDataModel.setSquareFeetNeeded((float) addToCartDataModel.getProduct().specialUnitPerBox);
        }

        // Results come back to this object, because it was registered as the interactor's listener
        // above. The tracking data carries the tracker's transaction id and a fixed source label.
        addToCartInteractor.validateZipCode(addToCartDataModel, new AddToCartTrackingData(tracker.getTrackingInfo().getTransactionId(), "PDPAddToBasket"));

    }

    @Override
    public void onSuccess() {
        presenter.onSelectAll();
    }

    @Override
    public void showItemsSelected(@NonNull List<Long> itemsRemoved) {
        tracker.removeItems(itemsRemoved);
        final ArrayList<BrareFenProductDataModel> removedItems = new ArrayList<>();
        if (productDataModels != null) {
            // An item counts as removed when the item id of its product, photo or brand is in the
            // list, checked in that order.
            for (BaseDataModel item : productDataModels) {
                if (item instanceof BrareFenProductDataModel) {
                    BrareFenProductDataModel dataModel = (BrareFenProductDataModel) item;
                    ListProductsResponse productResponse = dataModel.getListsProductsGraphQLResponse();
                    if (productResponse != null && itemsRemoved.contains(productResponse.getItemId())) {
                        removedItems.add(dataModel);
                    } else if (dataModel.getStlPhoto() != null && itemsRemoved.contains(dataModel.getStlPhoto().getItemId())) {
                        removedItems.add(dataModel);
                    } else if (dataModel.getBrands() != null && itemsRemoved.contains(dataModel.getBrands().getItemId())) {
                        removedItems.add(dataModel);
                    }
                }
            }

            // The caller's list is emptied only after matching has finished.
            itemsRemoved.clear();
            productDataModels.removeAll(removedItems);

            // An emptied cache goes back to null at page 0, so the next selectTab fetches from the
            // start.
            if (productDataModels.isEmpty()) {
                productDataModels = null;
                currentPage = 0;
            }
        }
        // The first removed item supplies the image id for the notification. A single STL photo is
        // reported with its photo id and image id; several
        // items are reported with an empty changeItems list.
        if (!removedItems.isEmpty()) {

            // The image id stays 0 when the first removed item has no photo data, brand data or
            // lead image.
            BrareFenProductDataModel firstDataModel = removedItems.get(0);
            boolean hasMultipleItemsRemoved = removedItems.size() > 1;
            int imageId = 0;
            if (firstDataModel != null
                    && firstDataModel.getStlPhoto() != null
                    && firstDataModel.getStlPhoto().getStlPhotoData() != null) {
                // The photo id is narrowed with intValue, so it only survives unchanged if it fits
                // in an int.
                imageId = firstDataModel.getStlPhoto().getStlPhotoData().getPhotoId().intValue();

                // A single photo removal notifies the sink with the photo id and returns early,
                // after its own item-count update.
                if (!hasMultipleItemsRemoved) {
                    brareFenChangeListener.removeItem(
                            new BrareFenRemove(firstDataModel.getStlPhoto().getStlPhotoId(),
                                    false,
                                    String.valueOf(imageId),
                                    firstDataModel.getCustomerListsResponse().getListId(),
                                    firstDataModel.getCustomerListsResponse().getListName()));

                    presenter.updateItemCount(removedItems.size(), imageId);
                    return;
                }

            } else if (firstDataModel != null && firstDataModel.getBrands() != null && firstDataModel.getBrands().getBrandData() != null) {
                // For brands, the logo id is the image id.
                imageId = firstDataModel.getBrands().getBrandData().getLogo().getId();
            } else if (firstDataModel != null && firstDataModel.getListsProductsGraphQLResponse() != null
                    && firstDataModel.getListsProductsGraphQLResponse().getProductDataWrapper() != null
                    && firstDataModel.getListsProductsGraphQLResponse().getProductDataWrapper().leadImage != null) {
                imageId = firstDataModel.getListsProductsGraphQLResponse().getProductDataWrapper().leadImage.id;
            }

            // With more than one removal the sink gets an empty list. For example, removing 3
            // items calls changeItems([]) and then updateItemCount(3, imageId of the first).
            if (hasMultipleItemsRemoved) {
                brareFenChangeListener.changeItems(new ArrayList<>());
            } else if (firstDataModel != null) {
                ListProductsResponse productResponse = firstDataModel.getListsProductsGraphQLResponse();
                if (productResponse != null) {

                    brareFenChangeListener.removeItem(new BrareFenRemove(
                            productResponse.getSku(),
                            false, String.valueOf(imageId),
                            firstDataModel.getCustomerListsResponse().getListId(),
                            firstDataModel.getCustomerListsResponse().getListName()));
                } else if (firstDataModel.getStlPhoto() != null) {

                    brareFenChangeListener.removeItem(new BrareFenRemove(
                            firstDataModel.getStlPhoto().getStlPhotoId(), false,
                            String.valueOf(imageId), firstDataModel.getCustomerListsResponse().getListId(),
                            firstDataModel.getCustomerListsResponse().getListName()));
                } else if (firstDataModel.getBrands() != null) {
                    brareFenChangeListener.removeItem(new BrareFenRemove(
                            firstDataModel.getBrands().getBrandId(), false,
                            String.valueOf(imageId), firstDataModel.getCustomerListsResponse().getListId(),
                            firstDataModel.getCustomerListsResponse().getListName()));
                }
            }
            presenter.updateItemCount(removedItems.size(), imageId);
        }
    }

    @Override
    public void showRemoveError(@NonNull Long listId, @NonNull Throwable error) {
        // Only logs the wrapped error; the view gets no message here.
        AbstractErrorWrapper abstractErrorWrapper = NetworkErrorMapper.wrapError(
                TAG, PACKAGE_NAME, "onDeleteFavoritesListFailure failed", error);
        LogFrameworkStarter.INSTANCE.logError(TAG,
                "onDeleteFavoritesListFailure failed",
                abstractErrorWrapper, null);
    }

    @Override
    public void showSelectableProducts(@NonNull List<BrareFenProductsFragment.SelectedProduct> products) {
        if (!products.isEmpty()) {

            final List<Long> listIdsRemoved = new ArrayList<>();

            // Collects the item id of each selected product so all of them are removed in a single
            // store call; an empty selection does nothing.
            for (BrareFenProductsFragment.SelectedProduct selectedProduct : products) {
                listIdsRemoved.add(getProductId(selectedProduct.getBrareFenProductDataModel()));
            }
            repository.removeProducts(listIdsRemoved);
        }
    }

    @Override
    public void onViewReady() {
        // Clearing backgroundSubscriptions disposes all the constructor streams. After this, add,
        // remove, option, add-to-cart and toggle events no longer reach this object.
        repository.clear();
        backgroundSubscriptions.clear();
    }

    @Override
    public void refresh() {
        if (router != null) {
            router.onBack();
        }
    }

    @Override
    public void dispose() {
        // Requests page currentPage + 1 only when the previous page was full and no request is
        // pending. For example, after a full page 0 this calls selectTab(1).
        if (isAbleToFetch && hasMoreElements) {
            selectTab(currentPage + 1);
        }
    }

    @Override
    public void markItemsRemoved(@NonNull List<Long> removedItemsIds) {
        // Leaves edit mode and empties the caller's list in place.
        isEditing = false;
        removedItemsIds.clear();
    }

    @Override
    public void hideProducts(@NonNull List<Long> selectedItems) {
        // An empty selection leaves edit mode unchanged and sends nothing to the store.
        if (!selectedItems.isEmpty()) {
            isEditing = false;
            repository.removeProducts(selectedItems);
        }
    }

    @Override
    public void showFailure(@NonNull Throwable throwable) {
        AbstractErrorWrapper abstractErrorWrapper = NetworkErrorMapper.wrapError(
                TAG, PACKAGE_NAME, "onGetAllListsError failed", throwable);
        LogFrameworkStarter.INSTANCE.logError(TAG,
                "onGetAllListsError failed",
                abstractErrorWrapper, null);
        // selectTab cleared isAbleToFetch before the request and this method does not set it
        // again, so paging stays blocked after a failure until showProductLists or
        // notifyDataChanged.
        if (router != null) {
            router.showErrorDialog();
        }
        presenter.hideLoadingIndicator();
    }

    @Override
    public void deleteBoardProduct(@Nullable Long listId) {
        repository.removeBoard(listId);
    }

    @Override
    public void onError(@NonNull String errorMessage) {
        presenter.showError(errorMessage);
    }

    @Override
    public void onDismissed() {
        presenter.onEmpty();
    }

    @Override
    public void removeProduct(@Nullable Long listId) {
        // The delete listener gets the list id first; then the view is cleared and the navigator
        // goes back.
        brareFenDeleteListener.onIdSelected(listId);
        presenter.clearItems();
        if (router != null) {
            router.goBack();
        }
    }

    // region helpers

    public final int getProductCount() {
        // A missing cache counts as 0, which is the offset used for the first fetch.
        return productDataModels == null ? 0 : productDataModels.size();
    }

    @Nullable
    public final Long getProductEventId(@NonNull BrareFenProductDataModel model) {
        // Returns the list id of the first non-null source, checked as product, then photo, then
        // brand; it is null when the item has none of them.
        if (model.getListsProductsGraphQLResponse() != null) {
            return model.getListsProductsGraphQLResponse().getListId();
        } else if (model.getStlPhoto() != null) {
            return model.getStlPhoto().getListId();
        } else if (model.getBrands() != null) {
            return model.getBrands().getListId();
        } else {
            return null;
        }
    }

    /**
     * The name is the sku, photo id or brand id; onBrareFenRemoveEvent compares it with the
     * event's sku.
     */
    @Nullable
    public final String getProductName(@NonNull BrareFenProductDataModel model) {
        if (model.getListsProductsGraphQLResponse() != null) {
            return model.getListsProductsGraphQLResponse().getSku();
        } else if (model.getStlPhoto() != null) {
            return model.getStlPhoto().getStlPhotoId();
        } else if (model.getBrands() != null) {
            return model.getBrands().getBrandId();
        } else {
            return null;
        }
    }

    @Nullable
    public final Long getProductId(@NonNull BrareFenProductDataModel model) {
        // Returns the item id using the same source order as getProductEventId; these ids are what
        // the remove calls send to the store.
        if (model.getListsProductsGraphQLResponse() != null) {
            return model.getListsProductsGraphQLResponse().getItemId();
        } else if (model.getStlPhoto() != null) {
            return model.getStlPhoto().getItemId();
        } else if (model.getBrands() != null) {
            return model.getBrands().getItemId();
        } else {
            return null;
        }
    }

    @Override
    public void notifyDataChanged() {
        // Only when nothing is cached does this enable fetching again and detach the store.
        if (productDataModels == null || productDataModels.isEmpty()) {
            isAbleToFetch = true;
            repository.detachView();
        }
    }

    @Override
    public void onViewDestroyed() {
        // Only per-removal work is cleared here; the long-lived streams are cleared in
        // onViewReady.
        router = null;
        compositeDisposable.clear();
    }

    @Override
    public void setEditMode(boolean isRequestingFromDeepLink) {
        this.isRequestingFromDeepLink = isRequestingFromDeepLink;
    }

    @Override
    public boolean isEditing() {
        return isEditing;
    }

    // endregion

    @Override
    public void hideLoading() {
        presenter.close();
    }

    @Override
    public void onRetry() {
        presenter.showLoadingIndicator();
        repository.detachView();
        // The retry asks for page index 1 with the current cached count as the offset, after
        // detaching the store.
        repository.updateProduct(customerProvider.getCustomer().getCustomerId(),
                customerLists.getListId(), 1, getProductCount());
    }

    public void trackOptionsAddToCart(AddToCartCompleteEvent event) {
        String orderProductId = event.getOrderProductId();
        List<Long> optionsIds = event.getSelectedOptionIds();
        // Without a stored response there is nothing to track, so the event is dropped.
        if (productsGraphQLResponse == null) {
            return;
        }
        long listId = productsGraphQLResponse.getListId();
        long itemId = productsGraphQLResponse.getItemId();
        String sku = productsGraphQLResponse.getSku();

        // Every completed add to cart for the stored response is tracked here, with a quantity of
        // 1.
        tracker.moveItemsToBoard(listId, itemId, optionsIds, 1, sku, orderProductId);

        // The cart event is sent only when the toggle is on and the event chose as many options as
        // the response has. For example, 2 option ids in the response and 2 in the event send both
        // calls, while 1 in the event sends only the first.
        if (!enableOptionsAtc || productsGraphQLResponse.getOptionIds().size() != optionsIds.size()) {
            return;
        }
        tracker.moveItemsToCart(listId, itemId, optionsIds, 1, sku, orderProductId);
    }

    @Override
    public void updateBrareFen(BrareFenProductDataModel ideaDataModel) {
        if (router == null) {
            return;
        }
        // The list id, the name (sku, photo id or brand id) and the item id come from the helpers
        // above, so any of them can be null.
        @Nullable Long listId = getProductEventId(ideaDataModel);
        @Nullable String itemId = getProductName(ideaDataModel);
        @Nullable Long itemEventId = getProductId(ideaDataModel);
        List<Long> optionsIds = new ArrayList<>();
        if (ideaDataModel.getListsProductsGraphQLResponse() != null) {
            optionsIds = ideaDataModel.getListsProductsGraphQLResponse().getOptionIds();
        }
        // In edit mode a tap offers deletion; otherwise it is tracked, the selection is cleared
        // and the item is opened.
        if (isEditing()) {
            tracker.showDeleteSnackbar(itemId, listId, itemEventId);
        } else {
            tracker.copyProductsToBoard(listId, itemEventId, optionsIds, itemId);
            tracker.clearSelection();
            boolean inStore = false;

            // check within store or not
            if (ideaDataModel.getListsProductsGraphQLResponse() != null) {
                // An item counts as in store when its source's store id equals the locale's
                // getStoreId2; an item with no source is treated as not in store.
                inStore = ideaDataModel.getListsProductsGraphQLResponse().getStoreId() == localeManager.getStoreId2();
            } else if (ideaDataModel.getStlPhoto() != null) {
                inStore = ideaDataModel.getStlPhoto().getStoreId() == localeManager.getStoreId2();
            } else if (ideaDataModel.getBrands() != null) {
                inStore = ideaDataModel.getBrands().getStoreId() == localeManager.getStoreId2();
            }

            if (inStore) {
                if (ideaDataModel.getListsProductsGraphQLResponse() != null) {
                    ListProductsResponse productsResponse = ideaDataModel.getListsProductsGraphQLResponse();
                    GraphQLProductResponse productData = productsResponse.getProductDataWrapper();
                    List<Long> optionIds = productsResponse.getOptionIds();
                    if (optionIds != null && !optionIds.isEmpty()) {
                        // The saved option ids are added to PdpHelper's default option indices
                        // before the product is shown.
                        PdpHelper.getInstance().getDefaultOptionIdx().addAll(optionIds);
                    }
                    String productSku = productsResponse.getSku();
                    boolean isGiftCard = false;

                    if (productSku != null) {
                        Resources resources = this.resources;
                        // A sku in any of the three gift-card arrays shows the loading state and
                        // returns without opening the product.
                        isGiftCard = CollectionUtils.contains(resources.getStringArray(R.array.lists_gift_card_skus_us), productSku)
                                || CollectionUtils.contains(resources.getStringArray(R.array.lists_gift_card_skus_de), productSku)
                                || CollectionUtils.contains(resources.getStringArray(R.array.lists_gift_card_skus_uk), productSku);
                        if (isGiftCard) {
                            router.showLoading();
                            return;
                        }
                    }

                    if (productData != null) {
                        router.showProductResponse(productData, productsResponse.getOptionIds());
                    }
                } else if (ideaDataModel.getStlPhoto() != null) {
                    // The photo id has to be a decimal number here, since Long.parseLong throws
                    // NumberFormatException otherwise.
                    @Nullable final Long stlId = Long.parseLong(ideaDataModel.getStlPhoto().getStlPhotoId());
                    router.navigateToBoardById(stlId);
                } else if (ideaDataModel.getBrands() != null) {

                    if (ideaDataModel.getBrands().getBrandData() != null) {
                        // For brands, the brand name is what gets passed to showSnackbar.
                        final String targetPageId = ideaDataModel.getBrands().getBrandData().getName();
                        router.showSnackbar(targetPageId);
                    }
                }
            } else {
                @Nullable String message = null;
                ListProductsResponse listsProductsGraphQLResponse = ideaDataModel.getListsProductsGraphQLResponse();
                if (listsProductsGraphQLResponse != null
                        && listsProductsGraphQLResponse.getProductDataWrapper() != null) {
                 // For products outside the store, the page url is shown only when it is
                 // non-empty. Photo and brand urls are passed on without that check.
                 @Nullable   String productPageUrl = listsProductsGraphQLResponse.getProductDataWrapper().url;
                    if (!TextUtils.isEmpty(productPageUrl)) {
                        router.showMessage(productPageUrl);
                    }

                } else if (ideaDataModel.getStlPhoto() != null && ideaDataModel.getStlPhoto().getStlPhotoData() != null) {
                    message = ideaDataModel.getStlPhoto().getStlPhotoData().getUrl();
                    router.showMessage(message);
                } else if (ideaDataModel.getBrands() != null) {
                    if (ideaDataModel.getBrands().getBrandData() != null) {
                        message = ideaDataModel.getBrands().getBrandData().getUrl();
                        router.showMessage(message);
                    }
                }
            }
        }
    }

    /**
     * Static helper taking the presenter explicitly. It removes every cached item whose name
     * matches the event's sku and whose list id matches the event's list id.
     */
    public static void onBrareFenRemoveEvent(BrareFenProductsPresenter2 self, BrareFenRemove event) {
        if (self.productDataModels == null) {
            return;
        }
        Iterator<BaseDataModel> dataModel = self.productDataModels.iterator();
        while (dataModel.hasNext()) {
            BaseDataModel dataModelItem = dataModel.next();
            if (dataModelItem instanceof BrareFenProductDataModel) {
                BrareFenProductDataModel model = (BrareFenProductDataModel) dataModelItem;
                @Nullable final String itemId = self.getProductName(model);
                final Long listId = self.getProductEventId(model);

                if (event.getSku().equals(itemId)
                        && event.getListId() == listId) {

                    // Removal goes through the iterator so the cache can shrink while it is being
                    // traversed.
                    dataModel.remove();
                    // Each header brick in headerDataModels is passed to
                    // CartCountDecrementer.INSTANCE. The subscription is kept in
                    // compositeDisposable, so onViewDestroyed disposes it.
                    self.compositeDisposable.add(
                            Observable.fromIterable(self.headerDataModels)
                                    .filter(BrareFenHeaderBrickDataModel.class::isInstance)
                                    .map(BrareFenHeaderBrickDataModel.class::cast)
                                    .subscribe(CartCountDecrementer.INSTANCE, error -> {
                                        AbstractErrorWrapper abstractErrorWrapper = NetworkErrorMapper.wrapError(
                                                TAG, PACKAGE_NAME, "Failed to remove brarefen product", error);
                                        LogFrameworkStarter.INSTANCE.logError(TAG,
                                                "Failed to remove brarefen product",
                                                abstractErrorWrapper, null);
                                    }));

                }
            }
        }
        // If the last item was removed, the cache goes back to null at page 0, as in
        // showItemsSelected.
        if (self.productDataModels.isEmpty()) {
            self.productDataModels = null;
            self.currentPage = 0;
        }
    }

}
