/*
 * Contract for the product detail screen that a presenter drives. It builds the page from bricks
 * and layout sections, each fed by its own view model or presenter. It also controls the activity
 * indicator, the add-to-cart and notify-me buttons, snackbars, toasts, keyboard, focus and error
 * states. Because it extends TransactionBackNavigable, every implementation also honours that
 * back-navigation contract. isEmptyOrOnlyBasicInfo is the only method that returns a value; every
 * other method is void and reports nothing back to the caller.
 */
package app.pdp;

import android.content.res.Resources;
import android.view.View;

import androidx.arch.core.util.Function;

import app.brick3.SimpleTextBrick;
import app.cart.model.PdpProductModel;
import app.mvp.TransactionBackNavigable;
import app.databinding26.brick.Brick;
import app.pdp.carousel.AssemblyOptionViewModel;
import app.pdp.carousel.AtAGlanceViewModel;
import app.pdp.carousel.CommonInformationViewModel;
import app.pdp.carousel.CompatibleItemsCarousel;
import app.pdp.carousel.DomainCountViewModel;
import app.pdp.carousel.FavoriteButtonViewModel;
import app.pdp.carousel.HighlightsViewModel;
import app.pdp.carousel.KitProductViewModel;
import app.pdp.carousel.OptionsViewModel;
import app.pdp.carousel.ProductCarouselViewModel;
import app.pdp.carousel.ProductInfoViewModel;
import app.pdp.carousel.ProductOptionsViewModel;
import app.pdp.carousel.ProductPresenter;
import app.pdp.carousel.ProductSimplePresenter;
import app.pdp.carousel.ProductSummaryViewModel;
import app.pdp.carousel.QuantityViewModel;
import app.pdp.carousel.RegistryViewModel;
import app.pdp.carousel.ReviewLinkViewModel;
import app.pdp.carousel.ReviewsViewModel;
import app.pdp.carousel.SectionalConfiguratorViewModel;
import app.pdp.carousel.ShippingViewModel;
import app.pdp.carousel.SkuViewModel;
import app.pdp.carousel.SpecificationsViewModel;
import app.pdp.carousel.TextLinkViewModel;
import app.pdp.camera.CameraPreviewView;
import app.product.options.NotifyMeItemModel;
import app.product.options.OpenInBrowserItem;
import app.main.ui.bindings.ItemBinding;
import app.warranty.ProtectionPlanPresenter;

import com.eldaza.component.foundational.button.ButtonComponent;

public interface PdpView extends TransactionBackNavigable {
    /**
     * Two overloads let a caller identify the anchor either by an int or by a String; an
     * implementation must supply both.
     */
    void addAnchorBrick(int i);

    void addAnchorBrick(String str);

    /**
     * Takes a ready-made Brick, unlike most add methods, which each take a specific view model or
     * presenter type.
     */
    void addBrick(Brick brick);

    /**
     * The listener target is the ItemBinding.ListenerTarget type, which lets item bindings in the
     * collection call back into the caller.
     */
    void addCollectionLayout(PdpProductModel pdpProductModel, ItemBinding.ListenerTarget listenerTarget);

    void addCompareSimilarItemsCarousel(ProductCarouselViewModel productCarouselViewModel, CompatibleItemsCarousel compatibleItemsCarousel);

    void addConciergeLayout(ProductPresenter productPresenter);

    void addEvsaRexHeaderLayout(ProductSimplePresenter productSimplePresenter);

    void addFlooringQuantityLayout(QuantityViewModel quantityViewModel);

    void addHomeService(AssemblyOptionViewModel assemblyOptionViewModel);

    void addKitNotifyMeLayout(ProductOptionsViewModel productOptionsViewModel);

    void addKitProductLayout(KitProductViewModel kitProductViewModel);

    void addLeftAlignedTextHeaderLayout(SimpleTextBrick simpleTextBrick);

    void addLeftPanelViews();

    void addOpenInBrowserLayout(OpenInBrowserItem openInBrowserItem);

    void addOptionCombination(OptionsViewModel optionsViewModel);

    void addProductAtAGlanceLayout(AtAGlanceViewModel atAGlanceViewModel);

    void addProductBasicInfoLayout(ProductSummaryViewModel productSummaryViewModel);

    void addProductCarouselHeaderLayout(int i, ProductCarouselViewModel productCarouselViewModel);

