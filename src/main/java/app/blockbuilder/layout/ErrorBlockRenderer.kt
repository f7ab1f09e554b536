/*
 * Renders a block's error state as a row group holding a single ErrorModel that is configured from
 * the error data and the action observer.
 */
package app.blockbuilder.layout

import app.blockbuilder.rowGroupWithToken
import app.blockbuilder.ErrorModel
import app.blockbuilder.ViewGroupModifier
import app.fetch.action.ActionObserver
import blockbuilder.model.BlockErrorDataModel
import com.eldaza.errors.view.ErrorView
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.EpoxyModel

object ErrorBlockRenderer {

    private const val ERROR_CAROUSEL_TOKEN = "error-carousel"
    private const val ERROR_LAYOUT_TOKEN = "error"
    private const val ERROR_CONTAINER_ID = "error-container"
    private const val ERROR_ID = "loading-error"

    /**
     * Shortcut that uses the carousel token and ErrorLayoutModifier. Note that data and id change
     * places when they are passed on.
     */
    fun renderError(collector: ModelCollector, id: String, data: BlockErrorDataModel, actions: ActionObserver) {
        renderErrorWithToken(collector, data, id, ERROR_CAROUSEL_TOKEN, actions, ErrorLayoutModifier)
    }

    fun renderErrorWithToken(
        collector: ModelCollector,
        data: BlockErrorDataModel,
        id: String,
        token: String,
        actions: ActionObserver,
        modifyFn: (ViewGroupModifier) -> ViewGroupModifier
    ) {
        // The row gets the caller's id and token, while the error model inside always uses the
        // fixed ERROR_ID.
        collector.rowGroupWithToken(id, token, modifyFn) {
            val row = this
            val configureFn = ErrorViewConfigurer(data, actions)
            val errorModel = ErrorModel()
            errorModel.id(ERROR_ID)
            // The id is set before the configurer runs, and the model is added to the row only
            // after it has been configured.
            configureFn(errorModel)
            row.add(errorModel)
        }
    }
}
