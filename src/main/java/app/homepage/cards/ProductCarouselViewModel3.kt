package app.homepage.cards

import app.databinding26.base.BaseViewModel
import app.timer2.TimerFactory
import app.core.helpers.favorites.isFavorite
import app.cards.model.BelviViaDataModel
import listservice.model.FavoriteSku
import app.product.match.MatchChecker
import app.price.PriceFormatter
import app.price.component.PriceViewFactory
import app.ui.countdown.CountdownTicker
import com.eldaza.component.foundational.timer.TimerComponent

open class ProductCarouselViewModel(
    dataModel: BelviViaDataModel,
    private val priceFormatter: PriceFormatter,
    open val interactions: ProductCarouselContract.ProductCarouselInteractions,
    private val sfListsServiceUtil: MatchChecker,
    private val countdownInteractor: CountdownTicker,
    private val pricingViewModelProvider: PriceViewFactory,
    private val itemGenerator: ProductCardSmallFactory
) : BaseViewModel<BelviViaDataModel>(dataModel), ProductCarouselContract {

    /**
     * Built once, with the same size and order as dataModel.items, which updateFavorites relies on
     * to index by position.
     */
    open val productViewModels = dataModel.items.map {
        itemGenerator.createSmallCard(it, interactions)
    }
    open val onActionTextClick: () -> Unit = {
        interactions.onActionClick(dataModel.clickTrackingKey, dataModel.url)
    }

    override fun equals(other: Any?) = other is ProductCarouselViewModel && other.dataModel == dataModel

    override fun hashCode() = dataModel.hashCode()

    override fun updateFavorites(itemTypeProducts: List<FavoriteSku>) {
        // Cards without a favorites button are skipped.
        dataModel.items.forEachIndexed { index, product ->
            productViewModels[index].favoritesButtonViewModel?.setFavorited(
                sfListsServiceUtil.isFavorite(product.sku, itemTypeProducts = itemTypeProducts)
            )
        }
    }

    override fun getProductIds() = dataModel.items.map { it.sku }

    /**
     * Each call builds a new timer and registers it with countdownInteractor.
     */
    open fun createCountdownViewModel(): TimerComponent.TimerViewModel {
        return TimerFactory.create().apply {
            // The countdown ends at the data model's end time.
            endsDateInMillis = dataModel.endDateAsTime
            countdownInteractor.track(this)
        }
    }
}
