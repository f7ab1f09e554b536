/*
 * Presents a product detail page by turning product, cart and carousel models into view models and
 * bricks and handing them to an attached PdpView. Its ProductBrickScreen methods pass the
 * ProductDetailView interactor into most of the objects they build, and each method that touches
 * the view first checks that a view is attached, so calls made while none is attached are dropped.
 * attachView and detachView bracket a view's life: attachView stores the view, gives the router to
 * the interactor and resumes the countdown ticker; detachView clears the left panel and stops the
 * ticker. State kept between calls covers the first-attach preload, a registry snackbar held until
 * the next attach, and whether product data has arrived before or after the summary that shows the
 * review bar. Some methods return Unit or Void so they can be passed where a Kotlin function value
 * is expected.
 */
package app.pdp;

import android.content.Intent;
import android.content.res.Resources;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.models.responses.WFProduct;

import addtocart.AddToCartTrackingData;
import app.ui.countdown.CountdownTicker;
import app.cart.model.AddToCartDataModel;
import app.cart.model.MediaContentBlockDataModel;
import app.cart.model.PdpProductModel;
import app.cart.model.ProductCarousel;
import app.cart.model.ProductData2;
import app.cart.model.ProductOptionDataModel;
import app.cart.model.QuantitySelector;
import app.cart.model.RecommendationType;
import app.cart.model.SkuQuantityTracker;
import app.mvp.BackNavigable;
import app.mvp.ScribePageViewPresenter;
import app.mvp.ViperRouter;
import app.brick3.SimpleTextBrick;
import app.ui.model.HeaderTextDataModel;
import app.ui.model.NavigationRowDataModel;
import app.text.HtmlTextFormatter;
import app.featuretoggles.FeatureTogglesHelper;
import app.databinding26.padding.BrickPaddingFactory;
import app.locale.LocaleManager;
import app.ralleBex.product.media.InteractiveMediaContentBlock;
import app.ralleBex.product.media.MediaContentBlock;
import app.pdp.brick.HighlightsBrick;
import app.pdp.brick.HighlightsVideoBrick;
import app.pdp.carousel.ActionViewModel;
import app.pdp.carousel.AssemblyOptionViewModel;
import app.pdp.carousel.AtAGlanceViewModel;
import app.pdp.carousel.CommonInformationViewModel;
import app.pdp.carousel.CompareCarouselBrick;
import app.pdp.carousel.CompatibleItemsCarousel;
import app.pdp.carousel.DomainCountViewModel;
import app.pdp.carousel.FavoriteButtonViewModel;
import app.pdp.carousel.FavoriteDataModel;
import app.pdp.carousel.HighlightsViewModel;
import app.pdp.carousel.KitProductViewModel;
import app.pdp.carousel.OptionsViewModel;
import app.pdp.carousel.OutOfStockCollectionViewModel;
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
import app.pdp.carousel.SeeAllViewModel;
import app.pdp.carousel.ShippingViewModel;
import app.pdp.carousel.SkuViewModel;
import app.pdp.carousel.SpecificationsViewModel;
import app.pdp.carousel.TextLinkViewModel;
import app.pdp.selection.OptionCombinationModel;
import app.pdp.selection.PdpProductState;
import app.pdp.selection.VisualOptionSkuListModel;
import app.price.PriceFormatter;
import app.product.options.NotifyMeItemModel;
import app.product.options.OpenInBrowserItem;
import app.resources6.StoreConfig;
import app.tracking2.ScribeDependencies;
import app.warranty.ProtectionPlanPresenter;
import app.loading.ButtonComponentFactory;
import kotlin.Unit;

import java.util.List;

public class ProductDetailPresenter extends ScribePageViewPresenter implements ProductBrickScreen {
    /**
     * Gets the interactor role through setPresenter in the constructor, and is passed into almost
     * every view model and brick built here, so user actions on the page flow back to it.
     */
    private final ProductDetailView interactor;
    private final Resources resources;
    /**
     * Resumed in attachView, stopped in detachView and cleared in destroy; showDetailBrick
     * registers lightning-deal timer view models with it.
     */
    private final CountdownTicker countdownInteractor;
    /**
     * Handed only to the ProductSummaryViewModel instances built in attachView and
     * showAvailability.
     */
    private final StoreConfig storeFeatureProvider;
    private final HtmlTextFormatter stringUtil;
    private final BrickPaddingFactory brickPaddingFactory;
    private final LocaleManager localeManager;
    /**
     * Passed to the view models and carousels that show prices.
     */
    private final PriceFormatter priceFormatter;
    /**
     * Replaced on every showAvailability call. clearBrick updates only the latest instance, and
     * only records the flag while this is still null.
     */
    private ProductSummaryViewModel productBasicInfoViewModel;

