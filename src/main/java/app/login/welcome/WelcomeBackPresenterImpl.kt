/*
 * Runs the welcome-back screen. attachView stores the view, gives the router to the interactor and
 * subscribes to WebAuthn login and challenge errors. It then calls refreshView, which sets the
 * subtitle from the current challenge, shows the content and starts the biometric prompt. Every
 * call to the interactor casts it to WelcomeBackInteractorImpl, so any other implementation fails
 * at runtime. A 404 status dialog means the credential was not found: the biometric flow is
 * completed and the user goes to enter-email. Other matching errors go to the view's error screen.
 * detachView only clears the subscriptions, while destroy disposes them and the interactor for
 * good.
 */
package app.login.welcome

import android.content.res.Resources
import com.eldaza.customer.logfilters.WebAuthnContextualInfoData
import app.biometric.WebAuthnController
import app.creditcard.rtps.offer.ErrorFormattingKt.logError as logErrorWithMessage
import app.mvp.ScribePageViewPresenter
import app.errorhandler.ErrorHandler
import app.dialog.data.DialogData as ErrorTextData
import app.featuretoggles.FeatureTogglesHelper
import app.login.welcome.viewmodel.WelcomeBackViewModel
import app.tracking2.ScribeDependencies
import com.eldaza.login.biometric.login.WelcomeBackFragment
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

internal class WelcomeBackPresenterImpl(
    biometricInteractor: WebAuthnController,
    private val errorHandler: ErrorHandler,
    private val fragment: WelcomeBackFragment,
    interactor: WelcomeBackInteractorContract,
    private val resources: Resources,
    private val welcomeBackViewModel: WelcomeBackViewModel,
    networkThread: Scheduler,
    uiThread: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(
    networkThread,
    uiThread,
    featureTogglesHelper,
    scribeEventHelper
), WelcomeBackPresenterContract {
    /**
     * Non-null only between attachView and detachView.
     */
    private var view: WelcomeBackView? = null

    private val biometricInteractor: WebAuthnController = biometricInteractor
    private val interactor: WelcomeBackInteractorContract = interactor
    /**
     * Holds the error-text subscription. clear on detach allows a later attachView to subscribe
     * again, while dispose on destroy does not.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        private const val PACKAGE_NAME = "com.eldaza.login.biometric.login"
        const val TAG = "WelcomeBackPresenter"
        // Compared with StatusDialogData.code to spot a credential that could not be found.
        private const val NOT_FOUND = 404
        private const val ERROR_MESSAGE = "Could not fetch error dialog data"
        private const val CREDENTIAL_NOT_FOUND_ERROR =
            "Credential not found during challenge : code 404"
    }

    /**
     * Registers this presenter before any view is attached, so the interactor has it from
     * construction on.
     */
    init {
        (interactor as WelcomeBackInteractorImpl).setPresenter(this)
    }

    /**
     * Runs on every attach and every refresh, so each call opens the biometric dialog again
     * whenever a challenge exists. The subtitle gets the challenge even when it is null.
     */
    fun refreshView() {
        welcomeBackViewModel.setSubtitle(biometricInteractor.challenge)

        view?.updateViewModel(welcomeBackViewModel)
        view?.showContentView()
        (interactor as WelcomeBackInteractorImpl).loginWithBiometric()
    }

    override fun attachView(view: WelcomeBackView, router: WelcomeBackRouter) {
        this.view = view
        (interactor as WelcomeBackInteractorImpl).setRouter(router)
        // Back navigation is tracked before the error subscription and the refresh are set up.
        if (view.isNavigatingBack) {
            (interactor as WelcomeBackInteractorImpl).onBackNavigation()
        }

        compositeDisposable.add(
            errorHandler
                .errorTextStream
                .filter {
                    // Only errors tagged with WebAuthn Login or Challenge info reach this screen.
                    // A null contextualData fails both checks and is dropped.
                    it.contextualData?.info is WebAuthnContextualInfoData.Login ||
                        it.contextualData?.info is WebAuthnContextualInfoData.Challenge
                }
                .observeOn(uiThread)
                .subscribe(
                    {
                        // For example, a StatusDialogData with code 404 completes the flow and
                        // goes to enter-email, while code 500 or a different dialog type shows the
                        // error screen.
                        if (it is ErrorTextData.StatusDialogData &&
                            it.code == NOT_FOUND
                        ) {
                            // Logged with a null throwable, since there is only a status code and
                            // no exception here.
                            logErrorWithMessage(
                                TAG,
                                PACKAGE_NAME,
                                CREDENTIAL_NOT_FOUND_ERROR,
                                null
                            )
                            // The controller's onComplete runs before the interactor navigates
                            // away.
                            biometricInteractor.onComplete()
                            (interactor as WelcomeBackInteractorImpl).biometricFail()
                        } else {
                            // Uses the view passed to attachView rather than the nullable field;
                            // detachView clears this subscription first, so it stops along with
                            // it.
                            view.showErrorScreen(it)
                        }
                    },
                    {
                        // An error here ends the subscription and is only logged, with no
                        // navigation, until the next attachView.
                        logErrorWithMessage(
                            TAG,
                            PACKAGE_NAME,
                            ERROR_MESSAGE,
                            it
                        )
                    }
                )
        )

        refreshView()
    }

    override fun detachView() {
        // clear, unlike dispose, keeps the container usable for the next attachView.
        compositeDisposable.clear()
        view = null
        (interactor as WelcomeBackInteractorImpl).onViewDestroyed()
    }

    /**
     * Disposes this presenter's subscriptions, then the base class state, then the interactor's
     * two subscriptions.
     */
    override fun destroy() {
        compositeDisposable.dispose()
        super.destroy()
        (interactor as WelcomeBackInteractorImpl).dispose()
    }

    /**
     * Same path as attach, including another biometric prompt when a challenge exists.
     */
    override fun refresh() {
        refreshView()
    }
}
