/*
 * Declares lifecycle, refresh, service-option and error calls for a view bound to the model and
 * router.
 */
package d.a.belbetia

import app.mvp.ViperView

internal interface BelbeTiaInteractorContract :
    ViperView<BelbeTiaModel, BelbeTiaView> {

    fun onStart()

    fun onStop()

    fun onRefresh()

    fun showServiceOptions(orderProductId: String, itemIds: List<String>)

    fun showError()
}
