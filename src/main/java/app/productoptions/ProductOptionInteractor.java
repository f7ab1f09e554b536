/*
 * Runs a product option picker one category at a time. refresh builds inventory requests for the
 * current category, or for every kit child's categories when the first child cascades, and sends
 * them to the repository. The repository calls back into showProduct and showCartOption, which
 * copy availability onto the options and pass one view model per option to the presenter.
 * onAddToCart records a pick and passes it on to kit children and listeners. It then moves to the
 * next unselected category (saving the current one on history), goes back, fetches registry
 * inventory or starts zip-code validation for add to cart. Most callbacks expect showProduct and
 * setPresenter to have run first.
 */
package app.productoptions;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.eldaza.errors.AbstractErrorWrapper;
import com.eldaza.models.local.ProductSessionData;
import com.eldaza.models.requests.ProductInventory;
import com.eldaza.models.responses.WFEventProductOption;
import com.eldaza.models.responses.WFFavoritesItem;
import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.WFProductInventory;
import com.eldaza.models.responses.WFProductOption;
import com.eldaza.models.responses.WFProductOptionCategory;
import com.eldaza.models.responses.WFProductOptionException;
import com.eldaza.models.responses.WFUpdateZipCodeResponse;
import com.eldaza.models.responses.graphql.StockStatus;

import app.optionchange.OptionActions;
import app.optionchange.OptionSelected;
import app.cart.model.AddToCartDataModel;
import app.cart.model.ProductOptionDataModel;
import app.mvp.ViperPresenter;
import app.mvp.ViperRouter;
import app.pdp.camera.PdpHelper;
import app.registry.product.RegistryModel;
import app.text.HtmlTextFormatter;
import app.registry2.RegistryItemAddedListener;
import app.price.PriceFormatter;
import app.errors.network.NetworkErrorMapper;
import app.databinding26.model.BaseDataModel;
import addtocart.AddToCartTrackingData;
import addtocart.ZipCodeView;
import addtocart.ZipCodeView.ZipCodeViewListener;
import device.identity.DeviceIdentity;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.Callable;

public class ProductOptionInteractor implements ProductDetailView, ZipCodeViewListener {

    private final static String TAG = "y";
    public final static int FIRST_INDEX = 0;
    private static final String PACKAGE_NAME = ProductOptionInteractor.class.getPackage().getName();
    private ProductListView presenter;
    /**
     * Categories already shown in the add-to-cart flow: onAddToCart pushes the current model
     * before moving on, and handleBackPress pops it to return one step.
     */
    public Stack<ProductOptionDataModel> history;
    private final ProductInventoryPresenter2 repository;
    private final boolean fromATC;
    private final AddToCartDataModel addToCartDataModel;
    /**
     * Makes sure zip-code validation for add to cart starts only once; hideLoading and onCancelled
     * clear it so a later pick can try again.
     */
    private boolean isAddedToCart = false;
    private final OptionSelectTitleView tracker;
    private boolean fromIdeaBoards;
    private final Resources resources;
    /**
     * The option category on screen now; replaced when the flow moves on and restored from history
     * on back.
     */
    private ProductOptionDataModel productOptionDataModel;
    private OptionSelectView router;
    private final RegistryModel registryDataModel;
    private final boolean isFromRegistryChecklist;
    private final PriceFormatter priceFormatter;
    private final boolean fromBundledEvent;
    private final boolean fromRegistrySelveNor;
    private final CompositeDisposable compositeDisposable;
    /**
     * Set only through showProduct; refresh does nothing while it is null, but most other methods
     * use it without a check.
     */
    private WFProduct product;
    /**
     * Starts true; onAddToCart sets it false just before router.goBack, after which
     * handleBackPress stops popping history and returns false. No shown code sets it back to true.
     */
    private boolean overrideBackButton = true;
    private final ZipCodeView addToCartInteractor;
    private final HtmlTextFormatter stringUtil;
    private final ProductOptionSelectionListener listener;
    private final RegistryItemAddedListener registryItemAddedListener;
    private final OptionActions optionChangeListener;
    private final Scheduler computationThreadScheduler;
    private final Scheduler mainThreadScheduler;
    private final DeviceIdentity deviceInfoUtil;

