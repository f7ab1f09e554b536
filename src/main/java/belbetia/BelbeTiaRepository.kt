package belbetia

import app.mvp.ViperView

/**
 * Sends the build-your-order screen's chosen services for a cart line, and tells the attached interactor when they
 * are in.
 */
interface BelbeTiaRepository {

    fun submitOrder(serviceSkus: String, warrantySku: String, orderProductId: String, transactionId: String)

    fun attach(interactor: ViperView<*, *>)

    fun clear()
}