    /**
     * Set by showRegistryItemsChangesSavedSnackbar whether or not a view is attached; attachView
     * shows the snackbar once and resets the flag, so the request waits for the next attach.
     */
    private boolean showRegistrySnackBar;
    /**
     * Cleared only after the preload path in attachView runs. If add-to-cart is disabled on the
     * first attach, the flag stays true, and a later attach checks again.
     */
    private boolean isNewInstance = true;
    /**
     * Null from the start, after detachView, and until attachView runs; every view-facing method
     * checks it first, so calls made in those gaps have no visible effect.
     */
    private PdpView view;
    /**
     * Set by clearBrick and read by showAvailability, so a summary built before or after the data
     * arrives ends up with the same review-bar state. No method in this class sets it back to
     * false.
     */
    private boolean didGetProductData = false;

    public ProductDetailPresenter(ProductDetailView interactor, Resources resources, BrickPaddingFactory brickPaddingFactory,
            PriceFormatter priceFormatter, LocaleManager localeManager, HtmlTextFormatter stringUtil,
            CountdownTicker countdownInteractor, StoreConfig storeFeatureProvider, io.reactivex.Scheduler subscribeScheduler,
            io.reactivex.Scheduler observeScheduler, FeatureTogglesHelper featureTogglesHelper, ScribeDependencies scribeDependencies) {
        super(subscribeScheduler, observeScheduler, featureTogglesHelper, scribeDependencies);
        this.interactor = interactor;
        this.resources = resources;
        this.brickPaddingFactory = brickPaddingFactory;
        this.localeManager = localeManager;
        this.priceFormatter = priceFormatter;
        this.interactor.setPresenter(this);
        this.stringUtil = stringUtil;
        this.countdownInteractor = countdownInteractor;
        this.storeFeatureProvider = storeFeatureProvider;

        // Asks the base presenter to defer page-view tracking; when the deferred page view is sent
        // is decided outside this class.
        setDeferPageViewTracking(true);
    }

    @Override
    public void attachView(PdpView view, PdpView2 router) {
        // The view is a PdpView and the router a PdpView2 (ProductBrickScreen's types).
        PdpView pdpView = (PdpView) view;
        PdpView2 pdpView2 = (PdpView2) router;
        this.view = pdpView;
        interactor.setRouter(pdpView2);
        // Paired with countdownInteractor.stop() in detachView, so timers only run while a view is
        // attached.
        countdownInteractor.resume();
        // First attach with add-to-cart enabled: a summary built from the view state's sku and
        // basic info is shown at once, along with the view state's transition name. Example: first
        // attach, enabled → preload shown and isNewInstance becomes false; the next attach takes
        // the else branch.
        if (isNewInstance && interactor.isAddToCartEnabled()) {
            AddToCartArgs viewState = interactor.getViewState();
            pdpView.showPreloadData(new ProductSummaryViewModel(viewState.getSku(), viewState.getInfo(),
                            interactor, resources, stringUtil, storeFeatureProvider),
                    viewState.getTransitionName());
            isNewInstance = false;
        } else {
            // Later attaches, and a first attach with add-to-cart disabled, hide any preload and
            // show the spinner instead; the interactor is told about back navigation only when the
            // view reports it.
            pdpView.hidePreloadData();
            pdpView.showActivityIndicator();
            if (pdpView.isNavigatingBack()) {
                interactor.onBackNavigation();
            }
        }
        // Checked after either branch. A view that is empty or holds only basic info triggers the
        // interactor's error and clears selections. Otherwise the left panel views are added;
        // detachView clears them, so each attach adds them again.
        if (pdpView.isEmptyOrOnlyBasicInfo()) {
            interactor.showError();
            interactor.clearSelections();
        } else {
            pdpView.addLeftPanelViews();
        }
        // Shows the snackbar requested while detached, then resets the flag so it appears only
        // once.
        if (showRegistrySnackBar) {
            pdpView.showRegistryItemsChangesSavedSnackbar();
            showRegistrySnackBar = false;
        }
        if (this.view != null) {
            // Rebinds the share button on each attach; reloadPage installs the same listener.
            this.view.setShareButtonClickListener(view1 -> interactor.showLoading());
        }
    }

