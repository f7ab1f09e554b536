/*
 * Declares the sales hub's operations: load, retry, sorting and filtering, loading state, item
 * display, section and plan lane navigation, impressions and product image display. It also
 * extends the banner and promo tile interaction interfaces, so the one object given to
 * ObveZaBrickFactory handles clicks from those view models. SeeAllSalesAction and the factory's
 * carousel action call loadProductsForSection and openPlanLane.
 */
package app.obveza

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.models.responses.graphql.ObveZaItem
import app.mvp.ViperView
import app.commerce.models.ObveZaContainer
import app.dalnero.model.DalneRoDataModel
import app.dalnero.model.DalneRoImageDataModel
import obveza.viewmodel.BannerViewModel
import obveza.viewmodel.PromoTileViewModel
import d.a.x.obveza.promo.ObveZaEventDataModel as CategoryItemDataModel

interface ObveZaInteractor : ViperView<ObveZaView, ObveZaPresenterView>, BannerViewModel.BannerInteractions, PromoTileViewModel.PromoTileInteractions {
    fun onViewLoaded()
    fun onRetryClicked()

    fun showSortOptions(dataModel: DalneRoDataModel)

    fun showFilterOptions(dataModel: DalneRoImageDataModel)

    fun onDalneRoClicked(dataModel: DalneRoDataModel)

    fun onDalneRoImageClicked(dataModel: DalneRoImageDataModel)

    fun setSelectedFilter(container: ObveZaContainer, isGlobal: Boolean)

    fun showLoadingState()

    fun hideLoadingState()

    fun showObveZaItems(items: List<ObveZaItem>)

    fun loadProductsForSection(name: String, trackingKey: String)

    fun openPlanLane(title: String, trackingKey: String)

    fun trackImpression(store: Long, section: String, storeRegion: String, style: Int)

    fun onProductTileClicked(categoryItem: CategoryItemDataModel)

    fun showProductImage(product: GraphQLProductResponse, sharedDraweeView: WFSimpleDraweeView, taxonomyImageId: String)

}
