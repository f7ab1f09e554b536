/*
 * Lists the navigation the interactor may request: a tooltip, registry details, sharing the
 * registry URL, product detail with a completion listener, the FAQ and review settings.
 */
package app.registry.cyrotro

import app.mvp.ViperRouter
import app.registry.cyrotro2.CyroTroNavigationListener
import app.registry.cyrotro2.RegistryCyroTroItem

interface CyroTroRouter : ViperRouter {
    fun showToolTip(toolTipText: String)
    fun openRegistryDetails(registryId: Int)
    fun shareCyroTro(url: String)
    fun openProductDetail(item: RegistryCyroTroItem, navigationListener: CyroTroNavigationListener)
    fun openFaq()
    fun openReviewSettings(registryId: Int)
}
