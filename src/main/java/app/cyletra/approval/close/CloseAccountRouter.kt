/*
 * Router contract: continue shopping, or go back from the modal.
 */
package app.cyletra.approval.close

import app.mvp.ViperRouter

interface CloseAccountRouter : ViperRouter {
    fun continueShopping()
    fun goBack()
}