    public ProductOptionInteractor(ProductInventoryPresenter2 repository,
            boolean fromATC,
            boolean fromIdeaBoards,
            OptionSelectTitleView tracker,
            RegistryModel registryDataModel,
            Resources resources,
            boolean isFromRegistryChecklist,
            PriceFormatter priceFormatter,
            ProductOptionDataModel productOptionDataModel,
            boolean fromRegistrySelveNor,
            ZipCodeView addToCartInteractor,
            AddToCartDataModel addToCartDataModel,
            boolean fromBundledEvent,
            HtmlTextFormatter stringUtil,
            ProductOptionSelectionListener listener,
            RegistryItemAddedListener registryItemAddedListener,
            OptionActions optionChangeListener,
            Scheduler computationThreadScheduler,
            Scheduler mainThreadScheduler,
            DeviceIdentity deviceInfoUtil) {
        this.history = new Stack<>();
        this.repository = repository;
        this.fromATC = fromATC;
        this.fromIdeaBoards = fromIdeaBoards;
        this.tracker = tracker;
        this.registryDataModel = registryDataModel;
        // Registers this instance as the repository's view so inventory and product results come
        // back through showProduct, showCartOption and the other callbacks here.
        this.repository.bindView(this);
        this.compositeDisposable = new CompositeDisposable();
        this.resources = resources;
        this.isFromRegistryChecklist = isFromRegistryChecklist;
        this.priceFormatter = priceFormatter;
        this.productOptionDataModel = productOptionDataModel;
        this.fromRegistrySelveNor = fromRegistrySelveNor;
        this.addToCartInteractor = addToCartInteractor;
        // Registers this instance as the zip-code view's listener, which is why the class
        // implements ZipCodeViewListener.
        this.addToCartInteractor.setListener(this);
        this.addToCartDataModel = addToCartDataModel;
        this.fromBundledEvent = fromBundledEvent;
        this.stringUtil = stringUtil;
        this.listener = listener;
        this.registryItemAddedListener = registryItemAddedListener;
        this.optionChangeListener = optionChangeListener;
        this.computationThreadScheduler = computationThreadScheduler;
        this.mainThreadScheduler = mainThreadScheduler;
        this.deviceInfoUtil = deviceInfoUtil;
    }

    @Override
    public void onBackNavigation() {
        tracker.trackBackNavigation();
    }

    @Override
    public void displayError(String error) {
        presenter.showMessage(error);
    }

    @Override
    public void onItemAdded(String message, WFFavoritesItem favoritesItem) {
        // The registry listener is told in every case; navigation below happens only while a
        // router is attached.
        registryItemAddedListener.onItemAdded(message);
        OptionSelectView router = this.router;
        if (router != null) {
            if (fromRegistrySelveNor) {
                presenter.closeActivity();
            } else {
                // Passes the new favorites item id so the router can mark that option as saved;
                // favoritesItem must be non-null on this path.
                router.updateOptionSelection(product, registryDataModel, favoritesItem.getItemId(), isFromRegistryChecklist);
            }
        }
    }

