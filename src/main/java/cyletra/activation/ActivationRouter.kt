/*
 * Navigation contract for the activation screen: link card, activation page and close.
 */
package cyletra.activation

import app.mvp.ViperRouter

interface ActivationRouter : ViperRouter {
    fun openLinkCard(linkCardUrl: String)
    fun openActivationPage(activationUrl: String)
    fun closeScreen()
}
