/*
 * Fills the promo sales screen with sections: attachView and refresh clear the view, show a loader
 * and ask the interactor to load, and showDataModels receives the loaded models, flattens grouped
 * promo events and banners into one ordered list, and turns each model into a view model added to
 * the view in that order. User actions inside sections are method references or function objects
 * on the interactor, so taps and swipes go back to it. Only an empty view is filled, so each load
 * must go through clear() first; detachView drops the view and its error subscription, while
 * destroy resets the interactor's products.
 */
package app.meltafen

import android.content.res.Resources
import app.databinding26.model.BaseDataModel
import app.databinding26.padding.BrickPaddingFactory
import app.errorhandler.ErrorHandler
import app.price.PriceFormatter
import app.price.component.PriceModelMapper
import app.price.component.PriceViewFactory
import app.productcard.zones.CategoryListViewModel
import app.productcard.zones.DescriptionSection
import app.productcard.zones.DividerViewModel
import app.productcard.zones.EyebrowViewModel
import app.productcard.zones.MoreWaysToSaveSection
import app.productcard.zones.ProductCarouselViewModel
import app.productcard.zones.PromoBannerSection
import app.productcard.zones.PromoEventViewModel
import app.productcard.zones.SalesCarouselViewModel
import app.productcard.zones.ObveZaWelcomeViewModel
import app.resources6.StoreConfig
import app.sales.meltafen.promo.model.CategoryCardDataModel
import app.sales.meltafen.promo.model.ProductCard as MeltafenEyebrowDataModel
import app.sales.meltafen.promo.model.MeltafenLegalTextDataModel as LegalTextDataModel
import app.sales.meltafen.promo.model.MeltafenMajorPromoBannerDataModel as MajorPromoBannerDataModel
import app.sales.meltafen.promo.model.MeltafenMoreWaysToSaveDataModel as MoreWaysToSaveDataModel
import app.sales.meltafen.promo.model.MeltafenPromoBannerDataModel as PromoBannerDataModel
import app.sales.meltafen.promo.model.MeltafenPromoEventDataModel as PromoEventDataModel
import app.sales.meltafen.promo.model.MeltafenObveZaWelcomeDataModel as ObveZaWelcome
import app.sales.meltafen.promo.model.MeltafenPromoEventDataModel.MeltafenMajorPromoEventsDataModel as MajorPromoEvents
import app.sales.meltafen.promo.model.MeltafenPromoEventDataModel.MeltafenPromoEventGroupDataModel as PromoEventGroup
import app.ui.countdown.ResourceCountdownTicker
import com.eldaza.sales.hasap.MeltafenContextualInfo
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Every collaborator is injected, and the same observeOn scheduler is used for error delivery and
 * handed to the flash deal and sales carousel view models.
 */
