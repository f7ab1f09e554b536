/*
 * Coordinates a product quick view between a repository, a router, a rendering contract and a
 * RegistryChecklistProductModel holding the item's options, price and flags. The constructor binds
 * to the repository and subscribes to option selections. Each selection updates the matching
 * option group and the checklist model, then asks the repository for fresh quantities, message and
 * registry data. Repository callbacks arrive through the overridden methods, which either update
 * the model or go through the router, and the router is null after onViewDestroyed. setPresenter
 * must run before callbacks that use the presenter, and showOptions before the first selection.
 */
package app.registry.quickview;

import android.content.res.Resources;

import com.eldaza.models.responses.ProductPrice;
import com.eldaza.models.responses.WFProductReviewGroup;
import com.eldaza.models.responses.graphql.Image;

import app.checkout.request.CartEntry;
import app.cart.model.ProductOptionDataModel;
import app.mvp.ViperPresenter;
import app.mvp.ViperRouter;
import logging.frontend.LogFrameworkStarter;
import app.modal.sheet.ModalSheetActionListener;
import app.optionchange.OptionSelected;
import app.optionchange.OptionStreams;
import app.registry2.ItemDelete;
import app.registry2.RegistryItemActions;
import app.registry.product.RegistryChecklistProductModel;
import app.registry.product.RegistryImageList;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ProductOptionsPresenter implements ProductDetailView {

  private static final String TAG = ProductOptionsPresenter.class.getSimpleName();
  private static final String SELECTION_ERROR_MESSAGE = "error observing option selection";
  private final ProductListView repository;
  /**
   * Nullable: set by setRouter and cleared by onViewDestroyed, so every use checks for null first.
   */
  private QuickViewRouter router;

  private final RegistryChecklistProductModel registryProductOptions;
  private final RegistryImageList productImages;
  private final Resources resources;
  /**
   * Set by setPresenter and used without a null check by onComplete, onError, showOptions and
   * showEmptyState.
   */
  private ProductDetailViewModelContract presenter;
  private List<ProductOptionDataModel> productOptions;
  private final RegistryItemActions registryChangeListener;

  /**
   * Holds the option-selection subscription so onDestroy can dispose it; clear still lets the
   * container accept later additions.
   */
  private CompositeDisposable compositeDisposable = new CompositeDisposable();

  public ProductOptionsPresenter(ProductListView repository, RegistryChecklistProductModel registryProductOptions,
                                 RegistryImageList productImages, Resources resources, OptionStreams optionStreams,
                                 RegistryItemActions registryChangeListener) {
    this.repository = repository;
    // Registers itself with the repository before the remaining fields are assigned. Any callback
    // made during bindView sees them still unset.
    repository.bindView(this);
    this.productImages = productImages;
    this.registryProductOptions = registryProductOptions;
    this.resources = resources;
    // Errors are logged, not rethrown, and by RxJava rules the subscription ends after the first
    // error, so no later selections are handled.
    compositeDisposable.add(optionStreams.observeOptionSelected().subscribe(optionSelected -> applyOptionSelection(this, optionSelected),
            throwable -> {
            LogFrameworkStarter.INSTANCE.logError(TAG, SELECTION_ERROR_MESSAGE, throwable, null);
    }));

    this.registryChangeListener = registryChangeListener;
  }

  /**
   * Takes the presenter explicitly. It finds the first option group containing the selected option
   * id, updates that group with localized resources and stops searching. If no group matches, none
   * changes, but the checklist model is still updated and the refresh still runs.
   */
  public static void applyOptionSelection(ProductOptionsPresenter thiz,
                                          OptionSelected optionSelected) {
    for (ProductOptionDataModel optionDataModel : thiz.productOptions) {
      if (optionDataModel.getProductOptionCategory().findOptionById(optionSelected.getOptionId()) != null) {
        optionDataModel.setSelectedOption(optionSelected.getSelectedProductOption(), thiz.resources);
        break;
      }
    }
    // Runs after the group update, so the checklist model receives productOptions with the new
    // selection already in place.
    thiz.registryProductOptions.applyOptionSelection(optionSelected, thiz.productOptions);
    // Sku and option ids are read after both updates, so the repository queries with the new
    // selection.
    thiz.repository.showQuantityUpdates(thiz.registryProductOptions.getSku(), thiz.getProductOptionIds());
    thiz.refreshRegistry();
  }

  @Override
  public void onComplete() {
    // A null message reports success to the presenter, while onError passes its message instead.
    presenter.addToCartComplete(null);
    if (router != null) {
      router.closeAfterAddToCart();
    }
  }

  @Override
  public void onError(String message) {
    presenter.addToCartComplete(message);
  }

  /**
   * Narrows each selected option id from long to int; an id above Integer.MAX_VALUE wraps, for
   * example 2147483648 becomes -2147483648.
   */
  public final List<Integer> getProductOptionIds() {
    List<Integer> options = new ArrayList<>();
    for (long optionId : registryProductOptions.getSelectedOptionIds()) {
      options.add((int) optionId);
    }
    return options;
  }

  @Override
  public void showLoading() {
    if (router != null) {
      router.showProductImagePicker(productImages, new IntegerCallbackAdapter(this));
    }
  }

  @Override
  public void showPrice(ProductPrice productPrice) {
    registryProductOptions.updateSalePrice(productPrice.customerPrice);
  }

  @Override
  public void showOptions(List<ProductOptionDataModel> productOptions) {
    this.productOptions = productOptions;
    presenter.showProductOptions(registryProductOptions, productImages, productOptions);
  }

  @Override
  public void setPresenter(ProductDetailViewModelContract view) {
    presenter = (ProductDetailViewModelContract) view;
  }

  @Override
  public void showItem(ProductOptionDataModel firstItem) {
    if (router != null) {
      router.openProductOption(firstItem);
    }
  }

  @Override
  public void setRouter(QuickViewRouter router) {
    this.router = (QuickViewRouter) router;
  }

  @Override
  public void showRegistryItem(RegistryChecklistProductModel dataModel) {
    if (router != null) {
      // The sheet's primary action asks the repository for item details, using the id, name, sku
      // and fulfilled count read from dataModel when the action fires.
      router.showProductConfirmation(dataModel, new ModalSheetActionListener() {
        @Override
        public void onPrimaryAction() {
          getRepository(ProductOptionsPresenter.this).showItemDetails(
              dataModel.getItemId(), dataModel.getProductName(), dataModel.getSku(), dataModel.getRegistryFulfilledCount());
        }
      });
    }
  }

  public static ProductListView getRepository(ProductOptionsPresenter productOptionsPresenter) {
    return productOptionsPresenter.repository;
  }

  @Override
  public void hideLoading() {
    registryProductOptions.togglePurchased();
  }

  public Unit selectImage(Integer position) {
    productImages.setCurrentPosition(position, true);
    return null;
  }

  @Override
  public void showEmptyState() {
    // The presenter learns that add-to-cart has started before the request goes out; onComplete or
    // onError later report the end.
    presenter.addToCartStart();
    // Builds one cart entry from the model's sku, requested count, selected option ids, fulfilled
    // count and item id, in the order the CartEntry constructor takes them.
    CartEntry cartEntry =
        new CartEntry(registryProductOptions.getSku(), registryProductOptions.getNumberRequested(), registryProductOptions.getSelectedOptionIds(),
            registryProductOptions.getRegistryFulfilledCount(), registryProductOptions.getItemId());
    LinkedList<CartEntry> list = new LinkedList<>();
    list.add(cartEntry);
    repository.addToBasket(list);
  }

  @Override
  public void showImages(List<Image> images) {
    productImages.loadImages(images);
  }

  @Override
  public void onDestroy() {
    // Disposing the subscriptions stops further option selections from reaching the repository
    // after it is cleared.
    repository.clearList();
    compositeDisposable.clear();
  }

  @Override
  public void refreshRegistry() {
    // All three queries use the current sku; group quantities get the ids as Integers, while
    // registry quantities get the model's raw ids.
    repository.showGroupQuantities(registryProductOptions.getSku(), getProductOptionIds());
    repository.showMessage(registryProductOptions.getSku());
    repository.showRegistryQuantities(registryProductOptions.getSku(), registryProductOptions.getSelectedOptionIds());
  }

  @Override
  public void showReviews(WFProductReviewGroup wfReviewGroup) {
    registryProductOptions.applyReviewGroup(wfReviewGroup);
  }

  @Override
  public void onViewDestroyed() {
    router = null;
  }

  @Override
  public void showError() {
    if (router != null) {
      router.showRegistryProductOptions(registryProductOptions);
    }
  }

  @Override
  public void onSaveClicked() {
    // fulfillAll runs before the model is handed over, so the repository sees the fulfilled state.
    if (registryProductOptions.isPurchased()) {
      registryProductOptions.fulfillAll();
    }
    repository.showRegistryItemDetails(registryProductOptions);
  }

  @Override
  public void showContent() {
    registryProductOptions.toggleMostWanted();
  }

  @Override
  public void showPlaceholder() {
    // A refetch flag on the model triggers a save notification to the registry listener before the
    // quick view is dismissed.
    if (registryProductOptions.isRefetch()) {
      registryChangeListener.onSave();
    }
    if (router != null) {
      router.dismissQuickView();
    }
  }

  @Override
  public void showProductRemovedSnackBar(String itemName, String itemId) {
    registryChangeListener.onItemDeleted(new ItemDelete(itemId, itemName));
    if (router != null) {
      router.dismissQuickView();
    }
  }

  @Override
  public void showSuccess() {
    registryProductOptions.toggleGroupGift();
  }

  @Override
  public void onBackNavigation() {

  }

}
