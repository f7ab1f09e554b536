/*
 * Declares the data operations the interactor triggers. The repository is bound to the interactor
 * so it can report results back.
 */
package app.warranty.protectionplan

import app.mvp.ViperViewBinder

interface ProtectionPlanRepository : ViperViewBinder<ProtectionPlanInteractor> {
    fun clear()
    fun updateWarranty(sku: String, orderId: String, serviceProviderId: Long)
    fun removeWarranty(orderId: String)
    fun saveOptions(orderId: Long, options: List<Int>)
}