    @Override
    public void detachView() {
        // Clears the left panel before the reference is dropped, because once view is null the
        // panel can no longer be reached from here.
        if (view != null) {
            view.clearLeftPanelViews();
        }
        view = null;
        // After the view is released, the interactor is called and told the view is gone, and then
        // the ticker is stopped; the ticker's state is kept until destroy clears it.
        interactor.showNotifyMe();
        interactor.onViewDestroyed();
        countdownInteractor.stop();
    }

    @Override
    public void destroy() {
        // Clears the ticker, where detachView only stops it, before the base presenter's own
        // teardown.
        interactor.hideProgress();
        countdownInteractor.clear();
        super.destroy();
    }

    // Gives the callback classes of this package access to the interactor.
    public static ProductDetailView getInteractor(ProductDetailPresenter presenter) {
        return presenter.interactor;
    }

    @Override
    public void showActivityIndicator() {
        if (view != null) {
            view.showActivityIndicator();
        }
    }

    @Override
    public void hideActivityIndicator() {
        if (view != null) {
            view.topmostViewLoaded();
            view.hideActivityIndicator();
        }
    }

    @Override
    public void showToast(String message) {
        if (view != null) {
            view.showToast(message);
        }
    }

    @Override
    public void showDetailBrick(PdpProductModel product, SkuQuantityTracker skuQuantityTracker, boolean
            showProductInfoClearance, boolean isSoftExperience) {
        if (showProductInfoClearance) {
            if (view != null) {
                view.addProductInfoClearanceLayout(
                        new ProductInfoViewModel(product, skuQuantityTracker, this.interactor, this.localeManager,
                                this.priceFormatter, resources, isSoftExperience));
            }
        } else {
            ProductInfoViewModel productInfoViewModel =
                    new ProductInfoViewModel(product, skuQuantityTracker, this.interactor, this.localeManager,
                            this.priceFormatter, resources, isSoftExperience);
            // Example: a lightning-deal product with showProductInfoClearance false has its timer
            // view model tracked, then its layout added if a view is attached.
            if (product.isLightningDeal()) {
                countdownInteractor.track(productInfoViewModel.getTimerViewModel());
            }
            if (view != null) {
                view.addProductInfoLayout(productInfoViewModel);
            }
        }
    }

    @Override
    public void hideDetailBrick() {
        if (view != null) {
            view.hidePreloadData();
        }
    }

    @Override
    public void clearBrick() {
        // The arrival is recorded even with no summary built yet, so a summary built later starts
        // with a clickable review bar.
        didGetProductData = true;
        if (productBasicInfoViewModel == null) {
            return;
        }
        productBasicInfoViewModel.setReviewBarClickable(true);
    }

    @Override
    public void showBrickWithDetail(PdpProductModel product, SkuQuantityTracker skuQuantityTracker, AddToCartDataModel data) {
        if (view != null) {
            view.addHomeService(new AssemblyOptionViewModel(this.interactor, product, skuQuantityTracker, data, priceFormatter, resources));
        }
    }

    @Override
    public void showPriceBreakdown(PdpProductModel product, float rating, boolean isShippingEnabled,
            boolean showMelvoLix, boolean isVto) {
        if (view != null) {
            view.addProductImagesLayout(product, rating, this.interactor, isShippingEnabled, showMelvoLix, isVto, resources);
        }
    }

    @Override
    public void showStockStatus(PdpProductModel product) {
        if (view != null) {
            view.addShippingInformationLayout(new ShippingViewModel(product, this.interactor, resources));
        }
    }

    @Override
    public void showBadgeStatus(PdpProductModel product) {
        if (view != null) {
            view.addProductInformationLayout(new CommonInformationViewModel(product, this.interactor, resources));
        }
    }

    @Override
    public void showBrickBadge(PdpProductModel product, SkuQuantityTracker skuQuantityTracker, boolean hideQuantity) {
        if (view != null) {
            view.addProductQuantityLayout(new SkuViewModel(product, skuQuantityTracker, interactor, resources),
                    hideQuantity);
        }
    }

    @Override
    public void showSubtitle(PdpProductModel product) {
        if (view != null) {
            view.addLeftAlignedTextHeaderLayout(new SimpleTextBrick(new HeaderTextDataModel(resources,
                    StringRes.pdp_include_additional_items, 0.0F)));
        }
    }

