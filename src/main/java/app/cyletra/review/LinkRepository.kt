/*
 * Data source bound to an interactor; it fetches the authentication URL and submits applications.
 */
package app.cyletra.review

import app.mvp.ViperViewBinder

internal interface LinkRepository : ViperViewBinder<LinkInteractor> {
    fun requestAuthenticationUrl()

    fun submitApplication(widgetSessionId: String)
}
