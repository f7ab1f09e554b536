/*
 * Presents the registry quick view: it assembles the screen's bricks from a product and forwards
 * user actions to the interactor and the tracker. The constructor registers the presenter with the
 * interactor. attachView then stores the view and router and either starts a load or resumes after
 * back navigation. showProductOptions rebuilds every brick from scratch, and the configure methods
 * set up single bricks with text, state and listeners. After detachView the view is null, and view
 * updates arriving then are dropped.
 */
package app.registry.quickview;

import android.content.res.Resources;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.toggle.ToggleComponent;

import actiontext.click.ActionTextFactory;
import actiontext.click.ActionTextHost;
import app.loading.ButtonComponentFactory;
import app.component.foundational.text.TextComponentFactory;
import app.toggle.ToggleFactory;
import app.ui.delegate.ListItemViewModel;
import app.cart.model.ProductOptionDataModel;
import app.text.HtmlTextFormatter;
import app.pdp.carousel.DomainCountViewModel;
import app.price.PriceFormatter;
import app.registry.product.RegistryChecklistProductModel;
import app.registry.product.RegistryImageList;
import app.registry.productview.quantity.QuantityStepperItem;
import d.a.s.favorites.ProductImagesViewModel;
import d.a.s.favorites.RegistryProductPriceViewModel;
import app.res.R;
import app.ar.util.HelperUtils;

import kotlin.Unit;

import java.util.LinkedList;
import java.util.List;

public class RegistryQuickViewPresenter implements ProductDetailViewModelContract {
    private final HtmlTextFormatter stringUtil;
    private final ProductDetailView interactor;
    private final Resources resources;
    private final PriceFormatter priceFormatter;
    private final QuickViewDisplay tracker;
    private ProductDetailsView view;


    public RegistryQuickViewPresenter(ProductDetailView interactor,
                                      QuickViewDisplay tracker,
                                      Resources resources,
                                      PriceFormatter priceFormatter,
                                      HtmlTextFormatter stringUtil) {
        this.interactor = interactor;
        // Registers this presenter with the interactor at construction, so the interactor can call
        // back before any view is attached.
        interactor.setPresenter(this);
        this.tracker = tracker;
        this.resources = resources;
        this.priceFormatter = priceFormatter;
        this.stringUtil = stringUtil;
    }

    @Override
    public void showProductOptions(RegistryChecklistProductModel product,
                                   RegistryImageList images,
                                   List<ProductOptionDataModel> productOptions) {
        // Bail if we've been detached.
        if (view == null) {
            return;
        }
        if (!view.isEmpty()) {
            // Clears existing bricks so a repeated call rebuilds the screen instead of adding a
            // second copy.
            view.clear();
        }

        RegistryProductPriceViewModel productInfoItem =
                new RegistryProductPriceViewModel(product, resources, priceFormatter, this, false, stringUtil);

        TextComponent.TextViewModel header = HelperUtils.createTitleTextAfterReset(TextComponentFactory.INSTANCE);
        String headerText = productInfoItem.getDataModel().getProductName();
        // A missing product name becomes an empty header and not a null text.
        header.setText(headerText == null ? "" : headerText);
        view.addHeader(header);
        view.addProductImages(new ProductImagesViewModel(images, resources, this));
        view.addProductInfo(productInfoItem);

        view.addQuantityPicker(new QuantityStepperItem(product));

        LinkedList<DomainCountViewModel> componentProductOptions = new LinkedList<>();
        // Options stay editable only while the product has no contributions; for example, once a
        // contribution exists, hasNoContributions is false and every option is disabled.
        boolean disableOptions = !product.getHasNoContributions();
        for (ProductOptionDataModel productOption : productOptions) {
            productOption.setEnabled(!disableOptions);
            componentProductOptions.add(new DomainCountViewModel(productOption, this, resources, priceFormatter));
        }
        view.addProductOptions(componentProductOptions);

        // This toggle also needs a sale price, and NaN means none is known; all three toggles are
        // left out once the product is fulfilled, and they are added in this order.
        if (!product.isFulfilled() && !Double.isNaN(product.getSalePrice())) {
            view.addToggleBrick(ToggleFactory.INSTANCE.create(new ToggleSelectionHandler(this, product)));
        }

        if (!product.isFulfilled()) {
            view.addToggleBrick(ToggleFactory.INSTANCE.create(new ToggleUpdateHandler(this, product)));
        }

        if (!product.isFulfilled()) {
            view.addToggleBrick(ToggleFactory.INSTANCE.create(new ToggleChangeHandler(this, product)));
        }

        ListItemViewModel.DefaultViewModel seeFullDetails = new ListItemViewModel.DefaultViewModel("");
        TextComponent.TextViewModel seeFullDetailsText = seeFullDetails.getPrimaryTextViewModel();
        seeFullDetailsText.getViewModelState().setDecoration(TextComponent.Decoration.UNDERLINE);
        seeFullDetailsText.setMaxLines(1);
        configureSeeFullDetails(productInfoItem, seeFullDetails);
        view.addSeeFullDetails(seeFullDetails);

        // Buy now appears only for a product that is in stock, not discontinued and has a numeric
        // sale price.
        if (!product.isOutOfStock() && !product.isDiscontinued() && !Double.isNaN(product.getSalePrice())) {
            view.addBuyNow(ButtonComponentFactory.createButton(0, 0, new ButtonStateHandler(this)));
        }

        // The delete action is offered only when the product reports changes.
        if (product.hasChanges()) {
            view.addDelete(ActionTextFactory.create(new ViewEventHandler(this, product)));
        }
    }