    @Override
    public void showSaveStatus(PdpProductModel product) {
        if (view != null) {
            view.addOpenInBrowserLayout(new OpenInBrowserItem(product, this.interactor));
        }
    }

    @Override
    public void showInlineError(PdpProductModel product) {
        if (view != null) {
            view.addProductReviewsLayout(new ReviewsViewModel(product, this.interactor, resources));
        }
    }

    @Override
    public void showVideo(PdpProductModel product) {
        if (view != null) {
            ReviewsViewModel reviewsViewModel = new ReviewsViewModel(product, this.interactor, resources);
            view.updateProductReviewsLayout(reviewsViewModel);
        }
    }

    @Override
    public void showRatingSummary(PdpProductModel product) {
        if (view != null) {
            view.addQuestionsAndAnswersLayout(new ReviewLinkViewModel(product, this.interactor));
        }
    }

    @Override
    public void showOverlay() {
        if (view != null) {
            view.setAddToCartEnabled(false);
        }
    }

    @Override
    public void showLinkStatus(MediaContentBlockDataModel mediaContentBlockDataModel) {
        if (view != null) {
            ActionViewModel seeMoreHighlightsViewModel =
                    new ActionViewModel(new NavigationRowDataModel(), interactor);
            MediaContentBlock mediaContentBlock = new MediaContentBlock(mediaContentBlockDataModel);

            HighlightsBrick highlightsBrick =
                    new HighlightsBrick(seeMoreHighlightsViewModel, mediaContentBlock, brickPaddingFactory);
            view.addBrick(highlightsBrick);

            HighlightsViewModel highlightsViewModel = new HighlightsViewModel(new NavigationRowDataModel(), this.interactor, resources);
            view.addSeeMoreHighlightsLayout(highlightsViewModel);
        }
    }

    @Override
    public void showAnchorStatus(MediaContentBlockDataModel mediaContentBlockDataModel) {
        if (view != null) {
            ActionViewModel seeMoreHighlightsViewModel =
                    new ActionViewModel(new NavigationRowDataModel(), interactor);
            InteractiveMediaContentBlock mediaContentBlock = new InteractiveMediaContentBlock(mediaContentBlockDataModel, this.interactor);

            HighlightsVideoBrick highlightsVideoBrick =
                    new HighlightsVideoBrick(seeMoreHighlightsViewModel, mediaContentBlock, this.brickPaddingFactory);
            view.addBrick(highlightsVideoBrick);
        }
    }

    @Override
    public void showSticky(PdpProductModel product) {
        if (view != null) {
            view.addFlooringQuantityLayout(new QuantityViewModel(product, this.interactor, resources));
        }
    }

    @Override
    public void showEmptyState() {
        if (view != null) {
            view.notifyUserOfUnsetFlooring();
            view.setAddToCartEnabled(true);
        }
    }

    @Override
    public void notifyUserOfUnselectedOption(String message) {
        if (view != null) {
            view.notifyUserOfUnselectedOption(message);
        }
    }

