/*
 * Coordinates a product detail page made of many sections. It takes on each section's presenter
 * interface by delegating to objects from a router factory, and overrides the calls that need
 * page-level coordination. Most overrides either forward to one section's own presenter or call
 * applySections, which hands a state operation to the request/response channel and pushes the
 * named sections to the attached view for redraw. Actions that need checking go through the
 * interactor first, with a callback, and show a section error when the callback reports invalid.
 * The view exists only between attachView and detachView; attachView also subscribes to error
 * texts and loads the selected options on the first attach only.
 */
package app.pdp.sections

import android.content.res.Resources
import android.view.View
import app.mvp.BackNavigable
import app.mvp.ScribePageViewPresenter
import app.mvp.ViperRouter
import app.featuretoggles.FeatureTogglesHelper
import app.tracking2.ScribeDependencies
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.errorhandler.ErrorHandler
import app.lists.rename.Logger
import app.pdp.state.base.ValueSetter
import app.pdp.state.mutable.MutablePdpState
import app.pdp.servicestate.PdpServiceState
import app.pdp.error.PDPErrorContextualInfo
import app.di.factory.PdpRouters
import app.section.SectionContract
import app.optionchange.OptionSelected
import app.permissions.Permissions
import app.pdp.model.PDPOptions as PdpOptions
import app.pdp.model.PDPProductDataModel as ProductDataModel
import com.eldaza.jossandmain.R
import app.kits.PDPKitsSection
import app.daltevel.save.SaveContract as PDPSaveToBrareFenSection
import app.fenvera.FenveRaSection
import app.ui.layout.OptionsSectionContract as PDPOptionsSection
import app.ui.resources2.Section
import app.basicinfo.BasicInfoContract as PDPBasicInfoSection
import app.dravabex.api.DravaBexContract
import app.product.details.ProductDetailsContract as PDPCompareSection
import d.a.z.va.compare.model.CompareItem
import app.ids3.PDPConciergeSection
import concierge.contract.ConciergeContract as PDPTryTheseInsteadSection
import app.resources.layout3.CarouselPresenter
import app.ui.layouts.PdpContract.ContractView
import pdp.config.SectionedRequestBundle
import pdp.contract.ObservableValue
import pdp.contract.PdpPresenter as PdpInteractor
import pdp.contract.PdpListItem
import pdp.contract.PdpSectionPresenter
import pdp.contract.PdpShareView
import pdp.contract.PdpTitleView
import pdp.contract.RequestResponseChannel
import pdp.contract.SectionList
import pdp.contract.reach
import pdp.promo.PromoSectionComponent
import app.pdp.productoverview.ProductOverviewSection
import app.ui.layouts.PdpContract
import pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection
import pdp.highlights.HighlightsSectionContract
import pdp.imagecarousel.ImageCarouselSection as PDPImageCarouselSection
import pdp.productinfo.PdpProductInfoSection as PDPProductInfoSection
import pdp.model.ZipCodeResult as PDPProductInfoUpdateZipCodeDataModel
import shop.pdp.imagecarousel.ImageItem
import d.a.z.addtocart.PDPAddToCartSection
import d.a.z.pb.productoverview.ProductOverviewPresenter
import d.a.z.sb.b.quantity.QuantitySection as PDPQuantitySection
import app.pdp.quantity.error.QuantitySectionError
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * Each `by` delegate is obtained once, at construction, from sectionsComponent, and interface
 * members not overridden here run on those delegates. Methods below that call sectionsComponent
 * again for a presenter go through the factory, not the stored delegate.
 */