    @Override
    public void onAddToCart(
            WFProduct wfProduct,
            WFProductOption wfProductOption,
            boolean cascadeDown,
            HashMap<String, List<WFProductInventory>> productOptionMap,
            String transactionId) {
        tracker.showTitle(wfProductOption.getName());

        // A quantity of zero marks the pick out of stock, except from fromRegistrySelveNor, where
        // the flag is always cleared.
        if (wfProductOption.getAvailableQuantity() == 0 && !this.fromRegistrySelveNor) {
            wfProduct.setOutOfStockOptionSelected(true);
        } else {
            wfProduct.setOutOfStockOptionSelected(false);
        }

        // The part of the option categoryId before the first underscore is the stem sku.
        // It is null when the option categoryId is empty.
        String stemSku = !TextUtils.isEmpty(productOptionDataModel.getOptionCategoryId())
                ? productOptionDataModel.getOptionCategoryId().split("_")[0] : null;

        // Update the product's selected options
        wfProduct.selectedOptions.put(productOptionDataModel.getOptionCategoryId(),wfProductOption.getOptionId());
        // Stock status depends only on the quantity, so a zero-quantity option is OUT_OF_STOCK
        // even when the fromRegistrySelveNor flag cleared the product-level flag above.
        StockStatus stockStatus = wfProductOption.getAvailableQuantity() == 0
                ? StockStatus.OUT_OF_STOCK
                : StockStatus.IN_STOCK;
        wfProduct.findOptionById(wfProductOption.getOptionId()).setStockStatus(stockStatus);

        // This is kit and not from add to cart option select
        if (product.isKitProduct() && stemSku != null && !fromATC) {
            // Find the kit product whose sku matches the stem sku.
            for (int i = 0; i < product.getKitChildren().size(); i++) {
                // Only the first child whose sku equals the stem sku (ignoring case) is used; the
                // break further down ends the search there.
                WFProduct child = product.getKitChildren().get(i);
                if (stemSku.equalsIgnoreCase(child.sku)) {
                    // if this is the first kit, we should apply the selection to all kits
                    if (i == 0 && cascadeDown) {
                        // Cascading applies the parent's choice by option name to every kit child,
                        // the first child included, each under its own "{{sku}}_{{category}}" key.
                        for (WFProduct childProduct: product.getKitChildren()) {
                            // Key format: "{{sku}}_{{optionCategory}}"
                            // Default key when no option with the same name is found.
                            String key = childProduct.sku + "_" + wfProductOption.getCategory();
                            // Empty until a category with a same-named option is found; it stays
                            // empty when none matches, so that child gets no option.
                            List<WFProductOption> wfProductOptionList = new ArrayList<>();

                            // Find the child's category that has an option with the selected option's name
                            for (WFProductOptionCategory category : childProduct.productOptionsStandard) {
                                // Find child's options that matches parent option's name
                                for (WFProductOption subOption : category.options) {
                                    // The break exits only the options loop, so later categories
                                    // are still scanned and the last category holding a same-named
                                    // option sets key and list.
                                    if (subOption.getName().equals(wfProductOption.getName())) {
                                        key = childProduct.sku + "_" + subOption.getCategory();
                                        // Use the options of this category
                                        wfProductOptionList = category.options;
                                        break;
                                    }
                                }
                            }
                            // Inventory rows for this child's category; no entry under the key
                            // gives null, and the child is skipped.
                            List<WFProductInventory> productInventories = productOptionDataModel.getProductOptionMap()
                                    .containsKey(key) ?
                                        productOptionDataModel.getProductOptionMap().get(key) : null;
                            WFProductOption childOption = null;
                            if (productInventories != null && !productInventories.isEmpty()) {
                                // This for loop is to get availabality information for options
                                outerloop:
                                for (WFProductInventory inventory : productInventories) {
                                    // An option matches when its id equals the first id of an
                                    // inventory row, its name equals the picked name, and no
                                    // option exception blocks it. For example, a row with ids [42,
                                    // 7] matches option 42 named "Red" when "Red" was picked.
                                    for (WFProductOption option : wfProductOptionList) {
                                        if (option.getOptionId() == inventory.getOptionIds().get
                                                (FIRST_INDEX) && option.getName().equals
                                                (wfProductOption.getName()) && !option.isNotAvailableWithCurrentSelections()) {
                                            // Copies the row's availability onto the child's
                                            // option before it is sent on, so listeners see that
                                            // child's own stock.
                                            option.setQuantityAvailableString(inventory.getQuantityAvailableString());
                                            option.setAvailableQuantity(inventory.getAvailableQuantity());
                                            childOption = option;
                                            break outerloop;
                                        }
                                    }
                                }
                            }
                            // If no matching option found, this child does not contain this available option
                            if (childOption != null) {
                                // Passes true for cascade so the option-change side knows this
                                // selection came from the first kit.
                                optionChangeListener
                                        .selectOption(OptionSelected.create(key, childOption, true, productOptionMap));
                                listener.onProductOptionSelected(childProduct.sku, key, childOption);
                            }
                        }
                    } else {
                        // otherwise apply the selected option to this kit only
                        // Key format: "{{sku}}_{{optionCategory}}"
                        String key = child.sku + "_" + wfProductOption.getCategory();
                        // Not cascading: only this child is updated, using its sku with the picked
                        // option's category; cascade is false.
                        optionChangeListener
                                .selectOption(OptionSelected.create(key, wfProductOption, false, productOptionMap));
                        listener.onProductOptionSelected(child.sku, key, wfProductOption);
                    }
                    break;
                }
            }
        } else {
            // Non-kit products, and any product in the add-to-cart flow, use the current model's
            // category id unchanged as the key.
            if (wfProductOption.getStockStatus() == StockStatus.OUT_OF_STOCK && this.router != null) {
                this.router.showOutOfStock();
            }

            String key = this.productOptionDataModel.getOptionCategoryId();
            optionChangeListener
                    .selectOption(OptionSelected.create(key, wfProductOption, cascadeDown, productOptionMap));

            listener.onProductOptionSelected(this.productOptionDataModel.getSku(),
                    key,
                    wfProductOption);
        }

        productOptionDataModel.getSku();

        // Add-to-cart flow: after a pick it moves to the next category, goes back, fetches
        // registry inventory or starts add to cart, in that order of checks.
        if (fromATC) {
            // Get the first unselected option category
            WFProductOptionCategory optionCategory = wfProduct.getFirstUnselectedCategory();

            if(wfProduct.isKitProduct() ) {
                // if this is a kit, try to find the first unselected option
                for(WFProduct sSku: wfProduct.getKitChildren()) {

                    // Optional kit products without a quantity are skipped
                    if (!sSku.isOptional || wfProduct.getProductSessionDataMap().get(sSku.sku).getQuantity() != 0) {
                        // Optional kit children with a session quantity of 0 are passed over; the
                        // loop stops once an unselected category is found.
                        optionCategory = wfProduct.getFirstUnselectedCategory();
                        if (optionCategory != null) {
                            break;
                        }
                    }
                }
            }

            // If no option category is left and a kit with selected options
            // has a zero quantity, return to the previous screen.
            if(optionCategory == null) {
                // With nothing left to pick, any selected-option key whose sku prefix has a
                // session quantity of 0 sends the user back. For example, key "S1_Color" with S1
                // at quantity 0 sets the flag. Keys are expected to contain "_".
                boolean hasEmptyKit = false;

                 for(String key: this.product.selectedOptions.keySet()) {
                     // Takes the text before the first underscore as the sku, matching the
                     // "{{sku}}_{{category}}" key format.
                     String esku = key.substring(0, key.indexOf("_"));

                     for(Map.Entry<String, ProductSessionData> sget:
                             this.product.getProductSessionDataMap().entrySet()) {
                         if (sget.getKey().equals(esku) && sget.getValue().getQuantity() == 0) {
                             hasEmptyKit = true;
                             break;
                         }
                     }
                    if (hasEmptyKit) break;
                 }

                // The return skips saveOption and the PdpHelper update at the end; without a
                // router the method goes on to the checks below.
                if (hasEmptyKit ) {
                    if (this.router != null) {
                        overrideBackButton = false;
                        this.router.goBack();
                        return;
                    }
                }
            }


            // If we have an available option category, show a new screen
            if (optionCategory != null) {
                // Don't go to the next screen when an out of stock option is selected from idea boards.
                if (router != null && (!wfProduct.isOutOfStockOptionSelected() || !fromIdeaBoards)) {
                    // Saves the current category first so handleBackPress can return to it, then
                    // builds the next model and reloads through refresh.
                    history.push(productOptionDataModel);
                    productOptionDataModel = new ProductOptionDataModel(optionCategory, wfProduct, cascadeDown, productOptionMap,
                            resources, this.deviceInfoUtil);
                    this.presenter.setTitle(productOptionDataModel.getOptionCategoryName());

                    // Display the next screen
                    refresh();
                }
            } else if (wfProduct.isOutOfStockOptionSelected()) {
                // Out of stock with nothing left to pick goes back, except from idea boards or a
                // bundled event, where the screen stays.
                if (router != null && !fromIdeaBoards && !fromBundledEvent) {
                    overrideBackButton = false;
                    this.router.goBack();
                }
            } else if (registryDataModel != null) {
                // Registry flow: fetches inventory for the picked option ids and the session
                // quantity instead of adding to cart.
                repository.fetchInventory(wfProduct.sku, wfProduct.getSelectedOptionIds(), wfProduct.getSessionQuantity(wfProduct.sku).intValue(), registryDataModel);
            // Add the product to cart only once
            } else if (!isAddedToCart) {
                // Set before validation starts, so repeat picks during validation do not start a
                // second add.
                isAddedToCart = true;
                if (presenter != null) {
                    presenter.showEmptyState();
                }
                addToCartDataModel.setProduct(wfProduct);
                // The tracking data holds both the tracker's transaction id and the one passed in
                // by the caller.
                addToCartInteractor.validateZipCode(addToCartDataModel, new AddToCartTrackingData(tracker.getTrackingInfo().getTransactionId(), transactionId));
            }
        } else if (router != null) {
            // Outside the add-to-cart flow each pick returns straight to the previous screen.
            router.goBack();
        }

        // Reached on every path except the empty-kit return above; the option is saved and the
        // product is shared through PdpHelper.
        optionChangeListener.saveOption();
        PdpHelper.getInstance().setProduct(wfProduct);
    }