    @Override
    public void showShippingOption(ProductCarousel productCarousel, AddToCartDataModel addToCartDataModel,
             PdpComposite pdpCompositeTrackingData, String openedFromTitle) {
        if (view == null) {
            return;
        }
        // The same title id serves both the carousel header and the see-all model.
        int titleStringId = StringRes.pdp_compare_similar_items;
        ProductCarouselViewModel productCarouselViewModel = new ProductCarouselViewModel(
                new HeaderTextDataModel(resources, titleStringId), productCarousel);
        SeeAllViewModel seeAllViewModel =
                new SeeAllViewModel(productCarousel, (productCollectionDataModel, linkText, linkUrl) -> {
                    this.interactor.hideOptions();
                    interactor.onSeeAllClicked(productCollectionDataModel, linkText, linkUrl);
                }, titleStringId, openedFromTitle, resources);
        productCarouselViewModel.productCarouselSeeAllViewModel = seeAllViewModel;
        CompatibleItemsCarousel carousel = new CompatibleItemsCarousel(productCarousel,
                new CompareCarouselBrick.CompareCarouselInteractions() {
                    // Info clicks, option selection and image clicks do nothing here; only long
                    // presses go through handleImageClick.
                    @Override
                    public void onInfoClicked() { }

                    @Override
                    public void onOptionSelected(String sku, String productManufacturer,
                            RecommendationType rowType, Integer column, boolean isEldazaPick) { }

                    @Override
                    public void onImageClicked(ProductData2 productData, WFSimpleDraweeView imageView,
                            RecommendationType recommendationType) { }

                    @Override
                    public void onLinkClicked(String linkText, String linkUrl) {
                        interactor.onLinkClicked(linkText, linkUrl);
                    }

                    @Override
                    public void onImageLongPressed(ProductData2 productData, WFSimpleDraweeView imageView) {
                        handleImageClick(productData.getSku(), imageView);
                    }

                    @Override
                    public void onCompareClosed() {
                        interactor.onCompareClosed();
                    }

                    @Override
                    public void onCompareItemRemoved() {
                        interactor.onCompareItemRemoved();
                    }

                    @Override
                    public void onCompareAddToCart() {
                        interactor.onCompareAddToCart();
                    }

                    @Override
                    public void onCompareNotifyMe() {
                        interactor.onCompareNotifyMe();
                    }

                    // Searches the carousel items for the first one whose sku equals the given
                    // sku; sku must be non-null. Example: items with skus A, B, C and sku B →
                    // compare-carousel tracking for index 1 and productData B. With no match,
                    // productData stays null and nothing is tracked.
                    public final void handleImageClick(String sku, WFSimpleDraweeView imageView) {
                        List<ProductData2> items = productCarousel.getItems();
                        ProductData2 productData = null;
                        for (int i = 0; i < items.size(); i++) {
                            if (sku.equals(items.get(i).getSku())) {
                                ((PdpTrackingHelper) pdpCompositeTrackingData).trackFromCompareCarousel(i);
                                productData = items.get(i);
                                break;
                            }
                        }
                        AddToCartArgs.BasicProductInfo info = null;
                        // With image taps enabled, basic info is built only when the matched item
                        // has both a subtitle and a product name; otherwise showImage gets null
                        // info. With taps disabled, the matched item is passed on and may be null.
                        if (interactor.isImageTapEnabled()) {
                            if (productData != null &&
                                    productData.getSubtitle() != null &&
                                    productData.getProductName() != null) {
                                info = new AddToCartArgs.BasicProductInfo(
                                                productData.getSubtitle(),
                                                productData.getProductName(),
                                                productData.getReviewRating(),
                                                productData.getReviewCount());
                            }
                            interactor.showImage(sku, imageView, info);
                        } else {
                            interactor.onImageLongPressed(productData, imageView);
                        }
                    }
                },
                pdpCompositeTrackingData,
                openedFromTitle,
                priceFormatter,
                resources);
        carousel.setAddToCartDataModel(addToCartDataModel);
        carousel.setProductCarouselSwipeListener(new CompatibleItemsCarousel.CarouselSwipeListener() {

            // Left and right swipes are ignored; only item-viewed and item-added-to-cart events
            // reach the tracking helper.
            @Override
            public void onSwipeLeft(RecommendationType type) {

            }

            @Override
            public void onSwipeRight(RecommendationType type) {

            }

            @Override
            public void onItemViewed(String sku) {
                ((PdpTrackingHelper) pdpCompositeTrackingData).trackCompareSwipeLeftNoItem();
            }

            @Override
            public void onItemAddedToCart(String sku) {
                ((PdpTrackingHelper) pdpCompositeTrackingData).trackCompareSwipeRight();
            }
        });
        // Sets the carousel's MelvoLix flag from whether the interactor reports prices as visible.
        carousel.setMelvoLixEnabled(interactor.isPriceVisible());
        view.addCompareSimilarItemsCarousel(productCarouselViewModel, carousel);
    }

    @Override
    public void showCoupons(VisualOptionSkuListModel skuListId, PdpProductModel product) {
        if (view != null) {
            // The view model gets only the product's sku, not the whole product.
            view.addSectionalConfiguratorListLayout(new SectionalConfiguratorViewModel(skuListId, interactor, product.getSku()));
        }
    }

    @Override
    public void showCouponInfo(ProductOptionDataModel optionDataModel) {
        if (view != null) {
            view.addProductOptionLayout(new DomainCountViewModel(optionDataModel, this.interactor, resources, priceFormatter));
        }
    }

    @Override
    public void showCarousel(PdpProductModel productModel, SkuQuantityTracker skuQuantityTracker) {
        if (view != null) {
            view.addKitNotifyMeLayout(new ProductOptionsViewModel(productModel, skuQuantityTracker, this.interactor));
        }
    }

