/*
 * Declares the product page view contract. Through ViperView it pairs with ProductBrickScreen as
 * presenter and PdpView2. It also extends callback interfaces from carousel view models, registry,
 * warranty, checkout, camera and add-to-cart code, so one view implementation receives every
 * brick's interactions. Its own methods take response models and CrossSellGroup results to render,
 * and several mirror ProductBrickScreen signatures. The two default methods route compare-card
 * buttons into addToCart and showNotifyMe, so they depend on those abstract methods.
 */
package app.pdp;

import android.content.Intent;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.models.responses.ProductPrice;
import com.eldaza.models.responses.ProductPrices;
import com.eldaza.models.responses.WFDynamicPhoneNumber;
import com.eldaza.models.responses.WFEnergyCompliance;
import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.WFProductInventory;
import com.eldaza.models.responses.WFProductInventoryDelivery;
import com.eldaza.models.responses.WFProductOption;
import com.eldaza.models.responses.WFProductOptionCategory;
import com.eldaza.models.responses.WFProductReviewGroup;
import com.eldaza.models.responses.WFUpdateZipCodeResponse;
import com.eldaza.models.responses.WFValidateATCForGESkuResponse;
import com.eldaza.models.responses.WFWarranty;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.Image;
import com.eldaza.models.responses.graphql.OOSProductRecommendationSearch;

import app.mvp.ViperView;

import app.addtocart.AddToCartController;
import addtocart.AddToCartTrackingData;
import app.cart.model.CrossSellGroup;
import app.cart.model.PdpProductModel;
import app.cart.model.ProductOptionDataModel;
import app.checkout.CheckoutMvpView;
import app.main.ui.bindings.ItemBinding;
import app.ralleBex.product.media.InteractiveMediaContentBlock;
import app.registry2.RegistryPresenter;
import d.a.registry.items.model.RegistryItem;
import app.registry.product.RegistryModel;

import app.product.ZipCodeListener;
import app.product.options.AddToCartItemModel;
import app.product.options.NotifyMeItemModel;
import app.product.options.OpenInBrowserItem;
import app.pdp.carousel.ActionViewModel;
import app.pdp.carousel.AssemblyOptionViewModel;
import app.pdp.carousel.AtAGlanceViewModel;
import app.pdp.carousel.CommonInformationViewModel;
import app.pdp.carousel.CompareCarouselBrick;
import app.pdp.carousel.CompatibleItemsCarousel;
import app.pdp.carousel.DomainCountViewModel;
import app.pdp.carousel.FavoriteButtonViewModel;
import app.pdp.carousel.HighlightsViewModel;
import app.pdp.carousel.KitProductViewModel;
import app.pdp.carousel.OptionsViewModel;
import app.pdp.carousel.ProductInfoViewModel;
import app.pdp.carousel.ProductPresenter;
import app.pdp.carousel.ProductRecommendationBrick;
import app.pdp.carousel.ProductSimplePresenter;
import app.pdp.carousel.ProductSummaryViewModel;
import app.pdp.carousel.QuantityViewModel;
import app.pdp.carousel.RegistryViewModel;
import app.pdp.carousel.ReviewLinkViewModel;
import app.pdp.carousel.ReviewsViewModel;
import app.pdp.carousel.SectionalBrickViewModel;
import app.pdp.carousel.SeeAllViewModel;
import app.pdp.carousel.ShippingViewModel;
import app.pdp.carousel.SkuViewModel;
import app.pdp.carousel.SpecificationsViewModel;
import app.pdp.carousel.TextLinkViewModel;
import app.pdp.camera.CameraPreviewView;
import app.warranty.ProtectionPlanPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adding an interaction interface to this list obliges every implementation to handle its
 * callbacks.
 */
