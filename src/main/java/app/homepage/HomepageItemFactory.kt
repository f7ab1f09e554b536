/*
 * Builds homepage carousel and header view models, one method per card data model type, each
 * carousel receiving the shared price view factory. Most methods take a MatchChecker defaulting to
 * DefaultMatchChecker and a ProductCardSmallFactory defaulting to one built from the caller's
 * priceFormatter and that price view factory, and callers may pass either to substitute it. Every
 * method is open, so a subclass can override how any item is constructed.
 */
package app.homepage

import android.content.res.Resources
import app.ui.countdown.CountdownTicker
import app.homepage.cards.AddToCartInteractions
import app.homepage.cards.ProductCarouselViewModel2 as AddToCartProductCarouselViewModel
import app.homepage.cards.CountdownProductCarouselViewModel
import app.homepage.cards.PlainProductCarousel
import app.homepage.cards.ProductCardSmallFactory
import app.homepage.cards.ProductCarousel
import app.homepage.cards.ProductCarouselContract.ProductCarouselInteractions
import app.homepage.cards.ProductCarouselViewModel
import app.homepage.cards.ProductCarouselWithAction
import app.homepage.cards.SectionHeaderViewModel
import app.homepage.cards.SectionHeaderViewModel.SectionHeaderInteractions
import app.cards.model.BestSellingDataModel
import app.cards.model.BuyItAgainDataModel
import app.cards.model.CardHeaderDataModel
import app.cards.model.BelviViaDataModel
import app.cards.model.RecentlySavedDataModel
import app.cards.model.RecentlyViewedDataModel
import app.cards.model.RecommendedForYouDataModel
import app.price.PriceFormatter
import app.price.component.PriceViewFactory
import app.product.match.DefaultMatchChecker
import app.product.match.MatchChecker

/**
 * Shared by every product carousel built here; createItem is the only method that doesn't use it.
 */
open class HomepageItemFactory (private val pricingViewModelProvider: PriceViewFactory) {
    /**
     * The default itemGenerator is evaluated on each call after priceFormatter is bound, so every
     * call that omits it gets a new card factory.
     */
    open fun createProductItem(dataModel: BestSellingDataModel, priceFormatter: PriceFormatter, resources: Resources
                   ,interactions: ProductCarouselInteractions
        , sfListsServiceUtil : MatchChecker = DefaultMatchChecker
        , itemGenerator : ProductCardSmallFactory = ProductCardSmallFactory(priceFormatter, pricingViewModelProvider)
    ): ProductCarouselViewModel {

            return ProductCarouselViewModel(dataModel, priceFormatter, resources, interactions,sfListsServiceUtil,pricingViewModelProvider,itemGenerator)
    }

    /**
     * Returns the aliased ProductCarouselViewModel2; unlike the other carousels, it takes
     * add-to-cart interactions and no MatchChecker.
     */
    open fun createAddToCartItem(dataModel: BuyItAgainDataModel, priceFormatter: PriceFormatter, resources: Resources
                   ,interactions: ProductCarouselInteractions,
                            addToCartInteractions : AddToCartInteractions
        ,itemGenerator : ProductCardSmallFactory = ProductCardSmallFactory(priceFormatter, pricingViewModelProvider)
    ): AddToCartProductCarouselViewModel {

        return AddToCartProductCarouselViewModel(dataModel, priceFormatter, resources, interactions,addToCartInteractions,pricingViewModelProvider,itemGenerator)
    }

    /**
     * A section header needs only the header model and its interactions, with no pricing.
     */
    open fun createItem(dataModel: CardHeaderDataModel
                   , interactions: SectionHeaderInteractions
    ): SectionHeaderViewModel {

            return SectionHeaderViewModel(dataModel, interactions)
    }

    /**
     * Has no Resources parameter, and the CountdownTicker has no default, so the caller must
     * supply it.
     */
    open fun createCountdownItem(dataModel: BelviViaDataModel, priceFormatter: PriceFormatter
                            ,interactions: ProductCarouselInteractions
         , sfListsServiceUtil : MatchChecker = DefaultMatchChecker
        , countdownInteractor : CountdownTicker,
                            itemGenerator : ProductCardSmallFactory = ProductCardSmallFactory(priceFormatter, pricingViewModelProvider)
    ): CountdownProductCarouselViewModel {

        return CountdownProductCarouselViewModel(dataModel, priceFormatter,interactions,sfListsServiceUtil,countdownInteractor,pricingViewModelProvider,itemGenerator)
    }

    /**
     * A saved-list carousel returns ProductCarouselWithAction, built from the same inputs as
     * createPricedItem.
     */
    open fun createSfListItem(dataModel: RecentlySavedDataModel, priceFormatter: PriceFormatter
                         ,interactions: ProductCarouselInteractions
         , sfListsServiceUtil : MatchChecker = DefaultMatchChecker
        , itemGenerator : ProductCardSmallFactory = ProductCardSmallFactory(priceFormatter, pricingViewModelProvider)
    ): ProductCarouselWithAction {

       return ProductCarouselWithAction(dataModel, priceFormatter,interactions,sfListsServiceUtil,pricingViewModelProvider,itemGenerator)
    }

    /**
     * Recently viewed products map to ProductCarousel; unlike createProductItem, it passes no
     * resources.
     */
    open fun createPricedItem(dataModel: RecentlyViewedDataModel, priceFormatter: PriceFormatter
         , interactions: ProductCarouselInteractions
        , sfListsServiceUtil : MatchChecker = DefaultMatchChecker
        , itemGenerator : ProductCardSmallFactory = ProductCardSmallFactory(priceFormatter, pricingViewModelProvider)
                        ): ProductCarousel {

            return ProductCarousel(dataModel, priceFormatter,interactions,sfListsServiceUtil,pricingViewModelProvider,itemGenerator)


    }



    /**
     * Recommended-for-you maps to PlainProductCarousel with the same argument set as
     * createPricedItem.
     */
    open fun createDetailedItem(dataModel: RecommendedForYouDataModel, priceFormatter: PriceFormatter
         , interactions: ProductCarouselInteractions
        , sfListsServiceUtil : MatchChecker = DefaultMatchChecker
        , itemGenerator : ProductCardSmallFactory = ProductCardSmallFactory(priceFormatter, pricingViewModelProvider)
    ): PlainProductCarousel {

        return PlainProductCarousel(dataModel,priceFormatter,interactions,sfListsServiceUtil,pricingViewModelProvider,itemGenerator)
    }
}