    @Override
    public void attachView(ProductDetailsView baseView, QuickViewRouter baseRouter) {
        // The view must be stored before the checks below, which read it.
        view = (ProductDetailsView) baseView;
        interactor.setRouter((QuickViewRouter) baseRouter);
        tracker.showContent();

        // An empty view is treated as a first load and triggers a refresh; a filled view resumes
        // only when it is navigating back, and otherwise nothing is reloaded.
        if (view.isEmpty()) {
            interactor.refreshRegistry();
        } else if (view.isNavigatingBack()) {
            interactor.onBackNavigation();
        }
    }

    @Override
    public void destroy() {
        // Ends the interactor itself, while detachView only tells it that the view is gone.
        interactor.onDestroy();
    }

    @Override
    public void detachView() {
        // Clearing the view makes showProductOptions and the add-to-cart callbacks do nothing
        // until the next attachView.
        view = null;
        interactor.onViewDestroyed();
    }

    @Override
    public void onSortClicked() {
        interactor.showEmptyState();
    }

    @Override
    public void onSaveClicked() {
        tracker.showSoldOut();
        interactor.onSaveClicked();
    }

    @Override
    public void onImageTapped() {
        interactor.showLoading();
    }

    @Override
    public void onItemClicked() {
        tracker.showEmptyState();
        interactor.showError();
    }

    @Override
    public void onToggle(boolean success) {
        tracker.setAddToCartEnabled(success);
        interactor.showSuccess();
    }

    @Override
    public void addToCartStart() {
        if (view != null) {
            view.addToCartStart();
        }
    }

    @Override
    public void addToCartComplete(String error) {
        if (view != null) {
            view.addToCartComplete(error);
        }
    }

    @Override
    public void onDomainSelected(ProductOptionDataModel productOption) {
        interactor.showItem(productOption);
    }

    @Override
    public void onDomainEdit(ProductOptionDataModel productOption) {
        // no-op
    }

    /**
     * Returns Unit so it can serve as a Kotlin function result; each click builds a new
     * ItemActionAdapter for the product.
     */
    public Unit configureDeleteAction(RegistryChecklistProductModel product, ActionTextHost host) {
        host.setClickListener(clickedView -> (Unit) new ItemActionAdapter(this, product).invoke());
        host.setText(resources.getString(R.string.registry_quickview_delete_from_registry));
        return Unit.INSTANCE;
    }

    public Unit configureBuyNowButton(ButtonComponent.ButtonViewModel host) {
        host.setText(resources.getString(R.string.registry_quickview_buy_now));
        host.fillParent();
        host.setButtonClickListener(new PresenterCallAdapter(this));
        return Unit.INSTANCE;
    }

    /**
     * The click is forwarded to the price view model's onDetailsClick, not handled here.
     */
    public Unit configureSeeFullDetails(RegistryProductPriceViewModel product, ListItemViewModel.DefaultViewModel host) {
        host.setPrimaryText(resources.getString(R.string.registry_quickview_see_full_details));
        host.setListItemClickListener(product::onDetailsClick);
        return Unit.INSTANCE;
    }

    public Unit configureGiftingToggle(RegistryChecklistProductModel product, ToggleComponent.ToggleViewModel host) {
        host.setText(resources.getString(R.string.registry_common_enable_group_gifting));
        host.setSubtext(resources.getString(R.string.registry_common_guests_can_contribute_any_amount));
        // The toggle can be changed only while no guest has contributed, and its checked state
        // mirrors the saved group-gift flag.
        host.setEnabled(product.getHasNoContributions());
        host.setChecked(product.isGroupGift());
        host.setToggleCheckListener(new BooleanHandler(this));
        return Unit.INSTANCE;
    }

    public Unit onGiftingToggled(Boolean valueChange) {
        // Unboxes the value, so a null Boolean would throw NullPointerException.
        tracker.setAddToCartEnabled(valueChange.booleanValue());
        interactor.showSuccess();
        return Unit.INSTANCE;
    }

    public Unit configureMostWantedToggle(RegistryChecklistProductModel product, ToggleComponent.ToggleViewModel host) {
        host.setText(resources.getString(R.string.registry_common_mark_as_most_wanted));
        host.setSubtext(resources.getString(R.string.registry_common_show_guests_this_is_a_top_pick));
        host.setChecked(product.isMostWanted());
        host.setToggleCheckListener(new BooleanSetter(this));
        return Unit.INSTANCE;
    }

    /**
     * The interactor flips its own most-wanted state; the argument only picks the tracked event.
     */
    public Unit onMostWantedToggled(Boolean isMostWanted) {
        tracker.setBuyNowEnabled(isMostWanted);
        interactor.showContent();
        return Unit.INSTANCE;
    }

    public Unit configurePurchasedToggle(RegistryChecklistProductModel product, ToggleComponent.ToggleViewModel host) {
        host.setText(resources.getString(R.string.registry_common_mark_as_purchased));
        host.setSubtext(resources.getString(R.string.registry_quickview_youve_already_received_this_gift));
        host.setChecked(product.isPurchased());
        // A purchased or fulfilled product shows the toggle disabled, so the purchased mark cannot
        // be undone from here.
        host.setEnabled(!product.isFulfilled() && !product.isPurchased());
        host.setToggleCheckListener(new VisibilityHandler(this));
        return Unit.INSTANCE;
    }

    public Unit onSwitchToggled(Boolean checked) {
        tracker.hideEmptyState();
        interactor.hideLoading();
        return Unit.INSTANCE;
    }

    public Unit onDeleteProduct(RegistryChecklistProductModel model) {
        tracker.showProgress();
        interactor.showRegistryItem(model);
        return Unit.INSTANCE;
    }

    public Unit onAddToCartTapped() {
        tracker.hideProgress();
        interactor.showEmptyState();
        return Unit.INSTANCE;
    }
}
