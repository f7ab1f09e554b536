/*
 * Defines what a browse results screen must implement. It gathers the interaction and listener
 * callbacks of several browse UI components, plus disposable holding, into one type. It also adds
 * display calls for messages, product cards, product images with or without a label, and
 * navigation links. A presenter can then use one reference for both incoming events and rendering.
 */
package app.browse.presenter

import browse.interaction.BrowseInteractions
import app.browse.presenter.model.BaseProductDataModel
import browse.results.ui.FilterSortHeader
import browse.results.ui.ResultsHeaderModel
import browse.results.ui.ContactSupportModel.ContactInteractions
import browse.results.ui.IncidentBannerModel.IncidentInteractions
import app.browse.filter.repository.DisposableHolder
import app.dalnero.view.DalneRoImageViewModel
import app.dalnero.view.DalneRoViewModel
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

interface BrowseView3 :
    BrowseInteractions,
    DisposableHolder,
    IncidentInteractions,
    ResultsHeaderModel.HeaderInteractions,
    FilterSortHeader.FilterSortListener,
    ContactInteractions,
    DalneRoViewModel.DalneRoListener,
    DalneRoImageViewModel.DalneRoImageListener {

    fun showMessage(message: String)

    fun showProductCard(product: BaseProductDataModel)

    fun showProductImage(product: BaseProductDataModel, productImage: WFSimpleDraweeView)

    fun showNavigationLink(text: String, navigationLink: String)

    fun showProductImageWithLabel(product: BaseProductDataModel, label: String, productImage: WFSimpleDraweeView)
}
