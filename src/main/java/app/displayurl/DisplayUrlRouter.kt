/*
 * Navigation targets for the display-URL screen; the interactor picks among them based on the
 * URL's shape and the widget's result status.
 */
package app.displayurl

import app.cyletra.purchase.ResultStatus
import app.mvp.ViperRouter

interface DisplayUrlRouter : ViperRouter {
    fun openNativeLink(screenName: String)
    fun openExternalUrl(url: String)
    fun openWebLink(taskCompletedListener: TaskCompletedListener?)
    fun openMailto(url: String)
    fun openWidget(callerFlow: String, resultStatus: ResultStatus)
    fun openPhone(tel: String)
}
