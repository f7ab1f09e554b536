/*
 * Contract for logging widget events and releasing pending work; bindView gives it the interactor
 * to notify.
 */
package app.displayurl

import app.cyletra.model.WidgetResponse
import app.cyletra.purchase.ResultStatus
import app.mvp.ViperViewBinder

interface DisplayUrlRepository : ViperViewBinder<DisplayUrlInteractor> {
    fun logEvent(responsePayload: WidgetResponse?, flowName: String?, widgetAction: ResultStatus)

    fun dispose()
}
