/*
 * Contract for the display-URL logic: routing URLs, handling widget results and logging widget
 * events. It is wired to a presenter and router through ViperView.
 */
package app.displayurl

import app.cyletra.model.WidgetResponse
import app.cyletra.purchase.ResultStatus
import app.mvp.ViperView
import app.myaccount.webview.RoutingDecider

interface DisplayUrlInteractor : ViperView<DisplayUrlPresenter, DisplayUrlRouter> {
    fun onWidgetAction(widgetAction: ResultStatus)

    fun handleUrl(url: String)

    fun clearUrlHandler()

    fun setUrlHandler(urlHandler: RoutingDecider)

    /**
     * userName defaults to empty, and the implementation stores it for later navigation, so a call
     * that omits it overwrites any earlier name.
     */
    fun launchWidget(responsePayload: WidgetResponse?, flowName: String?, widgetAction: ResultStatus, userName: String = "")
    fun loadInitialUrl()
    fun goBack()
}
