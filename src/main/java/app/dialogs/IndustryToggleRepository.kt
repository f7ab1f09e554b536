package app.dialogs

import android.content.res.Resources
import app.featuretoggles.FeatureTogglesHelper
import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper
import app.lists.rename.logInfo
import app.lists.rename.logWarning
import d.a.b2b.vertical.B2bChangeVerticalRequest
import d.a.b2b.vertical.B2bEventTypeRequest
import app.mvp.ViperView
import app.tracking.TransactionToken
import com.eldaza.industrytoggle.B2bToggleIndustryRequests
import com.eldaza.models.responses.WFResponse
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import logging.frontend.LogFrameworkStarter

/**
 * Implementation of [IndustryCatalog] for the Industry Toggle Modal.
 * This repository will post an event request to service and save the cross-vertical experience selection
 * for the customer, then notify the interactor of the vertical selected.
 * @param requestsFactory The ServiceLocator to provide the B2bToggleIndustryRequests
 * @param trackingInfo The TransactionToken used for tracking
 */
internal class IndustryToggleRepository(
        private val resources: Resources,
        requestsFactory: ServiceLocator,
        private val trackingInfo: TransactionToken,
        private val featureTogglesHelper: FeatureTogglesHelper,
        private val subscribeOn: Scheduler,
        private val observeOn: Scheduler
) : IndustryCatalog {
    companion object {
        /**
         * Null when the class has no package.
         */
        private val PACKAGE_NAME = IndustryToggleRepository::class.java.`package`?.name
        private const val TAG = "q"
    }

    private val compositeDisposable = CompositeDisposable()

    private val requests: B2bToggleIndustryRequests = requestsFactory.getService<B2bToggleIndustryRequests>(B2bToggleIndustryRequests::class.java)

    /**
     * Set by attachInteractor. A request callback before that throws.
     */
    private lateinit var interactor: IndustryInteractor

    /**
     * This will post an event request that will record the cross-vertical experience.
     * @see recordCustomerEvent
     */
    override fun showSelection(customerEvent: B2bEventTypeRequest) {
        // No schedulers are applied here, and success is ignored. Added to the composite so
        // clear() cancels it.
        compositeDisposable.add(
                requests.recordCustomerEvent(customerEvent, trackingInfo.transactionId)
                        .subscribe({ }, ::logRecordError)
        )
    }

    /**
     * A null message is logged as an empty string.
     */
    private fun logRecordError(error: Throwable) {
        LogFrameworkStarter.logInfo(TAG, error.localizedMessage ?: "");
    }

    /**
     * This will save the selected vertical experience type id for the customer.
     * @see changeSelectedVerticalExperience
     */
    override fun showCustomSelection(b2bChangeVerticalRequest: B2bChangeVerticalRequest) {
        // On observeOn, success reports the requested industry to the interactor and failure tells
        // it to refresh. Both paths end by closing the dialog.
        var disposeble: Disposable = requests
                .changeSelectedVerticalExperience(b2bChangeVerticalRequest, trackingInfo.transactionId)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe({
                    onChangeSuccess(b2bChangeVerticalRequest, it)
                }, {
                    onChangeError(it)
                })
        compositeDisposable.add(disposeble)
    }

    override fun attachInteractor(interactor: ViperView<*, *>) {
        this.interactor = interactor as IndustryInteractor
    }

    /**
     * Cancels pending requests so no callback reaches the interactor after the view is gone. The
     * composite stays usable afterwards.
     */
    override fun clear() {
        compositeDisposable.clear()
    }


    /**
     * The response body is not read; the industry comes from the request that was sent.
     */
    private fun onChangeSuccess(vertical: B2bChangeVerticalRequest, response: WFResponse<*>) {
        interactor.selectIndustry(vertical.verticalId)
    }

    private fun onChangeError(error: Throwable) {
        LogFrameworkStarter.logWarning(TAG, "failed to toggle industry", NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "failed to toggle industry", error))
        interactor.refreshIndustries()
    }
}
