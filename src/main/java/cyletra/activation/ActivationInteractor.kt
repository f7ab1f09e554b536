/*
 * Business side of the activation screen: opening activation or link-card URLs and leaving the
 * screen.
 */
package cyletra.activation

import app.mvp.ViperView

interface ActivationInteractor : ViperView<ActivationPresenter, ActivationRouter> {
    fun openActivationUrl(activationUrl: String)
    fun openLinkCardUrl(linkCardUrl: String)
    fun goBack()
}