public interface ProductDetailView extends ViperView<ProductBrickScreen, PdpView2>, OpenInBrowserItem.BrowserCallback, ActionViewModel.ActionInteractions, NotifyMeItemModel.NotifyMeCallback, TextLinkViewModel.TextLinkInteractions, SkuViewModel.SkuInteractions, SpecificationsViewModel.SpecificationsInteractions,
        ReviewsViewModel.ReviewsInteractions, ProductSummaryViewModel.ProductSummaryInteractions, ShippingViewModel.ShippingInteractions, AssemblyOptionViewModel.AssemblyInteractions, CheckoutMvpView.Callback, QuantityViewModel.QuantityInteractions, HighlightsViewModel.HighlightsInteractions,
        AtAGlanceViewModel.AtAGlanceInteractions, ProductInfoViewModel.ProductInfoInteractions, RegistryViewModel.RegistryInteractions, SeeAllViewModel.SeeAllInteractions, FavoriteButtonViewModel.FavoriteClickListener, ProductRecommendationBrick.ProductRecommendationInteractions, ZipCodeListener,
        CompatibleItemsCarousel.CompatibleItemsListener, AddToCartItemModel.AddToCartCallback, CommonInformationViewModel.CommonInformationInteractions, SectionalBrickViewModel.SectionalBrickInteractions, ReviewLinkViewModel.ReviewLinkInteractions, OptionsViewModel.OptionsInteractions,
        CompareCarouselBrick.CompareCarouselInteractions, InteractiveMediaContentBlock.MediaInteractions, DomainCountViewModel.DomainCountInteractions, KitProductViewModel.KitProductInteractions, AddToCartController.AddItemCallback, RegistryPresenter.RegistryCallback, CameraPreviewView,
        ProtectionPlanPresenter.ProtectionPlanInteractions, ProductSimplePresenter.ProductSimpleInteractions, ProductPresenter.ProductPresenterInteractions, ProductNavigator, CompatibleItemsCarousel.CarouselSwipeListener, CompatibleItemsCarousel.CarouselSwipeTrackingListener, ItemBinding.ListenerTarget {

    void showCollection(CrossSellGroup crossSellGroup);

    void showImage(String imageUrl, WFSimpleDraweeView imageView, AddToCartArgs.BasicProductInfo basicProductInfo);

    // Takes a group of the kind CompareSimilarItemsMapper builds; that mapper yields null when the
    // response lacks compareSimilarItems.
    void showCompareSimilar(CrossSellGroup crossSellGroup);

    boolean validateOptions(List<String> selectedOptionIds, List<WFProductOptionCategory> optionCategories);

    // Takes a group of the kind FrequentlyBoughtTogetherMapper builds, which is typed
    // FREQUENTLY_BOUGHT_TOGETHER and carries items only when the collection listed at least one.
    void showFrequentlyBought(CrossSellGroup crossSellGroup);

    void clearSelections();

    void dismissDialogs();

    void hideDeliveryEstimate();

    void showRecentlyViewed(CrossSellGroup crossSellGroup);

    void hideOptions();

    void showPrices(List<ProductPrices> prices);

    // The argument types match the pair RegistryPairMapper builds. In that pair the model may wrap
    // a null registry and the item list may be null.
    void showRegistry(RegistryModel registryModel, ArrayList<RegistryItem> registryItems);

    // Marked @Override, so it is inherited from one of the extended interfaces and only restated
    // here.
    @Override
    boolean isAttached();

    AddToCartArgs getViewState();

    // InventoryDeliveryConsumer3 calls this for each delivery result, but only while its fetcher
    // returns a view.
    void showInventoryDelivery(WFProductInventoryDelivery delivery);

    void showEnergyCompliance(List<WFEnergyCompliance> energyCompliance);

    void showOptionSelection(ProductOptionDataModel productOptionDataModel, WFProductOption option);

    void showAtcResult(WFValidateATCForGESkuResponse response);

    // Returns a boxed Boolean, so unlike isPriceVisible the type admits null as well as true and
    // false.
    Boolean isAddToCartEnabled();

    void hideProgress();

    void refreshPrices();

    void scrollToTop();

    void showReviewGroup(WFProductReviewGroup reviewGroup);

    void showGraphQLProduct(GraphQLProductResponse product);

    void showSkuState(LinkMessage linkMessage);

    void showDeliveryDetails(WFProductInventoryDelivery delivery, PdpProductModel product);

    void showPhoneNumber(WFDynamicPhoneNumber phoneNumber);

    void onPlccOfferReceived(FinancingOffer offer);

    void showError();

    boolean isPriceVisible();

    // Also declared by an extended interface. onCompareAddToCart below calls addToCart, not this
    // method directly.
    @Override
    void trackAddToCart(AddToCartTrackingData trackingData);

    void showPrice(ProductPrice price);

    void showLoading();

    void showNotifyMe();

    /** The compare card's add-to-cart button adds the page's product, as the page's own button does. */
    @Override
    default void onCompareAddToCart() {
        // Works only through addToCart, so an implementation gets this button's behaviour by
        // implementing addToCart; the tracking data carries the PDP_PRIMARY_ATC tag.
        addToCart(new AddToCartTrackingData("", "PDP_PRIMARY_ATC"));
    }

    /** The compare card's notify-me button opens the page's notify-me. */
    @Override
    default void onCompareNotifyMe() {
        // Being a default, it can be overridden to give the compare card its own behaviour;
        // otherwise it follows showNotifyMe.
        showNotifyMe();
    }

    void showOutOfStockRecommendations(OOSProductRecommendationSearch recommendations);

    void showInventory(String sku, List<WFProductInventory> inventory);

    // WarrantyServicesConsumer calls this only with a non-null list, which may still be empty.
    void showWarranties(List<WFWarranty> warranties);

    void showInventoryDeliveryOption(WFProductInventoryDelivery delivery, PdpProductModel product);

    void onInvalidProduct();

    void onNetworkIssue();

    void showImages(List<Image> images);

    // Marked @Override, so it comes from one of the extended listener interfaces; it receives the
    // new zip code together with its update response.
    @Override
    void onZipCodeUpdated(String zipCode, WFUpdateZipCodeResponse response);

    void showRelatedItems(CrossSellGroup crossSellGroup);

    void showProductDetails(WFProductDetailViewSchema schema, boolean isRefresh, ProductOptionDataModel productOptionDataModel, GraphQLProductResponse product, boolean hasOptions, boolean isOutOfStock);

    void showSponsoredItems(CrossSellGroup crossSellGroup);

    void showErrorMessage(String message);

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    // Has the same signature as ProductBrickScreen.getProduct; both return a PdpProductModel.
    PdpProductModel getProduct();

    /** Adds the page's product to the cart (the presenter's add to cart button). */
    void addToCart(AddToCartTrackingData trackingData);

    /** Forgets the page's loaded state (ProductDetailPresenter.clearInteractorState). */
    void clearState();

    /** Adds a compatible carousel item to the registry, with its option ids and quantity. */
    void showRegistryItem(WFProduct product, String sku, List<String> optionIds, int quantity, String source);

    // Declares no methods and is an empty nested type.
    interface Interactions {}
}
