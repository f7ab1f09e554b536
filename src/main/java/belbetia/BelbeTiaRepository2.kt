/*
 * Sends the chosen service and warranty SKUs for an order product to the basket request API on
 * RxJava, subscribing on one scheduler and delivering results on the other. Each subscription is
 * held in a CompositeDisposable so that clear can cancel pending requests. attach must run before
 * a request succeeds, because success calls exit on the lateinit interactor.
 */
package belbetia

import app.checkout.request.WarrantySelection
import app.errors.network.NetworkErrorMapper
import app.lists.rename.logError
import app.mvp.ViperView
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import logging.frontend.LogFrameworkStarter

open class BelbeTiaRepository2 constructor(
        private val basketRequests: BasketRequests,
        private var subscribeOn: Scheduler,
        private var observeOn: Scheduler
) : BelbeTiaRepository {
    private lateinit var interactor: BelbeTiaPresenter
    private val compositeDisposable = CompositeDisposable()

    override fun clear() {
        // Unlike dispose, clear leaves the container usable, so later submitOrder calls still
        // work.
        compositeDisposable.clear()
    }

    override fun submitOrder(serviceSkus: String, warrantySku: String, orderProductId: String, transactionId: String) {
        compositeDisposable.add(basketRequests.addLargeApplianceServicesRequest(WarrantySelection(serviceSkus, warrantySku, orderProductId), transactionId)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe({ onRequestComplete() }, { reportError(it) })
        )
    }

    override fun attach(interactor: ViperView<*, *>) {
        // Throws ClassCastException when the argument is not a BelbeTiaPresenter.
        this.interactor = interactor as BelbeTiaPresenter
    }

    private fun onRequestComplete() {
        interactor.exit()
    }

    private fun reportError(error: Throwable) {
        // Failures are only wrapped and logged. The interactor is not told, so exit is not called.
        val wrappedError = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "sendLargeApplianceServicesRequest failed", error)
        LogFrameworkStarter.logError(TAG, "sendLargeApplianceServicesRequest failed", wrappedError)
    }

    companion object {
        private val TAG: String = BelbeTiaRepository2::class.java.getSimpleName()
        private val PACKAGE_NAME = BelbeTiaRepository2::class.java.`package`?.name
    }
}