    void addProductCollectionLayout(int i, CompatibleItemsCarousel compatibleItemsCarousel);

    /**
     * Besides the product model, this takes a float, a CameraPreviewView, three booleans and the
     * Resources to resolve values from. The booleans are positional and share one type, so
     * swapping two of them still compiles.
     */
    void addProductImagesLayout(PdpProductModel pdpProductModel, float f, CameraPreviewView cameraPreviewView, boolean z, boolean z2, boolean z3, Resources resources);

    void addProductInfoClearanceLayout(ProductInfoViewModel productInfoViewModel);

    void addProductInfoLayout(ProductInfoViewModel productInfoViewModel);

    void addProductInformationLayout(CommonInformationViewModel commonInformationViewModel);

    void addProductOptionLayout(DomainCountViewModel domainCountViewModel);

    /**
     * The boolean is an extra positional switch passed with the sku view model.
     */
    void addProductQuantityLayout(SkuViewModel skuViewModel, boolean z);

    void addProductReviewsLayout(ReviewsViewModel reviewsViewModel);

    void addQuantityPickerForOption(TextLinkViewModel textLinkViewModel);

    void addQuestionsAndAnswersLayout(ReviewLinkViewModel reviewLinkViewModel);

    void addRegistryLayout(RegistryViewModel registryViewModel);

    void addSaveToBrareFenLayout(FavoriteButtonViewModel favoriteButtonViewModel);

    void addSectionalConfiguratorListLayout(SectionalConfiguratorViewModel sectionalConfiguratorViewModel);

    void addSeeMoreHighlightsLayout(HighlightsViewModel highlightsViewModel);

    void addShippingInformationLayout(ShippingViewModel shippingViewModel);

    void addSpecificationsLayout(SpecificationsViewModel specificationsViewModel);

    /**
     * This method and addWarrantyChipGroupBrick take the same ProtectionPlanPresenter type, so one
     * presenter instance can feed both.
     */
    void addWarrantiesLayout(ProtectionPlanPresenter protectionPlanPresenter);

    void addWarrantyChipGroupBrick(ProtectionPlanPresenter protectionPlanPresenter);

    /**
     * Together with clearLeftPanelViews, this is the removal counterpart to the add methods.
     */
    void clearItems();

    void clearLeftPanelViews();

    void handleFocus();

    void hideActivityIndicator();

    void hideAddToCartButton();

    void hideAddToCartSnackbar();

    void hideKeyboard();

    void hideNotifyMeButton();

    void hidePreloadData();

    /**
     * The only non-void method in the contract; its boolean describes the screen's current
     * content.
     */
    boolean isEmptyOrOnlyBasicInfo();

    void notifyUserOfUnselectedOption(String str);

    void notifyUserOfUnsetFlooring();

    void onInvalidProduct();

    void onNetworkIssue();

    void onScrollToProduct();

    void refreshConcierge(String str);

    void refreshRegistryBrick();

    /**
     * A boolean toggle, unlike showAddToCartButton and hideAddToCartButton, which take a model or
     * nothing.
     */
    void setAddToCartEnabled(boolean z);

    void setFocusOnSectionalBrick();

    void setFocusOnSimilarItemsOrTryInsteadBrick();

    /**
     * Takes a standard Android View.OnClickListener rather than a callback type of its own.
     */
    void setShareButtonClickListener(View.OnClickListener onClickListener);

    void showActivityIndicator();

    /**
     * The ButtonViewModel type here matches the one ButtonClickAction forwards to
     * configureAddToCartButton.
     */
    void showAddToCartButton(ButtonComponent.ButtonViewModel buttonViewModel);

    void showAddToCartSnackbar();

    /**
     * Takes five strings, a long and a callback. The callback is an androidx Function from String
     * to Void, so it can only return null and has no result for the caller to use.
     */
    void showItemFavoritedSnackbar(String str, String str2, long j, String str3, String str4, String str5, Function<String, Void> function);

    void showNotifyMe(NotifyMeItemModel notifyMeItemModel);

    /**
     * Pairs a summary view model with a string; hidePreloadData takes no arguments.
     */
    void showPreloadData(ProductSummaryViewModel productSummaryViewModel, String str);

    void showRegistryItemsChangesSavedSnackbar();

    void showToast(String str);

    void topmostViewLoaded();

    void updateProductReviewsLayout(ReviewsViewModel reviewsViewModel);
}
