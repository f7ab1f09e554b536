/*
 * Navigation targets that the interactor triggers after taps and saves on the options page.
 */
package registry.presenters

import app.mvp.ViperRouter

interface RegistryProductOptionsRouter : ViperRouter {
    fun showChecklist(registryItemId: Long, numberFulfilled: Int)
    fun showDalroVanLearnMore()
    fun navigateBack(isFromChecklist: Boolean)
    fun goBackToPDP()
}
