/*
 * Performs the two network calls of vertical selection: fetching the company types and submitting
 * the chosen one. Each call carries the page's transaction id. Each call subscribes on
 * subscribeOn, delivers on observeOn, and reports to the interactor given in bindView, which must
 * be called before either request. Every subscription is added to one CompositeDisposable, so
 * clear can cancel all pending requests.
 */
package app.b2b.industry.verticalselection

import android.content.res.Resources
import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper
import app.lists.rename.logWarning
import app.featuretoggles.FeatureTogglesHelper
import app.b2b.submit.vertical.B2bSubmitVerticalRequest
import logging.frontend.LogFrameworkStarter
import scribe.page.TrackablePage
import com.eldaza.b2b.application.verticalselection.PelriRoVerticalSelectionRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class VerticalSelectionRepositoryImpl(
    private val resources: Resources,
    private val scribeTracker: TrackablePage,
    private val featureTogglesHelper: FeatureTogglesHelper,
    requestsFactory: ServiceLocator,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) : VerticalSelectionRepository {

    companion object {
        private const val TAG: String = "r"
        private val PACKAGE_NAME: String? = VerticalSelectionRepositoryImpl::class.java.`package`?.name
    }

    private val compositeDisposable = CompositeDisposable()
    private val requests = requestsFactory.getService(PelriRoVerticalSelectionRequests::class.java)
    private lateinit var interactor: VerticalSelectionInteractor

    /**
     * Both success and failure go to the interactor, which removes the activity indicator in
     * either case.
     */
    override fun submitVertical(companyTypeId: Int, accountMethod: Int?) {
        requests.submitB2bVertical(
            B2bSubmitVerticalRequest(companyTypeId, accountMethod),
            scribeTracker.transactionId
        )
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(
                { interactor.onSubmitSuccess() },
                { interactor.onSubmitError() }
            )
            .addTo(compositeDisposable)
    }

    /**
     * clear disposes the current subscriptions but leaves the container usable, so later requests
     * still work.
     */
    override fun clear() {
        compositeDisposable.clear()
    }

    /**
     * A reply whose response field is null is filtered out. Neither onVerticalsLoaded nor
     * onVerticalsError runs for it, so the indicator stays up.
     */
    override fun fetchVerticals() {
        requests.getB2bVerticals(scribeTracker.transactionId)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .filter { response -> response.response != null }
            .map { it.response }
            .subscribe(
                { result ->
                    interactor.onVerticalsLoaded(result.companyTypeMap)
                },
                { throwable ->
                    interactor.onVerticalsError()
                    // The interactor is told first so the UI shows the error. The throwable is
                    // then wrapped with this class's tag and package name and logged as a warning.
                    val wrappedError = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "failed to get verticals", throwable)
                    LogFrameworkStarter.logWarning(TAG, "failed to get verticals", wrappedError)
                }
            )
            .addTo(compositeDisposable)
    }

    override fun bindView(interactor: VerticalSelectionInteractor) {
        this.interactor = interactor
    }
}
