/*
 * Bridges the robot-check screen model and the interactor. Checkbox, continue, terms and privacy
 * events from the model go to the interactor, and the interactor's token and error callbacks
 * update the model. attachView must run before any callback that touches viewModel, because
 * viewModel is lateinit and is built there. onContinue likewise needs onTokenReceived to have set
 * tokenResult first.
 */
package login.recaptcha

import android.content.res.Resources
import app.featuretoggles.FeatureTogglesHelper
import app.login.resetpassword.ui.RobotCheckViewModel
import app.mvp.ScribePageViewPresenter
import app.tracking2.ScribeDependencies
import io.reactivex.Scheduler

class RecaptchaPresenterImpl(private val resources: Resources, private val interactor: RecaptchaInteractor, networkThread: Scheduler, uiThread: Scheduler, featureTogglesHelper: FeatureTogglesHelper, scribeEventHelper: ScribeDependencies) :
        ScribePageViewPresenter(networkThread, uiThread, featureTogglesHelper, scribeEventHelper), RecaptchaPresenter, RobotCheckViewModel.Interactions {

    private lateinit var tokenResult: String
    private lateinit var viewModel: RobotCheckViewModel
    private var view: RecaptchaView? = null
    private var interactions: RobotCheckViewModel.Interactions? = null

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: RecaptchaView, router: RecaptchaRouter) {
        this.view = view
        this.interactions = this
        // The model gets this presenter as its Interactions, so its events land in the overrides
        // below.
        viewModel = RobotCheckViewModel(resources, this)
        view.createViews(viewModel)
        interactor.setRouter(router)
    }

    override fun onPrivacyClick() {
        interactor.showGooglePrivacy()
    }

    override fun detachView() {
        this.view = null
        interactor.onViewDestroyed()
    }


    override fun onTermsClick() {
        interactor.showGoogleTerms()
    }

    override fun onTokenReceived(token: String?) {
        // A null token is stored as an empty string, and Continue is still enabled.
        tokenResult = token ?: ""
        viewModel.setContinueEnabled(true)
        viewModel.setErrorVisibility(false)
        viewModel.setShowErrorSilently(false)
    }

    override fun stopTimer() {
        interactor.stopTimer()
    }

    override fun onContinue() {
        interactor.continueWithToken(tokenResult)
    }

    override fun onCheckboxChanged(isChecked: Boolean) {
        // Unchecking only disables Continue. Checking starts verification, or does nothing while
        // the view is detached or has no site key.
        if (!isChecked) {
            viewModel.setContinueEnabled(isChecked)
        } else {
            view?.siteKey?.let {
                interactor.verifyWithRecaptcha(it)
            }
        }
    }

    override fun showError(message: String?) {
        // Unchecking the box lets the user retry, and a null message leaves the model's message
        // text untouched.
        viewModel.setCheckboxChecked(false)
        viewModel.setErrorVisibility(true)
        message?.let {
            viewModel.setErrorMessage(it)
        }
    }
}