    @Override
    public void showChip(PdpProductModel productModelId) {
        if (view != null) {
            view.addSpecificationsLayout(new SpecificationsViewModel(productModelId, interactor, resources));
        }
    }

    @Override
    public void showCarouselItem(PdpProductModel productModel, AddToCartDataModel dataModel, SkuQuantityTracker skuQuantityTracker) {
        // Adds a ProtectionPlanPresenter as the warranty chip group; showBreadcrumb adds the same
        // presenter type as a warranties layout.
        if (view != null) {
            view.addWarrantyChipGroupBrick(new ProtectionPlanPresenter(productModel, dataModel, skuQuantityTracker, interactor, resources));
        }
    }

    @Override
    public void showPromoCode(String code, final String message, long groupId, String productId,
            String postalCode, String productUrl) {
        if (view != null) {
            // The view's snackbar gets the arguments in a different order than this method takes
            // them (postalCode before productId), together with a PdpZipCodeApplier tied to this
            // presenter.
            view.showItemFavoritedSnackbar(code, message, groupId, postalCode, productId, productUrl, new PdpZipCodeApplier(this));
        }
    }

    @Override
    public void showBanner(QuantitySelector bannerData) {
        if (view != null) {
            view.addQuantityPickerForOption(new TextLinkViewModel(bannerData, interactor));
        }
    }

    @Override
    public void showTooltip(PdpProductModel productModel) {
        if (view != null) {
            view.addEvsaRexHeaderLayout(new ProductSimplePresenter(productModel, this.interactor));
        }
    }

    @Override
    public void showDialog(int sectionNumber, ProductCarousel carouselModel, AddToCartDataModel addToCartDataModel, PdpComposite pdpCompositeTracking,
            String openedFromTitle) {
        if (view != null) {
            CompatibleItemsCarousel productCarouselViewModel;
            if (carouselModel.getType() == RecommendationType.OUT_OF_STOCK) {
                // The tracking object fills two constructor parameters of the out-of-stock model.
                productCarouselViewModel = new OutOfStockCollectionViewModel(carouselModel, interactor,
                        pdpCompositeTracking,
                        pdpCompositeTracking, openedFromTitle, priceFormatter, resources);
                productCarouselViewModel.setAddToCartDataModel(addToCartDataModel);
                productCarouselViewModel.setProductCarouselSwipeListener(interactor);
            } else {
                productCarouselViewModel = new CompatibleItemsCarousel(carouselModel,
                        interactor,
                        pdpCompositeTracking,
                        openedFromTitle,
                        priceFormatter,
                        resources,
                        interactor);
                if (carouselModel.getType() == RecommendationType.WAY_DAY_ITEMS) {
                    productCarouselViewModel.setProductCarouselSwipeListener(interactor);
                }
            }

            // These checks read the built carousel's type rather than carouselModel's, so a
            // maintainer changing either class must keep the two in step.
            if (productCarouselViewModel.getType() == RecommendationType.COMPARE_SIMILAR_ITEMS) {
                productCarouselViewModel.setAddToCartDataModel(addToCartDataModel);
                productCarouselViewModel.setOnProductCarouselSwipeListener(interactor);
            }
            if (productCarouselViewModel.getType() == RecommendationType.COMPATIBLE_ITEMS) {
                productCarouselViewModel.buildCompatibleItemCards();
            }

            productCarouselViewModel.setMelvoLixEnabled(interactor.isPriceVisible());
            view.addProductCollectionLayout(sectionNumber, productCarouselViewModel);
        }
    }

    @Override
    public void showCount(int sectionNumber, ProductCarousel carouselModel, int titleStringId) {
        if (view != null) {
            String carouselName = "RELATED_ITEMS_VIEW_DETAILS";
            if (carouselModel.getType() == RecommendationType.FREQUENTLY_BOUGHT_TOGETHER) {
                carouselName = "FREQUENTLY_BOUGHT_TOGETHER";
            }
            ProductCarouselViewModel productCarouselViewModel = new ProductCarouselViewModel(
                    new HeaderTextDataModel(resources, titleStringId), carouselModel);

            SeeAllViewModel seeAllViewModel =
                    new SeeAllViewModel(carouselModel, interactor, StringRes.pdp_empty, carouselName, resources);
            productCarouselViewModel.productCarouselSeeAllViewModel = seeAllViewModel;
            view.addProductCarouselHeaderLayout(sectionNumber, productCarouselViewModel);
        }
    }

