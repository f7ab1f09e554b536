/*
 * Fetches the user's next application step and turns the answer into interactor calls: either a
 * step name to navigate to or a snack-bar message. Requests run on the injected subscribe
 * scheduler and deliver on the observe scheduler. Each subscription is kept in a composite, so
 * clear() drops them together. bindView must run before loadNextStep; otherwise the lateinit
 * interactor throws on the first callback.
 */
package app.b2b.agreement

import android.content.res.Resources
import app.b2b.R
import app.lists.rename.warning
import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.Logger
import scribe.page.TrackablePage
import com.eldaza.b2b.application.agreement.B2bInterstitialAgreementRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class AgreementRepositoryImpl(
    private val resources: Resources,
    private val scribeTracker: TrackablePage,
    private val featureTogglesHelper: FeatureTogglesHelper,
    requestsFactory: ServiceLocator,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) : AgreementRepository {
    private lateinit var interactor: AgreementInteractor
    private val requests: B2bInterstitialAgreementRequests
    private val compositeDisposable = CompositeDisposable()

    init {
        // The request service is looked up once, at construction, and reused for every load.
        this.requests = requestsFactory.getService(B2bInterstitialAgreementRequests::class.java)
    }

    override fun bindView(interactor: AgreementInteractor) {
        this.interactor = interactor
    }

    override fun loadNextStep() {
        requests.getB2bNextStep(scribeTracker.transactionId)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .filter { response -> response.response != null }
            .map { it.response }
            .subscribe({
                // Success with no next step shows the call-to-apply message, and success with a
                // step navigates using its string form; a non-success flag shows the generic
                // error.
                if (it.success) {
                    if (it.nextStep == null) {
                        interactor.showSnackBar(resources.getString(R.string.b2b_call_to_apply_after_failure))
                    } else {
                        interactor.goToStep(it.nextStep.toString())
                    }
                } else {
                    interactor.showSnackBar(resources.getString(R.string.b2b_unexpected_error_occurred))
                }
            }) {
                // Upstream failures show the same generic error, then are categorized with the tag
                // and package and logged as a warning rather than rethrown.
                interactor.showSnackBar(resources.getString(R.string.b2b_unexpected_error_occurred))
                val msg = "failed to get next step"
                val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, it)
                Logger.warning(TAG, msg, error)
            }
            .addTo(compositeDisposable)
    }

    override fun clear() {
        // clear, unlike dispose, leaves the composite usable, so loadNextStep can still be called
        // afterwards.
        compositeDisposable.clear()
    }

    companion object {
        /**
         * A class in the default package has no package, hence the nullable name.
         */
        private val PACKAGE_NAME: String? = AgreementRepositoryImpl::class.java.`package`?.name
        private val TAG: String = AgreementRepositoryImpl::class.java.simpleName
    }
}