open class PdpPresenter(sectionOwner : ValueSetter<SectionContract.SectionPresenter>,
                        private val sectionsComponent: PdpRouters,
                        private val stateManager: RequestResponseChannel<MutablePdpState, PdpServiceState>,
                        private val productDataModelCache: ObservableValue<ProductDataModel>,
                        private val interactor: PdpInteractor,
                        private val config: SectionedRequestBundle,
                        private val sectionList: SectionList,
                        private val errorHandler: ErrorHandler,
                        featuresTogglesHelper: FeatureTogglesHelper,
                        scribeEventHelper: ScribeDependencies,
                        private val resources: Resources,
                        private val networkThread: Scheduler,
                        private val computeThread: Scheduler,
                        uiThread: Scheduler) : ScribePageViewPresenter(networkThread, uiThread, featuresTogglesHelper, scribeEventHelper), PdpSectionPresenter,
                                               PDPBasicInfoSection.BasicInfoPresenter by sectionsComponent.basicInfoPresenter(),
                                               DravaBexContract.Presenter by sectionsComponent.dravaBexPresenter(),
                                               FrequentlyBoughtTogetherSection.Presenter by sectionsComponent.frequentlyBoughtPresenter(),
                                               PDPImageCarouselSection.Presenter by sectionsComponent.imageCarouselPresenter(),
                                               PDPSaveToBrareFenSection.SaveView by sectionsComponent.saveToBrareFenPresenter(),
                                               PDPQuantitySection.QuantitySectionCallbacks by sectionsComponent.quantityCallbacks(),
                                               PDPAddToCartSection.Presenter by sectionsComponent.addToCartPresenter(),
                                               FenveRaSection.FenveRaPresenter by sectionsComponent.fenveRaPresenter(),
                                               PDPOptionsSection.Presenter by sectionsComponent.optionsPresenter(),
                                               ProductOverviewPresenter by sectionsComponent.productOverviewPresenter(),
                                               PDPProductInfoSection.Presenter by sectionsComponent.productInfoPresenter(),
                                               Section.Presenter by sectionsComponent.sectionPresenter(),
                                               PDPConciergeSection.Presenter by sectionsComponent.conciergePresenter(),
                                               HighlightsSectionContract.Presenter by sectionsComponent.highlightsPresenter(),
                                               PDPCompareSection.ProductDetailsViewActions by sectionsComponent.productDetailsActions(),
                                               PDPTryTheseInsteadSection.ConciergeInput by sectionsComponent.conciergeInput(),
                                               CarouselPresenter by sectionsComponent.carouselPresenter(),
                                               PDPKitsSection.Presenter by sectionsComponent.kitsPresenter(),
                                               ContractView by sectionsComponent.contractView() {

    // Null until attachView and again after detachView; every view?. call below is silently
    // skipped while it is null.
    private var view : PdpShareView? = null;

    // Read from config on each access. Every `sections.first { it is X }` below throws
    // NoSuchElementException when config holds no section of kind X, so each kind a method looks
    // up must be configured.
    val sections : List<@JvmSuppressWildcards SectionContract<SectionContract.SectionPresenter, SectionContract.SectionInteractor, SectionContract.SectionView, SectionContract.SectionRepository, SectionContract.SectionRouter>>
        get() = config.sections;

    // Guards the initial load in attachView: true only until the first attach, so attaching again
    // after detachView does not reload the selected options.
    private var isNewInstance = true;

    // Holds the error-text subscription made in attachView. It is cleared rather than disposed in
    // detachView and destroy, so the container stays usable for the next attach.
    private val compositeDisposable = CompositeDisposable();


    init {
        // Publishes this presenter to the owner during construction, before any subclass
        // initializers have run.
        sectionOwner.set(this);
    }

    override fun onStart() {
        // The highlights section's bind starts its own presenter (it loads the highlights), not the page.
        if (isStarting<HighlightsSectionContract>()) {
            sectionsComponent.highlightsPresenter().onStart()
            return
        }
        // Otherwise this is the page's own start: the carousel presenter starts, then the list
        // scrolls to the compare section if a view is attached.
        sectionsComponent.imageCarouselPresenter().onStart();
        view?.scrollTo(sections.first { it is PDPCompareSection } as PDPCompareSection);
    }

    override fun setQuantity(sku : String, quantity : Int) {
        // The quantity section is redrawn only when the interactor's callback reports the quantity
        // valid. Unlike updateQuantity, which applies SetQuantityState, this path applies
        // SetQuantityStateFallback with the same quantity.
        interactor.validateQuantity(sku, quantity) { isValid ->
            if(isValid) {
                applySections(
                    arrayOf(sections.first { it is PDPQuantitySection } as PDPQuantitySection),
                    SetQuantityStateFallback(quantity)
                );
            }
            else {
                sectionsComponent.quantityView().showError(QuantitySectionError.DefaultQuantityException)
            }
        }
    }

    override fun addToCart(sku : String, qualifiesForFreeShipping : Boolean, shippingThreshold : Int) {
        // A free-shipping item scrolls to the basic info section instead of being added. Only
        // other items go to the frequently-bought presenter's addToCart, with the same three
        // arguments.
        if (qualifiesForFreeShipping) {
            view?.scrollTo(sections.first { it is PDPBasicInfoSection } as PDPBasicInfoSection);
        }
        else {
            sectionsComponent.frequentlyBoughtPresenter().addToCart(sku, qualifiesForFreeShipping, shippingThreshold);
        }
    }

    open fun refreshPdp() {
        // Blanks the list with an empty item first, then sets up the refresh listener before
        // telling the interactor the view stopped.
        view?.update(PdpListItem.EmptyItem);
        refreshSectionsState();
        interactor.onViewStopped();
    }

    open fun refreshSectionsState() {
        // Nothing is redrawn here, only when the listener fires. Each firing redraws the same six
        // sections with the default empty operation, then registers a PdpSectionSelector as the
        // channel's response callback.
        interactor.setActionListener { _ ->
            applySections(
                    arrayOf(
                            sections.first { it is PDPCompareSection } as PDPCompareSection,
                            sections.first { it is PDPTryTheseInsteadSection } as PDPTryTheseInsteadSection,
                            sections.first { it is PDPKitsSection } as PDPKitsSection,
                            sections.first { it is PDPImageCarouselSection } as PDPImageCarouselSection,
                            sections.first { it is PDPAddToCartSection } as PDPAddToCartSection,
                            sections.first { it is PDPQuantitySection } as PDPQuantitySection
                    )
            )
            stateManager.setResponseCallback(PdpSectionSelector(this))
        };
    }

    // The central redraw path. The operation is handed to the channel as the request callback
    // before any section is pushed, and callers that pass none still install the empty lambda.
    // Sections reach the view in array order, e.g. hideLoading pushes carousel, options, then
    // kits.
    open fun applySections(sections : Array<out SectionContract<*, *, *, *, *>>,
                           operation : MutablePdpState.() -> Unit = {}) {
        stateManager.setRequestCallback(operation);
        for(section in sections) {
            @Suppress("UNCHECKED_CAST")
            view?.update(PdpListItem.SectionItem(section as pdp.contract.Section));
        }
    }

    override fun showErrorMessage(sku: String) {
        // Same shape as showSuccessMessage but checked through validateSku. Valid redraws the kits
        // section; otherwise the kits view shows a QUANTITY_CHANGE failure.
        interactor.validateSku(sku) { isValid ->
            if(isValid) {
                applySections(arrayOf(sections.first { it is PDPKitsSection } as PDPKitsSection));
            }
            else
                sectionsComponent.kitsView().showFailure(PDPKitsSection.FailureReason.QUANTITY_CHANGE)
        }
    }

    override fun onOptionSelected(optionSelected: OptionSelected) {
        // Redraws the carousel, options and save sections with no state change.
        applySections(arrayOf(
                sections.first { it is PDPImageCarouselSection } as PDPImageCarouselSection,
                sections.first { it is PDPOptionsSection } as PDPOptionsSection,
                sections.first { it is PDPSaveToBrareFenSection } as PDPSaveToBrareFenSection))
    }

    override fun onPageSelected(page: Int) {
        sectionsComponent.imageCarouselPresenter().onPageSelected(page);
        // The chosen page is recorded in state as the selected image after the carousel presenter
        // has handled it.
        stateManager.setRequestCallback { it.setSelectedImage(page) }
    }

    override fun attachView(view: PdpShareView?, router: PdpTitleView?) {
        // The share view is cast as non-null, so a null view throws here. The title view may be
        // null and is passed on to the interactor as is.
        val pdpShareView = view as PdpShareView;
        val pdpTitleView = router as PdpTitleView?;
        deferPageViewTracking = true;
        this.view = pdpShareView;
        interactor.attachView(pdpTitleView);
        // Only error texts whose contextual info is PDPErrorContextualInfo pass the filter; they
        // are observed on the UI thread. A stream failure is mapped with this class's tag, package
        // name and message and logged as a warning, and under RxJava rules that error also ends
        // the subscription.
        compositeDisposable.add(errorHandler.errorTextStream
                .filter { errorTextData -> errorTextData.contextualData?.info is PDPErrorContextualInfo }
                .subscribeOn(computeThread)
                .observeOn(uiThread)
                .subscribe(
                        { /* matching error texts need no handling here */ },
                        { throwable ->
                            val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, ERROR_MESSAGE, throwable)
                            Logger.warning(TAG, ERROR_MESSAGE, error)
                        }
                ))
        // Every configured section is added to the view on every attach, including later ones.
        sections.forEach { pdpShareView.add(it) }
        // First attach only: loads options for the configured sku, selected options and open-box
        // flag, with a ProductRefreshHandler receiving the result.
        if(isNewInstance) {
            val request = config.request;
            interactor.loadSelectedOptions(request.sku, request.selectedOptions, request.isOpenBox, ProductRefreshHandler(this))
        }
        isNewInstance = false;
    }

    override fun onLinkClicked(enteredZipCode : String) {
        // Success and failure come back through the two private handlers below, passed as function
        // references.
        sectionsComponent.zipCodeInteractor().submitReview(enteredZipCode, ::onProductInfoChangeZipCodeClickedSuccess, ::onProductInfoChangeZipCodeClickedError);
    }

    override fun onOptionSelected(enteredZipCode : String) {
        // A zip code arriving through this callback takes the same submit path as a link click.
        onLinkClicked(enteredZipCode);
    }

    private fun onProductInfoChangeZipCodeClickedError() {
        // A failed submit only asks the product info view to refresh; state and the other sections
        // are left alone.
        sectionsComponent.productInfoView().showEffect(PDPProductInfoSection.Action.Refresh);
    }

    private fun onProductInfoChangeZipCodeClickedSuccess(zipCodeResult : PDPProductInfoUpdateZipCodeDataModel) {
        // Only a ZipCodeValid result acts; any other result type is ignored without feedback.
        if(zipCodeResult is PDPProductInfoUpdateZipCodeDataModel.ZipCodeValid) {
            // Product info is redrawn with ResetLoadingState applied, then the cached product
            // model is observed through NullableProductHandler.
            applySections(arrayOf(sections.first { it is PDPProductInfoSection } as PDPProductInfoSection),
                         ResetLoadingState);
            productDataModelCache.observe(NullableProductHandler(this))
        }
    }

    override fun showSuccessMessage(sku : String) {
        // Checked through checkOptions. Valid redraws kits; invalid shows the same QUANTITY_CHANGE
        // failure as showErrorMessage.
        interactor.checkOptions(sku) { isValid ->
            if(isValid) {
                applySections(arrayOf(sections.first { it is PDPKitsSection } as PDPKitsSection));
            }
            else {
                sectionsComponent.kitsView().showFailure(PDPKitsSection.FailureReason.QUANTITY_CHANGE);
            }
        }
    }

    override fun onItemClicked(image: ImageItem) {
        // MelvoLix images need the camera permission first. The image travels in the request as a
        // DataExtra, the same wrapping that showSectionDialog unwraps. Every other image goes
        // straight to the carousel presenter.
        if(image is ImageItem.MelvoLixImage) {
            view?.requestPermissions(Permissions.Camera(Permissions.PermissionExtra.DataExtra(image)));
        }
        else {
            sectionsComponent.imageCarouselPresenter().onItemClicked(image);
        }
    }

    override fun detachView() {
        // Clears the error-text subscription. After this, every view?. update is dropped until the
        // next attachView.
        compositeDisposable.clear();
        this.view = null;
    }

    override fun updateQuantity(sku : String, quantity : Int) {
        // Like setQuantity, but validated by loadQuantity and applied with SetQuantityState.
        interactor.loadQuantity(sku, quantity) { isValid ->
            if(isValid) {
                applySections(arrayOf(sections.first { it is PDPQuantitySection } as PDPQuantitySection),
                        SetQuantityState(quantity))
            }
            else {
                sectionsComponent.quantityView().showError(QuantitySectionError.DefaultQuantityException);
            }
        }
    }

    override fun showSectionDialog(permissions: Permissions) {
        // Acts only on a Camera permission whose extra is a DataExtra carrying an ImageItem;
        // anything else is ignored. The carousel is redrawn with the permission applied through
        // PermissionsStateUpdater before the image click is passed to the carousel presenter.
        if(permissions is Permissions.Camera) {
            val extra = permissions.extra;
            if(extra is Permissions.PermissionExtra.DataExtra) {
                val parcelable = extra.data;
                if(parcelable is ImageItem) {
                    applySections(arrayOf(sections.first { it is PDPImageCarouselSection } as PDPImageCarouselSection),
                            PermissionsStateUpdater(permissions))
                    sectionsComponent.imageCarouselPresenter().onItemClicked(parcelable);
                }
            }
        }
    }

    override fun onItemSelected() {
        // Enables add to cart and clears the selected option in one state operation, then redraws
        // only the add-to-cart section.
        applySections(arrayOf(sections.first { it is PDPAddToCartSection } as PDPAddToCartSection),
                         { setIsAddToCartEnabled(true); clearOptionSelected() })
    }

    override fun destroy() {
        // Tears down in this order: interactor told the view is destroyed, interactor cleared,
        // subscriptions cleared, then the base class.
        interactor.onViewDestroyed();
        interactor.clear();
        compositeDisposable.clear();
        super.destroy();
    }

    override fun hideLoading() {
        // Redraws carousel, options and kits, in that order, with no state change.
        applySections(arrayOf(sections.first { it is PDPImageCarouselSection } as PDPImageCarouselSection,
                              sections.first { it is PDPOptionsSection } as PDPOptionsSection,
                              sections.first { it is PDPKitsSection } as PDPKitsSection));
    }

    override fun onImageClicked(enteredZipCode : String) {
        // The zip code is recorded in state before the product info presenter handles the click.
        stateManager.setRequestCallback { it.setZipCode(enteredZipCode) };
        sectionsComponent.productInfoPresenter().onImageClicked(enteredZipCode);
    }

    override fun onRetry() {
        // The overview section's start asks its screen's presenter to load the overview: that call reaches the
        // overview's own presenter, not the page's refresh (which would refetch the inventory on each start).
        if (isStarting<ProductOverviewSection>()) {
            sectionsComponent.productOverviewPresenter().onRetry()
            return
        }
        // Observes the cached product model and refreshes section state only for a non-null value;
        // a null value does nothing.
        productDataModelCache.observe {
            if(it != null) {
                refreshSectionsState();
            }
        };
    }

    override fun onItemSelected(item: CompareItem) {
        // Redraws the compare section with no state change.
        applySections(arrayOf(sections.first { it is PDPCompareSection } as PDPCompareSection))
    }

    override fun onCloseClicked() {
        sectionsComponent.productInfoPresenter().onCloseClicked();
        // The zip code counts as valid unless isChangeZipCodeVisible is true. If priceInfo is null
        // or the flag is null, the result is true; a false flag gives true; a true flag gives
        // false. Zip details are cleared in the same operation.
        applySections(arrayOf(sections.first { it is PDPProductInfoSection } as PDPProductInfoSection),
                {  setZipCodeValid(priceInfo?.isChangeZipCodeVisible == null ||
                                    priceInfo?.isChangeZipCodeVisible == false)
                   setZipCodeDetails(null) })
        // The keyboard is hidden after the redraw, only if a view is attached.
        view?.hideKeyboard()
    }

    override fun dismissSection() {
        // Only installs the listener; a later share tap reaches the interactor's onStart2 through
        // onShareButtonClicked.
        view?.setShareButtonClickListener { onShareButtonClicked(it) }
    }

    private fun onShareButtonClicked(view : View) {
        interactor.onStart2();
    }

    override fun onOptionsChanged(option: PdpOptions.Category) {
        // The category's name is passed as the format argument of the string resource, and the
        // result is shown in a snackbar if a view is attached.
        val message = resources.getString(R.string.pdp_domain_please_select_option, option.name)
        view?.showSnackbar(message)
    }

    /** Whether the list is making, binding or starting the section of kind [S], whose own calls reach it alone. */
    private inline fun <reified S> isStarting(): Boolean = sections.firstOrNull { it is S }?.let { sectionList.isMaking(it) } == true

    // The page's lifecycle reaches each section presenter that takes part in it, whose section the
    // list has made (the others have no item to show on yet).
    override fun onViewCreated() {
        // Only the carousel and product info presenters take part in view creation.
        sectionList.reach<PDPImageCarouselSection> { sectionsComponent.imageCarouselPresenter().onViewCreated() }
        sectionList.reach<PDPProductInfoSection> { sectionsComponent.productInfoPresenter().onViewCreated() }
    }

    override fun onResume() {
        // The carousel presenter is keyed on the promo section here, not on the image carousel
        // section.
        sectionList.reach<PDPAddToCartSection> { sectionsComponent.addToCartPresenter().onResume() }
        sectionList.reach<PDPProductInfoSection> { sectionsComponent.productInfoPresenter().onResume() }
        sectionList.reach<PromoSectionComponent> { sectionsComponent.carouselPresenter().onResume() }
    }

    override fun onPause() {
        // Pause reaches only product info and the promo carousel, not add to cart.
        sectionList.reach<PDPProductInfoSection> { sectionsComponent.productInfoPresenter().onPause() }
        sectionList.reach<PromoSectionComponent> { sectionsComponent.carouselPresenter().onPause() }
    }

    override fun onStop() {
        // Stop reaches only highlights and the promo carousel.
        sectionList.reach<HighlightsSectionContract> { sectionsComponent.highlightsPresenter().onStop() }
        sectionList.reach<PromoSectionComponent> { sectionsComponent.carouselPresenter().onStop() }
    }

    override fun onDestroy() {
        // Destroy reaches carousel, product info, the generic section presenter and highlights,
        // each only if its section was made.
        sectionList.reach<PDPImageCarouselSection> { sectionsComponent.imageCarouselPresenter().onDestroy() }
        sectionList.reach<PDPProductInfoSection> { sectionsComponent.productInfoPresenter().onDestroy() }
        sectionList.reach<Section> { sectionsComponent.sectionPresenter().onDestroy() }
        sectionList.reach<HighlightsSectionContract> { sectionsComponent.highlightsPresenter().onDestroy() }
    }

    override fun onRefresh() {
        // Refresh reaches only product info and highlights.
        sectionList.reach<PDPProductInfoSection> { sectionsComponent.productInfoPresenter().onRefresh() }
        sectionList.reach<HighlightsSectionContract> { sectionsComponent.highlightsPresenter().onRefresh() }
    }

    override fun showLoading() {
        // The contract view's loading is keyed on a PdpContract section, the overview on
        // ProductOverviewSection, and kits on its own section.
        sectionList.reach<ProductOverviewSection> { sectionsComponent.productOverviewPresenter().showLoading() }
        sectionList.reach<PDPKitsSection> { sectionsComponent.kitsPresenter().showLoading() }
        sectionList.reach<PdpContract> { sectionsComponent.contractView().showLoading() }
    }

    companion object {
        /**
         * These three values are used only to map and tag the warning logged when the error-text
         * stream fails in attachView.
         */
        private const val PACKAGE_NAME = "com.example.pdp.newarch.impl"
        private const val TAG = "PDPPresenter";
        private const val ERROR_MESSAGE = "Error handling error in PDPPresenter";
    }
}
