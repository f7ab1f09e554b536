/*
 * Extends ViperRouter with screen-level output: empty state, title, subtitle, countdown header,
 * sort and filter choices, selected filter, messages and a product image view that takes a shared
 * drawee view.
 */
package app.obveza

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import app.mvp.ViperRouter
import app.dalnero.model.DalneRoDataModel
import app.dalnero.model.DalneRoImageDataModel
import app.catalog.models.PromotionEventModel

interface ObveZaPresenterView: ViperRouter {
    fun onActionClicked(receiver: () -> Unit)

    fun showEmptyState()

    fun showTitle(text: String)

    fun showSubtitle(text: String)

    fun showCountdown(countdownTarget: Long, headerText: String, timeBoxText: String)

    fun showSortChoices(dataModel: DalneRoDataModel)

    fun showFilterChoices(dataModel: DalneRoImageDataModel)

    fun showSelectedFilter(filter: PromotionEventModel)

    fun showMessage(message: String)
    fun showProductImageView(product: GraphQLProductResponse, sharedDrawee: WFSimpleDraweeView)
}
