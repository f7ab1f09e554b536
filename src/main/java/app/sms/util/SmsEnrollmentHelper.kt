package app.sms.util

import app.auth.model.Customer
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.lists.rename.Logger
import app.login.session.LoginPathType
import io.reactivex.disposables.CompositeDisposable

/**
 * Implementation of presenter to determination if user is able to enroll.
 */
class SmsEnrollmentHelper(featureTogglesHelper: FeatureTogglesHelper) : SmsEnrollmentPresenter {

    /**
     * Stays false until the toggle emits, so enrollment stays hidden if the toggle is slow or
     * fails.
     */
    private var smsEnrollmentFT: Boolean = false
    private val compositeDisposable = CompositeDisposable()

    // The subject of our mvp
    private lateinit var out: SmsEnrollmentView

    init {
        // take(1) reads the toggle once; later toggle changes are ignored for this helper's
        // lifetime.
        val disposable = featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.SMS_ENROLLMENT_ENABLED)
                .take(1)
                .subscribe({ smsEnrollmentFT = it }, {
                    val msg = "error observing feature toggle"
                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, it)
                    Logger.warning(TAG, msg, error)
                })
        compositeDisposable.add(disposable)
    }

    override fun showForPath(loginPathType: LoginPathType) {
        // Enrollment is never offered during checkout.
        val path = loginPathType != LoginPathType.CHECKOUT
        if (smsEnrollmentFT && path) {
            out.showEnrollment()
        } else {
            out.showNoEnrollment()
        }
    }

    override fun loadEnrollment(customerDataModel: Customer, loginPathType: LoginPathType) {
        // With no enrollment record there is nothing to offer.
        val enrollment = customerDataModel.numberEnrollment ?: run {
            out.showNoEnrollment()
            return
        }

        // verified must be exactly false, so a null hides enrollment; a null disabled still allows
        // it.
        val showEnrollment = smsEnrollmentFT &&  // our main toggle
                loginPathType != LoginPathType.CHECKOUT &&  // they are not checking out
                enrollment.disabled != true &&  // user has not disabled it
                enrollment.verified == false
        // user has not been verified yet
        if (showEnrollment) {
            val number = enrollment.phoneNumber
            // With no stored number the user is asked to enroll; otherwise the known number is
            // shown.
            if (number == null) {
                out.showEnrollment()
            } else {
                out.showPhoneNumber(number)
            }
        } else {
            out.showNoEnrollment()
        }
    }

    /**
     * Must run before showForPath or loadEnrollment, or the lateinit access throws.
     */
    override fun attach(subject: SmsEnrollmentView) {
        this.out = subject
    }

    override fun clear() {
        compositeDisposable.dispose()
    }

    companion object {
        private const val PACKAGE_NAME = "com.example.login.sms.util"
        private const val TAG = "SMSEnrollmentHelper"
    }
}