    @Override
    public void showPromo(int sectionNumber, ProductCarousel carouselModel, HeaderTextDataModel headerTextDataModel) {
        if (view != null) {
            ProductCarouselViewModel productCarouselViewModel =
                    new ProductCarouselViewModel(headerTextDataModel, carouselModel);

            SeeAllViewModel seeAllViewModel = new SeeAllViewModel(carouselModel, interactor,
                    StringRes.pdp_empty, "RELATED_ITEMS_VIEW_DETAILS", resources);
            productCarouselViewModel.productCarouselSeeAllViewModel = seeAllViewModel;
            view.addProductCarouselHeaderLayout(sectionNumber, productCarouselViewModel);
        }
    }

    @Override
    public void showFooter() {
        if (view != null) {
            view.setFocusOnSimilarItemsOrTryInsteadBrick();
        }
    }

    @Override
    public void showHeader() {
        if (view != null) {
            view.addLeftAlignedTextHeaderLayout(new SimpleTextBrick(new HeaderTextDataModel(resources,
                    StringRes.pdp_product_overview, 0.0F)));
        }
    }

    @Override
    public void finishScreen() {
        if (view != null) {
            view.hideAddToCartSnackbar();
            view.setAddToCartEnabled(true);
        }
    }

    @Override
    public void showBottomSheet() {
        interactor.hideDeliveryEstimate();
    }

    @Override
    public void hideSpinner() {
        if (view != null) {
            view.showAddToCartSnackbar();
        }
    }

    @Override
    public void clearFocus() {
        if (view != null) {
            view.setAddToCartEnabled(true);
        }
    }

    @Override
    public void showRegistryItem(WFProduct product, String skuId, List<String> warrantyInfo, int quantity, String includeDetails) {
        interactor.showRegistryItem(product, skuId, warrantyInfo, quantity, includeDetails);
    }

    @Override
    public void bindAdapter(OptionCombinationModel optionCombinationModel) {
        if (view != null) {
            view.addOptionCombination(new OptionsViewModel(optionCombinationModel, this.interactor));
        }
    }

    @Override
    public void showRecommendation(PdpProductState productState) {
        if (view != null) {
            view.addRegistryLayout(new RegistryViewModel(productState, this.interactor));
        }
    }

    @Override
    public void showWarning(PdpProductModel productModel) {
        if (view != null) {
            view.addConciergeLayout(new ProductPresenter(productModel, this.interactor));
        }
    }

    @Override
    public void handleFocus() {
        if (view != null) {
            view.handleFocus();
        }
    }

    @Override
    public void hideNotifyMeButton() {
        if (view != null) {
            view.hideNotifyMeButton();
        }
    }

    @Override
    public void showComparison(PdpProductModel firstProduct, PdpProductModel
            SecondProductModel, SkuQuantityTracker skuQuantityTracker) {
        if (view != null) {
            view.addKitProductLayout(new KitProductViewModel(firstProduct, SecondProductModel, skuQuantityTracker, interactor, resources));
        }
    }

    @Override
    public void reloadPage() {
        if (view != null) {
            this.view.setShareButtonClickListener(view1 -> interactor.showLoading());
        }
    }

    @Override
    public void showAvailability(PdpProductModel availability) {
        if (view != null) {
            this.productBasicInfoViewModel = new ProductSummaryViewModel(
                    availability, this.interactor, resources, stringUtil, storeFeatureProvider);
            this.productBasicInfoViewModel.setReviewBarClickable(didGetProductData);
            view.addProductBasicInfoLayout(productBasicInfoViewModel);
        }
    }

    @Override
    public void showVariant(PdpProductModel pdpProductModel) {
        if (view != null) {
            view.addProductAtAGlanceLayout(new AtAGlanceViewModel(pdpProductModel, interactor, resources));
        }
    }

    @Override
    public void showAlert(PdpProductModel product, SkuQuantityTracker skuQuantityTracker, boolean isOutOfStock) {
        if (view != null) {
            if (isOutOfStock) {
                view.hideAddToCartButton();
                view.showNotifyMe(
                        new NotifyMeItemModel(product, skuQuantityTracker, interactor));
            } else {
                view.hideNotifyMeButton();
            }
        }
    }

    @Override
    public void showCollapse(AddToCartDataModel addToCartDataModel, boolean shouldMoveFocusToAddToCartButton) {
        if (view != null) {
            if (addToCartDataModel.canAddToCart()) {
                view.showAddToCartButton(
                        ButtonComponentFactory.createButton(
                                0, 0, new ButtonClickAction(this)));
                view.setAddToCartEnabled(shouldMoveFocusToAddToCartButton);
            } else {
                view.hideAddToCartButton();
            }
        }
    }

