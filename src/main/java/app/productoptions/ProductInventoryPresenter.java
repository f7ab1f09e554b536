/*
 * Loads product inventory for option selection and hands the bound view an
 * OptionSelectItemViewModel built from it. updateInventory runs one request, and on success
 * ProductInventoryResultConsumer calls showInventory, which records the list under its key in the
 * caller's HashMap before building the view model. showInventoryResult zips several requests, and
 * ProductInventoryZipMapper fills the map key by key. On either path a failure shows an empty list
 * under the key and logs a wrapped error. bindView must run before any result arrives, because
 * every path calls the bound view.
 */
package app.productoptions;

import android.content.res.Resources;

import com.eldaza.errors.AbstractErrorWrapper;
import com.eldaza.models.requests.ProductInventory;
import com.eldaza.models.responses.WFProductInventory;

import app.errors.network.NetworkErrorMapper;
import app.price.PriceFormatter;
import app.registry.product.RegistryModel;
import app.registry2.RegistryPresenter;
import app.mvp.ViperView;
import logging.frontend.LogFrameworkStarter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public class ProductInventoryPresenter implements ProductInventoryPresenter2 {
    /**
     * Package name passed as context into both wrapped network errors.
     */
    private static final String PACKAGE_NAME = ProductInventoryPresenter.class.getPackage().getName();
    private static final String TAG = "a0";
    /**
     * Holds the inventory subscriptions so onResume can cancel any that are still pending; clear()
     * leaves it usable for later additions.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Passed unchanged into every OptionSelectItemViewModel this presenter builds.
     */
    private final boolean fromSelveNor;
    /**
     * Set only by bindView and null until then.
     */
    private ProductDetailView interactor;
    private final PriceFormatter priceFormatter;
    private final RegistryPresenter registryRepository;
    private final Resources resources;
    private final ProductInventoryRepository2 retrofitModel;

    public ProductInventoryPresenter(ProductInventoryRepository2 productInventoryRepository, RegistryPresenter registryPresenter, Resources resources2, PriceFormatter priceFormatter2, boolean z) {
        this.retrofitModel = productInventoryRepository;
        this.registryRepository = registryPresenter;
        this.resources = resources2;
        this.priceFormatter = priceFormatter2;
        this.fromSelveNor = z;
    }

    @Override // app.productoptions.ProductInventoryPresenter2
    public void fetchInventory(String str, List<Long> list, int i, RegistryModel registryModel) {
        // Delegates to the registry presenter's addItemToList, passing the bound view and the
        // model's unassigned items list; no inventory request is made here.
        this.registryRepository.addItemToList(this.interactor, str, list, i, registryModel.getUnassignedItemsList());
    }

    /**
     * Mutates the caller's map: the list replaces any earlier entry for str, and the view model
     * then receives both the list and the whole map. Example: key "A" with two inventory items
     * leaves map["A"] holding those two before the view is called.
     */
    public final void showInventory(String str, List<WFProductInventory> list, List<Long> list2, boolean z, HashMap<String, List<WFProductInventory>> hashMap) {
        hashMap.put(str, list);
        this.interactor.showCartOption(new OptionSelectItemViewModel(list2, list, null, null, null, z, hashMap, this.resources, this.priceFormatter, this.fromSelveNor));
    }

    @Override // app.productoptions.ProductInventoryPresenter2
    public void showInventoryResult(List<String> list, List<ProductInventory> list2, List<Long> list3, boolean z, HashMap<String, List<WFProductInventory>> hashMap, String str) {
        CompositeDisposable compositeDisposable2 = this.compositeDisposable;
        // One Observable per request, in list2 order; the zip mapper pairs the i-th result with
        // the i-th entry of list, so list must be at least as long as list2. An empty list2 gives
        // zip no sources, so it completes without emitting and the view is not updated.
        ArrayList arrayList = new ArrayList();
        for (ProductInventory productInventory : list2) {
            arrayList.add(this.retrofitModel.getProductInventory(productInventory));
        }
        // If any single request fails, the whole zip fails: an empty list is shown under the key and
        // the error is logged. On success the view gets hashMap.get(str), which is null if str is not among the
        // keys.
        compositeDisposable2.add(Observable.zip(arrayList, new ProductInventoryZipMapper(hashMap, list)).subscribe(objects -> this.interactor.showCartOption(new OptionSelectItemViewModel(list3, hashMap.get(str), null, null, null, z, hashMap, this.resources, this.priceFormatter, this.fromSelveNor)), error -> {
            showInventory(str, new ArrayList<>(), list3, z, hashMap);
            String tag = TAG;
            // The same text serves as the wrap description and the logged message, which sets this
            // multi-request path apart from onProductInventoryError.
            AbstractErrorWrapper wrapError = NetworkErrorMapper.wrapError(tag, PACKAGE_NAME, "makeRequestForMultipleProductInventory failed", (Throwable) error);
            LogFrameworkStarter.INSTANCE.logError(tag, "makeRequestForMultipleProductInventory failed", wrapError, null);
        }));
    }

    /**
     * Error handler for updateInventory: shows an empty list under the key, then logs the error
     * wrapped with this class's tag and package name.
     */
    public void onProductInventoryError(String str, List list, boolean z, HashMap hashMap, Throwable th) {
        showInventory(str, new ArrayList(), list, z, hashMap);
        AbstractErrorWrapper wrapError = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "makeRequestForProductData failed", th);
        LogFrameworkStarter.INSTANCE.logError(TAG, "makeRequestForProductData failed", wrapError, null);
    }

    @Override // app.productoptions.ProductInventoryPresenter2
    public void onResume() {
        // Calls dispose on the registry presenter and clears pending inventory subscriptions, so
        // results still in flight are not delivered to the view; later calls can still add
        // subscriptions.
        this.registryRepository.dispose();
        this.compositeDisposable.clear();
    }

    @Override // app.mvp.ViperPresenter
    public void bindView(ProductDetailView viperView) {
        this.interactor = viperView;
    }

    @Override // app.productoptions.ProductInventoryPresenter2
    public void updateInventory(ProductInventory productInventory, String str, List<Long> list, boolean z, HashMap<String, List<WFProductInventory>> hashMap) {
        // Success goes through ProductInventoryResultConsumer, which turns a null or empty
        // response into an empty list before showInventory; failure goes to
        // onProductInventoryError.
        this.compositeDisposable.add(this.retrofitModel.getProductInventory(productInventory).subscribe(new ProductInventoryResultConsumer(this, str, list, z, hashMap), throwable -> onProductInventoryError(str, list, z, hashMap, throwable)));
    }
}
