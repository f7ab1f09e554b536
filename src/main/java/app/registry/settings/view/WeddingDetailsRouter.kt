/*
 * Navigation for the wedding details screen, whose only action returns to the previous screen.
 */
package app.registry.settings.view

import app.mvp.ViperRouter

internal interface WeddingDetailsRouter : ViperRouter {
    fun goBack()
}