    @Override
    public void showCartAddResult(AddToCartDataModel addToCartDataModel) {
        interactor.addToCart(new AddToCartTrackingData("", "PDP_PRIMARY_ATC"));
    }

    @Override
    public void addAnchorBrick(int position) {
        if (view != null) {
            view.addAnchorBrick(position);
        }
    }

    @Override
    public void addAnchorBrick(String mineId) {
        if (view != null) {
            view.addAnchorBrick(mineId);
        }
    }

    /**
     * Returns Void null so it can serve where a function returning Void is required; the message
     * goes to the interactor even without a view.
     */
    public Void logInteractorString(String showItemError) {
        interactor.showMessage(showItemError);

        return null;
    }

    /**
     * Returns Unit.INSTANCE so it can be passed as a Kotlin function value.
     */
    public Unit clearInteractorState() {
        interactor.clearState();

        return Unit.INSTANCE;
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        interactor.showErrorMessage(errorMessage);
    }

    @Override
    public void dismissDialogs() {
        interactor.dismissDialogs();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        interactor.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNetworkIssue() {
        if (view != null) {
            view.onNetworkIssue();
        }
    }

    @Override
    public void onInvalidProduct() {
        if (view != null) {
            view.onInvalidProduct();
        }
    }

    @Override
    public void clear() {
        if (view != null) {
            view.clearItems();
        }
    }

    @Override
    public void hideKeyboard() {
        if (view != null) {
            view.hideKeyboard();
        }
    }

    @Override
    public void scrollToTop() {
        interactor.scrollToTop();
    }

    @Override
    public void onScrollToProduct() {
        if (view != null) {
            view.onScrollToProduct();
        }
    }

    @Override
    public void setLoading(boolean isFavorite) {
        if (view != null && !interactor.getProduct().isLightningDeal()) {
            view.addSaveToBrareFenLayout(new FavoriteButtonViewModel(new FavoriteDataModel(isFavorite), new ResetAction(this), resources));
        }
    }

    @Override
    public void showBreadcrumb(PdpProductModel product, AddToCartDataModel model,
            SkuQuantityTracker skuQuantityTracker) {
        if (view != null) {
            if (product.getProduct().showWarrantyOnPdp) {
                view.addWarrantiesLayout(new ProtectionPlanPresenter(product, model, skuQuantityTracker, interactor, resources));
            }
        }
    }

    @Override
    public PdpProductModel getProduct() {
        return interactor.getProduct();
    }

    @Override
    public void showRegistryItemsChangesSavedSnackbar() {
        showRegistrySnackBar = true;
    }

    @Override
    public void showTitle(String product) {
        if (view != null) {
            view.refreshConcierge(product);
        }
    }

    @Override
    public void refreshRegistryBrick() {
        if (view != null) {
            view.refreshRegistryBrick();
        }
    }

    @Override
    public void showProductDetail(PdpProductModel product) {
        if (view != null) {
            view.addCollectionLayout(product, this.interactor);
        }
    }

    @Override
    public void setFocusOnSectionalBrick() {
        if (view != null) {
            view.setFocusOnSectionalBrick();
        }
    }

    /**
     * Disables add-to-cart on an attached view, then requests the add-to-cart with the
     * PDP_PRIMARY_ATC label whether or not a view is attached.
     */
    public Unit addToCartAndDisable() {
        if (view != null) {
            view.setAddToCartEnabled(false);
        }
        interactor.addToCart(new AddToCartTrackingData("", "PDP_PRIMARY_ATC"));
        return Unit.INSTANCE;
    }

    /**
     * Fills in a button view model: localized add-to-cart text, full parent width, disabled at
     * first, the transparent-background resource as its icon, and a PdpRefreshAction on this
     * presenter as its click listener.
     */
    public Unit configureAddToCartButton(ButtonComponent.ButtonViewModel buttonViewModel) {
        buttonViewModel.setText(resources.getString(StringRes.pdp_add_to_cart));
        buttonViewModel.fillParent();
        buttonViewModel.setEnabled(false);
        buttonViewModel.setIconRes(ColorRes.components_common_transparent_background);
        buttonViewModel.setButtonClickListener(new PdpRefreshAction(this));

        return Unit.INSTANCE;
    }

}