internal class ObveZaPresenter constructor(
    private val interactor: CarouselActions,
    private val errorHandler: ErrorHandler,
    private val priceFormatter: PriceFormatter,
    private val resources: Resources,
    private val brickPaddingFactory: BrickPaddingFactory,
    private val storeFeaturesProvider: StoreConfig,
    private val countdownInteractor: ResourceCountdownTicker,
    private var observeOn: Scheduler,
    private val pricingDataModelProvider: PriceModelMapper,
    private val pricingViewModelProvider: PriceViewFactory,
    private val eventAndBannerProcessor: CarouselPlaceholder
) : ObveZaContract {

    /**
     * Set only between attachView and detachView; while it is null, showDataModels does nothing.
     */
    private var view: ObveZaView? = null
    /**
     * Holds the error subscription; clear() disposes it but leaves the container usable, so the
     * next attachView can add a new one.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Throws ClassCastException if the interactor is not a CarouselInteractor; registers this
     * presenter with it when the presenter is built, before any view is attached.
     */
    init {
        (interactor as CarouselInteractor).setPresenter(this)
    }

    override fun attachView(view: ObveZaView, router: ObveZaNavigation) {
        this.view = view
        interactor.setRouter(router)
        interactor.trackCarouselView()
        // Back navigation is reported to the interactor before the screen is cleared and reloaded
        // below.
        if (view.isNavigatingBack) {
            interactor.onBackNavigation()
        }
        // Only errors whose contextual info is MeltafenContextualInfo reach this screen. They are
        // delivered on observeOn, and the subscription lasts until detachView disposes it.
        errorHandler.errorTextStream
            .filter { errorTextData -> errorTextData.contextualData?.info is MeltafenContextualInfo }
            .observeOn(observeOn)
            .subscribe { errorTextData -> view.showErrorScreen(errorTextData) }
            .addTo(compositeDisposable)

        // Clearing first makes the view empty, which showDataModels requires before it adds
        // anything.
        view.clear()
        view.showLoadingView()
        interactor.loadInitialProducts()
    }

    override fun detachView() {
        // The interactor is told before the subscriptions are cleared and the view reference is
        // dropped.
        interactor.onViewDestroyed()
        compositeDisposable.clear()
        view = null
    }

    /**
     * Unlike detachView, this resets the interactor's product state.
     */
    override fun destroy() {
        interactor.resetProducts()
    }

    /**
     * With no view attached the load still starts, but its result is dropped because
     * showDataModels returns early.
     */
    override fun refresh() {
        view?.apply {
            clear()
            showLoadingView()
        }
        interactor.loadInitialProducts()
    }

    override fun showDataModels(dataModels: List<BaseDataModel>) {
        val view = this.view ?: return

        // The content view is shown even when no section ends up being added.
        view.showContentView()
        // A non-empty view already holds sections, so adding again would duplicate them.
        if (!view.isEmpty()) {
            return
        }

        // One flat, ordered list of everything to render, with grouped events expanded in place.
        val allPromoEvents = mutableListOf<BaseDataModel>()
        val allPromoBanners = mutableListOf<PromoBannerDataModel>()

        // Banners are placed at their position when it lies within the list, the rest go to the end
        dataModels.forEach { dataModel ->
            if (dataModel is MajorPromoEvents) {
                allPromoEvents += dataModel.events
                // Upper bound for banners appended directly; e.g. with 2 earlier items, 3 events,
                // 4 models and 2 banners, the list holds 5 and the bound is 9, so a banner at
                // position 3 is inserted at index 3, one at 8 is appended, and one at 12 is
                // deferred to the very end.
                val promoEventCount = dataModels.size + dataModel.banners.size + dataModel.events.size
                dataModel.banners.forEach {
                    when {
                        // MutableList.add(index, element) accepts an index equal to the size and
                        // then appends.
                        it.position <= allPromoEvents.size -> allPromoEvents.add(it.position, it)
                        it.position <= promoEventCount -> allPromoEvents += it
                        else -> allPromoBanners += it
                    }
                }
            } else {
                allPromoEvents += dataModel
            }
        }

        // Deferred banners come after every other item, in the order they were met.
        allPromoEvents += allPromoBanners

        // The when has no else, so models of any other type add nothing; if a model matched
        // several branches, only the first would run.
        allPromoEvents.forEach {
            when (it) {
                is MeltafenEyebrowDataModel -> {
                    val dalneRoViewModel =
                        EyebrowViewModel(it, storeFeaturesProvider, interactor::navigateToDataModel)
                    view.addDalneRo(dalneRoViewModel)
                }

                is PromoEventGroup -> {
                    view.addMajorPromoEvents(
                        MajorPromoEventBuilder(it, brickPaddingFactory, interactor::followDeepLinkURL)
                    )
                }

                is app.sales.meltafen.promo.model.FlashDealDataModel -> {
                    val flashDealViewModel = ProductCarouselViewModel(
                        it, priceFormatter, resources, interactor::followDeepLinkURL,
                        interactor::trackWebActionSwipe, observeOn = observeOn, pricingViewModelProvider
                    )
                    // Registers the carousel's timer with the countdown ticker so its text keeps
                    // updating.
                    countdownInteractor.track(flashDealViewModel.timerTextViewModel)
                    view.addFlashDealCarousel(flashDealViewModel)
                }

                is ObveZaWelcome -> {
                    val hubWelcomeViewModel = ObveZaWelcomeViewModel(it)
                    view.addWelcomeCard(hubWelcomeViewModel)
                }

                is CategoryCardDataModel -> {
                    val categoriesForItem = CategoryListViewModel(it, interactor::followDeepLinkURL)
                    view.addCategoryCard(categoriesForItem)
                }

                is app.sales.meltafen.promo.model.MeltafenProductCarouselDataModel -> {
                    // A carousel without a filter pill is skipped; return@forEach moves on to the
                    // next model only.
                    val pillDataModel = it.filterPillDataModels.firstOrNull() ?: return@forEach
                    val percentageCallback =
                        if (it.type == ObveZaSectionType.SALES_HUB_PERCENTAGE) {
                            PercentOffFetchFunction(interactor)
                        } else {
                            FilterFetchFunction(interactor)
                        }
                    // Reads the field again; if the view has been detached, the carousel is
                    // neither fetched nor added.
                    this.view?.let { localView ->
                        val carouselViewModel = SalesCarouselViewModel(
                            it,
                            pillDataModel,
                            priceFormatter,
                            resources,
                            cardClickListener = DeepLinkUrlFunction(interactor),
                            pillClickListener = percentageCallback,
                            webActionTapListener = WebActionTapFunction(interactor),
                            webActionSwipeListener = WebActionSwipeFunction(interactor),
                            observeOn = observeOn,
                            pricingDataModelProvider,
                            pricingViewModelProvider
                        )
                        // The product fetch starts before the carousel is handed to the view.
                        if (carouselViewModel.dataModel.type == ObveZaSectionType.SALES_HUB_PERCENTAGE) {
                            interactor.fetchProductsWithPercentageOff(carouselViewModel)
                        } else {
                            interactor.fetchProductsByFilter(carouselViewModel)
                        }
                        localView.addProductCarousel(carouselViewModel)
                    }
                }

                is PromoEventDataModel -> {
                    val card =
                        PromoEventViewModel(
                            it,
                            brickPaddingFactory,
                            interactor::followDeepLinkURL,
                            interactor::trackWebActionSwipe
                        )
                    view.addPromoEvents(card)
                }

                is MoreWaysToSaveDataModel -> {
                    view.addMoreWaysToSave(
                        MoreWaysToSaveSection(
                            it,
                            interactor::followDeepLinkURL
                        )
                    )
                }

                is PromoBannerDataModel -> {
                    view.addSponsoredDivider(
                        DividerViewModel(
                            it,
                            interactor::followDeepLinkURL
                        )
                    )
                }

                is MajorPromoBannerDataModel -> {
                    view.addMajorPromoPromoBanner(
                        PromoBannerSection(
                            it,
                            interactor::followDeepLinkURL
                        )
                    )
                }

                is LegalTextDataModel -> {
                    view.addLegalText(
                        DescriptionSection(
                            it, resources, interactor::trackWebActionTap
                        )
                    )
                }
            }
        }

        // Called once after all sections are added, even when none were.
        view.topmostViewLoaded()
    }

    override fun onProductCarouselRecycled(carousel: SalesCarouselViewModel?) {
        // A null carousel is ignored; otherwise its cards are bound again when the view reports
        // the carousel as recycled.
        carousel?.bindCards()
    }
}