    @Override
    public void setPresenter(ProductListView presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns the option ids in ascending order, so the same options always give the same
     * combination request: [30, 10, 20] gives [10, 20, 30], and an empty list gives an empty list.
     */
    public final List<Long> getSortedOptionIds(List<WFProductOption> options) {
        List<Long> optionIds = new ArrayList<>();
        for (WFProductOption o : options) {
            optionIds.add(o.getOptionId());
        }
        Collections.sort(optionIds);
        return optionIds;
    }

    /**
     * Load products for the current options category
     */
    @Override
    public void refresh() {
        // Runs only once both the category model and the product are set; presenter.attachView
        // calls showProduct before it calls this.
        if (productOptionDataModel == null || product == null) {
            return;
        }
        // Fetch the product options for the current productOptionDataModel
        String sku = productOptionDataModel.getSku() != null ? productOptionDataModel
                .getSku() : productOptionDataModel.getOptionCategoryId().split("_")[0];

        // Uses the sku from the model, or else the category id's text before the first "_". When
        // that sku is the kit's first child and the model cascades, one request covers every
        // child's categories.
        if (product.isKitProduct() && product.getKitChildren().get(FIRST_INDEX).sku.equals(sku)
                && productOptionDataModel.isCascadeDown()) {

            List<String> categoryIds = new ArrayList<>();
            List<ProductInventory> productInventories = new ArrayList<>();
            List<Long> allOptionIds = new ArrayList<>();

            for (WFProduct childProduct : product.getKitChildren()) {
                // Get option categories
                Map<String, List<WFProductOption>> categoryWFProductOptionsMap = new HashMap<>();
                for (WFProductOptionCategory category : childProduct.productOptionsStandard) {
                    // Key format: "{{sku}}_{{category_name}}"
                    String key = childProduct.sku + "_" + category.categoryName;
                    List<WFProductOption> options = category.options;
                    categoryWFProductOptionsMap.put(key, options);
                }

                if (!categoryWFProductOptionsMap.isEmpty()) {
                    for (Map.Entry<String, List<WFProductOption>> categoryOptionPair : categoryWFProductOptionsMap
                            .entrySet()) {
                        List<WFProductOption> options = categoryOptionPair.getValue();
                        List<Long> optionIds = getSortedOptionIds(options);
                        allOptionIds.addAll(optionIds);
                        // Each request uses the parent product's sku and event id, with option
                        // combinations computed for that child category's sorted ids.
                        productInventories.add(new ProductInventory(product.sku, product.computeOptionCombinations(optionIds, categoryOptionPair.getKey()), product.eventId));
                        categoryIds.add(categoryOptionPair.getKey());
                    }
                }

            }
            repository.showInventoryResult(categoryIds, productInventories,
                    allOptionIds, productOptionDataModel.isCascadeDown(),
                    productOptionDataModel.getProductOptionMap(),
                    productOptionDataModel.getOptionCategoryId());
            // Option exception flags are worked out in the background after each request; see
            // updateOptionExceptionText.
            updateOptionExceptionText();
        } else {
            // Take current models data and fetch against repository for an item view model.
            List<Long> optionIds = getSortedOptionIds(productOptionDataModel.getOptions());
            ProductInventory prodInventory;
            // A single request for the current category only, under the resolved sku.
            prodInventory = new ProductInventory(sku, product.computeOptionCombinations(optionIds, productOptionDataModel.getOptionCategoryId()), product.eventId);
            repository.updateInventory(prodInventory, productOptionDataModel.getOptionCategoryId(),
                    optionIds, productOptionDataModel.isCascadeDown(), productOptionDataModel.getProductOptionMap());

            updateOptionExceptionText();
        }
    }

    @Override
    public void setRouter(OptionSelectView router) {
        this.router = router;
        // Also hands the router to the zip-code view so the add-to-cart flow can navigate.
        addToCartInteractor.attachView(this.router);
    }

    /**
     * Ends a loading phase. It clears the add-to-cart guard. With a router attached and a product
     * without build-your-order, it closes this screen and either dismisses the view or returns to
     * option selection; a build-your-order product keeps this screen (and the add-to-cart's router)
     * while the add goes on to its build-your-order screen. Requires product to be set.
     */
    @Override
    public void hideLoading() {
        // Clears the guard first, so a later pick can start add to cart again even when this
        // method returns early below.
        isAddedToCart = false;
        optionChangeListener.completeSelection();

        if (presenter != null) {
            presenter.hideLoading();
        }
        if (router != null) {
            if (product.hasBelbeTia()) {
                return;
            }
            // The notify-me dialog is shown first, before the screen decides whether to dismiss or
            // show option selection.
            router.showNotifyMeDialog();

            // Dismiss the view when the product has related items or warranties
            boolean shouldDismissOptions = product.hasRelatedItems()
                    || (product.warrantyCollection != null && !product.warrantyCollection.isEmpty());
            // For example, a product with no related items and a null or empty warranty collection
            // goes back to option selection.
            if (shouldDismissOptions) {
                router.dismissView();
            } else {
                router.showOptionSelection();
            }
        }
    }


    public Boolean computeOptionExceptions() {
        // Only do it if the selected options sizes is at least the standard size
        // - 1(the one that's currently being selected)
        // EX: for a product with 3 options: color, size, length option
        // we should only run if we have at least 2 options selected
        if (this.product.productOptionsStandard.size() == 1 ||
                this.product.selectedOptions.size() < this.product.productOptionsStandard.size() - 1) {
            // For example, with 3 categories and 1 selection, 1 < 3 - 1, so nothing is flagged and
            // false is returned; a single-category product always returns false.
            return false;
        }

        // Works on a copy so the product's own selections are not changed by the trial puts below.
        Map<String, Long> selectedOptions = new HashMap<>();

        // previous selections
        selectedOptions.putAll(this.product.selectedOptions);

        // Find out if current selected option will cause error
        for (WFProductOption option : productOptionDataModel.getOptions()) {
            // Add all currently selected options plus the currently evaluating one
            // EX: for a product with 3 options: color, size, length option
            // we would have color + length selected, we want to evaluate color + length + size
            selectedOptions.put(productOptionDataModel.getOptionCategoryId(), option.getOptionId());

            // Each option is flagged only if some exception's sorted ids equal all sorted
            // selections exactly. For example, exception [5, 9] against selections {Color: 9,
            // Size: 5} flags the option; a mismatch sets false and the search goes on. Options
            // keep their old flag when no exceptions exist.
            if(this.product.getOptionExceptions() != null) {
                for (WFProductOptionException oe : this.product.getOptionExceptions()) {
                    List<Long> oeIds = new ArrayList<Long>(oe.getExclusiveOptionIds());
                    Collections.sort(oeIds);
                    List<Long> soIds = new ArrayList<>(selectedOptions.values());
                    Collections.sort(soIds);
                    if (oeIds.equals(soIds)) {
                        option.setNotAvailableWithCurrentSelections(true);
                        break;
                    } else {
                        option.setNotAvailableWithCurrentSelections(false);
                    }
                }
            }

        }

        // True means the evaluation ran, even when the product has no option exceptions.
        return true;
    }

    public void updateOptionExceptionText() {

        // Check to see if the current selections include an option that will make a future option exclude
        Callable<Boolean> task = this::computeOptionExceptions;


        // Runs computeOptionExceptions on the computation scheduler and delivers the result on the
        // main scheduler. Errors are wrapped and logged, not rethrown; the disposable is tracked
        // so onViewDestroyed can cancel it.
        compositeDisposable.add(
                new SingleFromCallable<>(task)
                        .subscribeOn(computationThreadScheduler)
                        .observeOn(mainThreadScheduler)
                        .subscribe(
                                ToggleLogConsumer.instance,
                                throwable -> {
                                    AbstractErrorWrapper errorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "updateOptionExceptionText failed", throwable);
                                    LogFrameworkStarter.INSTANCE.logError(TAG, "updateOptionExceptionText failed", errorWrapper, null);
                                })
        );
    }

