/*
 * Connects the presenter and the repository when user info is submitted. A submit shows the
 * presenter's spinner and passes the model to the repository. The repository reports back later
 * through the error or success callback. On error the form comes back with a snackbar. On success
 * a tracking event is logged, the spinner is removed and the router moves on. The presenter and
 * router arrive through setters, so calls made before they are set do nothing.
 */
package app.b2b.userinfo

import android.content.res.Resources
import app.b2b.industry.R
import app.b2b.userinfo2.PelriRoUserInfo
import app.tracking.TrackingAction

class UserInfoInteractorImpl(
    private val resources: Resources,
    private val repository: UserInfoRepository,
    private val tracker: UserInfoTracker
) : UserInfoInteractor {

    private var router: UserInfoRouter? = null
    private var presenter: UserInfoPresenter? = null

    init {
        // This must run before any save result arrives, because the repository stores this
        // interactor in a lateinit field and calls it on success or error.
        repository.bindView(this)
    }

    override fun submitUserInfo(dataModel: PelriRoUserInfo) {
        (presenter as UserInfoPresenterImpl?)?.showActivityIndicator()
        repository.saveUserInfo(dataModel)
    }

    override fun setPresenter(presenter: UserInfoPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: UserInfoRouter) {
        this.router = router
    }

    override fun onViewDestroyed() {
        // We are not using this.
    }

    override fun userInfoSubmitError() {
        (presenter as UserInfoPresenterImpl?)?.removeActivityIndicator()
        (presenter as UserInfoPresenterImpl?)?.showViews()
        (presenter as UserInfoPresenterImpl?)?.showSnackBar(resources.getString(R.string.b2b_unexpected_error_occurred))
    }

    override fun userInfoSubmissionSuccessful() {
        // The tracker must be a UserInfoTrackerImpl, or this cast throws; through it the code
        // reaches the tracking manager and the transaction id sent with the event.
        val userInfoTracker = tracker as UserInfoTrackerImpl
        userInfoTracker.wfTrackingManager.trackEventWithPayload(
            "B2B_APP_PHONE_NUMBER",
            TrackingAction.TAP,
            null,
            null,
            userInfoTracker.trackingInfo.transactionId
        )
        (presenter as UserInfoPresenterImpl?)?.removeActivityIndicator()
        router?.navigateToCompanyInfo()
    }

    override fun clearSubscriptions() {
        repository.clear()
    }
}
