/*
 * Sends a company name and EIN to a remote service, with the work on the subscribe scheduler and
 * results delivered on the observe scheduler, then reports whether the EIN is valid to the bound
 * interactor. bindView must run before a request finishes, because both the success and the error
 * callbacks use the lateinit interactor. Subscriptions collect in one composite disposable that
 * clear() cancels together.
 */
package b2b.application.ein

import android.content.res.Resources
import pelriro.companyinfo.model.CompanyInfoModel
import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.Logger
import scribe.page.TrackablePage
import com.eldaza.b2b.application.companyinfo.PelriRoCompanyInfoRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

internal class CompanyInfoEinPresenter(
    private val resources: Resources,
    requestsFactory: ServiceLocator,
    private val scribeTracker: TrackablePage,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) : B2bEinRepository {

    /**
     * Set only by bindView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var interactor: B2bEinInteractor
    private val compositeDisposable = CompositeDisposable()

    /**
     * Resolved once at construction, so every submit reuses the same request service.
     */
    private val requests: PelriRoCompanyInfoRequests = requestsFactory.getService(PelriRoCompanyInfoRequests::class.java)

    /** Submits the EIN for verification */
    internal fun submitEin(pelriRoCompanyInfo: CompanyInfoModel) {
        // The page's transaction id travels with the request. A reply whose response field is null
        // is filtered out, so neither callback runs for it.
        requests.submitCompanyEIN(pelriRoCompanyInfo, scribeTracker.transactionId)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .filter { response -> response.response != null }
            .map { it.response }
            .subscribe({ submit -> interactor.onEinVerified(submit.einValid) },
                { throwable ->
                    interactor.showEinError()
                    // The user-facing error is shown first, then the failure is categorized and
                    // logged under this class's tag and package.
                    Logger.warning(
                        TAG, "failed to submit EIN", ErrorCategorizer.exceptionMapper(
                            TAG,
                            PACKAGE_NAME,
                            "failed to submit EIN",
                            throwable
                        )
                    )
                }
            ).addTo(compositeDisposable)
    }

    fun clear() {
        compositeDisposable.clear()
    }

    override fun bindView(interactor: B2bEinInteractor) {
        this.interactor = interactor
    }

    companion object {
        private const val TAG = "s"
        /**
         * Nullable because a class may have no package, in which case null is passed to the
         * categorizer.
         */
        private val PACKAGE_NAME: String? = CompanyInfoEinPresenter::class.java.`package`?.name
    }
}