    @Override
    public void onDestroy() {
        repository.onResume();
    }

    @Override
    public void onViewDestroyed() {
        // With no router, later callbacks skip navigation. After dispose, RxJava's
        // CompositeDisposable disposes anything added later at once, so later exception checks are
        // cancelled.
        this.router = null;
        addToCartInteractor.onViewDestroyed();
        compositeDisposable.dispose();
    }

    @Override
    public boolean handleBackPress() {
        // Runs on every back press, whether or not it is consumed here.
        optionChangeListener.completeSelection();
        // Returns true to consume the back press by showing the previous category; returns false
        // after a forced goBack or with empty history, so the host handles it.
        if (overrideBackButton && !history.empty()) {
            productOptionDataModel = history.pop();
            presenter.setTitle(productOptionDataModel.getOptionCategoryName());
            refresh();
            return true;
        } else return false;
    }

    @Override
    public void onCancelled() {
        // A cancelled add to cart clears the guard and the loading state, then reloads the current
        // category.
        this.isAddedToCart = false;
        optionChangeListener.completeSelection();
        if (presenter != null) {
            presenter.hideLoading();
        }
        refresh();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showProduct(WFProduct product) {
        this.product = product;
    }

    @Override
    public void showCartOption(BaseDataModel baseDataModel) {
        // The data model must be an OptionSelectItemViewModel, because the cast fails otherwise.
        OptionSelectItemViewModel itemViewModel = (OptionSelectItemViewModel) baseDataModel;
        LongSparseArray<WFProductInventory> availableItemsSparseArray = new LongSparseArray<>();
        List<WFProductInventory> wfProductInventories = itemViewModel.getProductInventoryList();
        // Maps each option id to its inventory row; when rows share an id, the later row wins. For
        // example, rows A[1, 2] and B[2, 3] map 2 to B.
        for (WFProductInventory inventory : wfProductInventories) {
            for (long id : inventory.getOptionIds()) {
                availableItemsSparseArray.put(id, inventory);
            }
        }

            // Copies quantity, availability text and delivery message onto each option of the
            // current category that has a row; options without a row keep their old values.
            for (WFProductOption mOption : productOptionDataModel.getOptions()) {
                long id = mOption.getOptionId();
                if (availableItemsSparseArray.indexOfKey(id) >= 0) {
                    WFProductInventory inventory = availableItemsSparseArray.get(id);
                    if (inventory != null) {
                        mOption.setAvailableQuantity(inventory.getAvailableQuantity());
                        String value = inventory.getQuantityAvailableString();

                        // With the daily sales treatment, this option's id plus the picks from
                        // other categories are sorted and joined with "_". If any event option
                        // list contains that text, a blank availability text becomes the in-stock
                        // string.
                        if (product.showDailySalesTreatment) {

                            String category = productOptionDataModel.getOptionCategoryId();
                            // the selected option
                            Long newOption = id;
                            // Collect the other previously selected options
                            List<Long> all = new ArrayList<>();
                            // The current category's earlier pick is left out, so the new option
                            // stands in for it.
                            all.add(newOption);
                            for (Map.Entry<String, Long> entrySet :
                                    product.selectedOptions.entrySet()) {
                                if (!entrySet.getKey().equals(category)) {
                                    all.add(entrySet.getValue());
                                }
                            }
                            // Check the sorted option ids against the event product options
                            boolean selectedAll = false;
                            Collections.sort(all);
                            String matchOptions = product.join("_", all);
                            for (WFEventProductOption epo : product.eventProductOptions) {
                                if (epo.eventOptionList.contains(matchOptions)) {
                                    selectedAll = true;
                                    break;
                                }
                            }

                            if (selectedAll == true) {
                                // Show the in stock text when the availability text is blank.
                                if (stringUtil.isBlank(value)) {
                                    value = resources.getString(StringResources.optionselect_in_stock);
                                }
                            }
                        }

                        mOption.setQuantityAvailableString(value);

                        mOption.setDeliveryGuaranteeMessage(inventory.getDeliveryGuaranteeMessage());
                    }
                }
            }

        // One view model per option of the current category, whether or not it had inventory;
        // showItems replaces the whole list.
        List<OptionSelectItemViewModel> viewModels = new ArrayList<>();

        for (WFProductOption option : productOptionDataModel.getOptions()) {
            viewModels.add(new OptionSelectItemViewModel(itemViewModel.getCategoryOptionIds(),
                    itemViewModel.getProductInventoryList(), product, option,
                    productOptionDataModel.getSelectedOption(),
                    itemViewModel.isCascadeDown(), itemViewModel.getProductOptionMap(),
                    resources, priceFormatter, fromRegistrySelveNor));
        }

        presenter.showItems(viewModels);
    }

    @Override
    public void onDismissed() {
        if (router != null) {
            // Once the zip-code view is dismissed, the router reloads the options, as long as it
            // is still attached.
            router.refreshOptions();
        }
    }

    @Override
    public void onRegistryLoaded(RegistryModel registryModel) {

    }

    @Override
    public void onError(String error) {
        presenter.showMessage(error);
    }

    @Override
    public void onZipCodeUpdatedWithMessage(String newZip, WFUpdateZipCodeResponse response) {

    }
}
