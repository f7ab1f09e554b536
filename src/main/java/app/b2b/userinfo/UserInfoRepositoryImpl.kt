/*
 * Sends the user-info model to a remote service and reports the outcome to the bound interactor.
 * The request service comes from the service locator at construction. Each save subscribes on one
 * scheduler and delivers on another. The first callback triggers userInfoSubmissionSuccessful and
 * the error callback triggers userInfoSubmitError. Every subscription joins one composite, so
 * clear cancels all pending saves.
 */
package app.b2b.userinfo

import android.content.res.Resources
import app.di.ServiceLocator
import app.featuretoggles.FeatureTogglesHelper
import app.b2b.userinfo2.PelriRoUserInfo
import com.eldaza.b2b.application.userinfo.PelriRoUserInfoRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import scribe.page.TrackablePage

class UserInfoRepositoryImpl(
    private val resources: Resources,
    private val scribeTracker: TrackablePage,
    private val featureTogglesHelper: FeatureTogglesHelper,
    requestsFactory: ServiceLocator,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) : UserInfoRepository {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Set by bindView; a result arriving before binding would throw when this field is read.
     */
    private lateinit var interactor: UserInfoInteractor
    private val requests = requestsFactory.getService(PelriRoUserInfoRequests::class.java)

    override fun saveUserInfo(dataModel: PelriRoUserInfo) {
        // The transaction id is read from the trackable page at call time, not stored.
        requests.submitB2bUserInfo(dataModel, scribeTracker.transactionId)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(
                {
                    interactor.userInfoSubmissionSuccessful()
                },
                {
                    interactor.userInfoSubmitError()
                }
            ).addTo(compositeDisposable)
    }

    override fun bindView(interactor: UserInfoInteractor) {
        this.interactor = interactor
    }

    /**
     * clear, unlike dispose, leaves the composite usable, so saves made later are still tracked.
     */
    override fun clear() { compositeDisposable.clear() }
}
