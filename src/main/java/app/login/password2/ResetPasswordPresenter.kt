/*
 * Drives the reset or create password screen. It registers itself with the PasswordPresenterImpl
 * interactor. When a view with empty state is attached, it logs a display event and asks the
 * interactor for a password result using the minimum-length resource. The PasswordView callback
 * onPasswordResult builds a fresh PasswordViewModel and appends title, password input, hint and
 * optional save-button bricks to the view's data manager. Errors re-enable the save button through
 * hideLoading, and setSaveButtonLoading disables it while work runs. Every interactor call casts
 * to PasswordPresenterImpl and every tracker call casts to ResetPasswordTracker, so other
 * implementations fail with ClassCastException.
 */
package app.login.password2

import android.content.Intent
import android.content.res.Resources
import app.databinding26.brick.Brick
import app.databinding26.padding.BrickPaddingFactory
import app.mvp.BackNavigable
import app.mvp.ScribePageViewPresenter
import app.mvp.ViperRouter
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.SpacingDensity
import app.design.token.TextColor
import app.design.token.TextStyle
import app.featuretoggles.FeatureTogglesHelper
import app.loading.LoadingButtonFactory
import app.loading.SpinnerLottieView
import app.core.main.BR
import app.login.R
import app.login.password.PasswordInputState
import app.login.viewmodel.PasswordViewModel
import app.tracking.TrackingAction
import app.tracking.event2.UserActionType
import app.tracking2.ScribeDependencies
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.button.LoadingButtonComponent
import io.reactivex.Scheduler

/**
 * Serves as the presenter, as the PasswordView callback target and as the PasswordInteractions
 * listener of the view model it creates; isResetPassword only picks the title text.
 */
class ResetPasswordPresenter(
        private val animatedView: SpinnerLottieView?,
        private val brickPaddingFactory: BrickPaddingFactory,
        private val isResetPassword: Boolean,
        internal val interactor: PasswordPresenter,
        internal val resources: Resources,
        private val tracker: PasswordTracker,
        networkThread: Scheduler,
        uiThread: Scheduler,
        featureTogglesHelper: FeatureTogglesHelper,
        scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(networkThread, uiThread, featureTogglesHelper, scribeEventHelper),
    PasswordView,
    PasswordViewModel.PasswordInteractions {

    /**
     * Null between detachView and the next attachView, which makes onPasswordResult skip all brick
     * building.
     */
    private var view: PasswordState? = null
    /**
     * Replaced on every onPasswordResult, and its max length is the fallback when a result arrives
     * without one.
     */
    internal var passwordViewModel: PasswordViewModel? = null
    private var router: PasswordRouter? = null
    /**
     * Set only when a save button is built and left at its previous value when animatedView is
     * null; hideLoading and setSaveButtonLoading do nothing while it is null.
     */
    private var saveButtonViewModel: LoadingButtonComponent.LoadingButtonViewModel? = null

    /**
     * Hands this presenter to the interactor at construction, before any view is attached, and
     * throws ClassCastException unless interactor is a PasswordPresenterImpl.
     */
    init {
        (interactor as PasswordPresenterImpl).setPresenter(this)
    }

    /**
     * The two casts repeat the parameters' declared types, and the router reaches the interactor
     * before the view is stored.
     */
    override fun attachView(screen: PasswordState, navigator: PasswordRouter) {
        val passwordView = screen as PasswordState
        val passwordRouter = navigator as PasswordRouter
        (interactor as PasswordPresenterImpl).setRouter(passwordRouter)
        this.router = passwordRouter
        this.view = passwordView

        // Tracking and the result request run only when the attached state reports isEmpty, so a
        // re-attach with existing content skips both.
        if (passwordView.isEmpty()) {
            val resetPasswordTracker = tracker as ResetPasswordTracker
            resetPasswordTracker.queueTrackEvent(
                    "resetpassword",
                    TrackingAction.DISPLAY,
                    "resetpassword",
                    null,
                    resetPasswordTracker.trackingInfo.transactionId
            )
            // The minimum length comes from an integer resource, and the same resource fills the
            // hint text in onPasswordResult.
            val minLimit = resources.getInteger(R.integer.login_password_min_limit)
            (interactor as PasswordPresenterImpl).sendPasswordResult(minLimit)
        }
    }

    /**
     * Dropping view and router first means a later onPasswordResult finds no data manager and adds
     * no bricks.
     */
    override fun detachView() {
        view = null
        router = null
        (interactor as PasswordPresenterImpl).onViewDestroyed()
    }

    /**
     * Re-enables the save button and logs the short-password error through the tracker's
     * resetpassword source.
     */
    override fun onValidationFailed() {
        hideLoading()
        (tracker as ResetPasswordTracker).trackEvent("login_error_short_pw", UserActionType.ERROR)
    }

    override fun onPasswordResult(passwordDataModel: PasswordInputState, maxLength: Int?, emailOrPhone: String?) {
        // Without a given length, the limit of the current view model is used.
        val passwordMaxLength = maxLength ?: passwordViewModel?.getMaxLength()!!
        // A new view model is created even when no view is attached, so later showError messages
        // go to this instance.
        passwordViewModel = PasswordViewModel(passwordDataModel, resources, this)
        // Bricks are appended in the order title, password input, hint, save button; nothing is
        // cleared first, so each call adds to what the data manager already holds.
        view?.dataManager?.let { brickDataManager ->
            val title =
                    if (isResetPassword) resources.getString(R.string.login_reset_your_password) else resources.getString(
                            R.string.login_create_a_new_password
                    )

            val titleViewModel = TextComponentFactory.createTextComponent(TitleTextStyle.TitlePageStyle())
            titleViewModel.text = title
            BrickFactory(titleViewModel)
                    .apply { setPadding(brickPaddingFactory.createUniformPadding(Spacing.Spacing2000.resId)) }
                    .createBrick()
                    .addTo(brickDataManager)

            Brick.BrickBuilder(R.layout.login_brick_show_hide_input_error)
                    .apply {
                        // Binds the new passwordViewModel as BR.viewModel, so the layout shows the
                        // same instance that showError updates.
                        addBindingVariable(
                                BR.viewModel,
                                passwordViewModel
                        )
                        setPadding(
                                brickPaddingFactory.createPadding(
                                        Spacing.Spacing1500.resId,
                                        SpacingDensity.CompactSpacing.spacing.resId,
                                        Spacing.Spacing1500.resId,
                                        SpacingDensity.CompactSpacing.spacing.resId
                                )
                        )
                    }
                    .build().addTo(brickDataManager)

            val hintViewModel = TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                            FontAttributes(TextColor.FontColor.PrimaryLabelFontColor, TextStyle.Size1000, FontStyle.Regular)
                    )
            )
            // The hint's placeholder gets the minimum-length integer as text; a limit of 8 would
            // be passed as "8".
            hintViewModel.text = resources.getString(
                    R.string.login_password_hint, resources.getInteger(R.integer.login_password_min_limit).toString()
            )
            BrickFactory(hintViewModel).apply {
                // Only left and right spacing are given, and the remaining sides come from the
                // factory defaults.
                setPadding(
                        brickPaddingFactory.createPaddingWithDefaults(
                                left = SpacingDensity.RelaxedSpacing.spacing.resId,
                                right = SpacingDensity.RelaxedSpacing.spacing.resId
                        )
                )
            }.createBrick().addTo(brickDataManager)


            // With no animatedView the whole chain yields null and no save button brick is added.
            animatedView?.let {
                LoadingButtonFactory.createLoadingButton(it).apply {
                    buttonViewModel.setText(resources.getString(
                            R.string.login_save_password
                    ))
                    // The click listener receives this presenter and the resolved
                    // passwordMaxLength.
                    buttonViewModel.setButtonClickListener(
                            MinLengthCheck(this@ResetPasswordPresenter, passwordMaxLength)
                    )
                    // Kept so hideLoading and setSaveButtonLoading can toggle this button later.
                    saveButtonViewModel = this
                }
            }?.run {
                // The loading button component is wrapped in a brick with uniform Spacing3000
                // padding before being added.
                val saveButton = BrickFactory(this)
                saveButton.setPadding(brickPaddingFactory.createUniformPadding(Spacing.Spacing3000.resId))
                saveButton.createBrick()
            }?.addTo(brickDataManager)
        }
    }

    override fun destroy() {
        // Parent teardown runs before the interactor clears its repository.
        super.destroy()
        (interactor as PasswordPresenterImpl).clearRepository()
    }

    /**
     * Activity results are forwarded unchanged to the interactor.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        (interactor as PasswordPresenterImpl).onActivityResult(requestCode, resultCode, intent)
    }

    override fun onPasswordChanged(password: String) {
        // No-op. ResetPasswordPresenter doesn't care about keystrokes
    }

    override fun onVisibilityToggled() {
        (tracker as ResetPasswordTracker).trackEvent("show_hide_password", UserActionType.TAP)
    }

    override fun showError(errorMessage: String?) {
        // The save button is re-enabled first, and then the message goes to the current view
        // model, if there is one.
        hideLoading()
        // A null or empty message is replaced by the generic oops string.
        if (errorMessage.isNullOrEmpty()) {
            passwordViewModel?.setErrorMessage(resources.getString(R.string.login_oops_something_went_wrong))
        } else {
            passwordViewModel?.setErrorMessage(errorMessage)
        }
    }

    /**
     * Stops the loading animation and re-enables the button, reversing setSaveButtonLoading.
     */
    override fun hideLoading() {
        saveButtonViewModel?.finishLoadingAsync()
        saveButtonViewModel?.buttonViewModel?.setEnabled(true)
    }

    fun getInteractor(): PasswordPresenter {
        return interactor
    }

    fun getResources(): Resources {
        return resources
    }

    /**
     * Brings the animation to the front and disables the button, which stays disabled until
     * hideLoading runs.
     */
    fun setSaveButtonLoading() {
        saveButtonViewModel?.bringAnimatedViewToFront()
        saveButtonViewModel?.buttonViewModel?.setEnabled(false)
    }

    companion object {

        /**
         * Reads the internal passwordViewModel field and returns null before the first
         * onPasswordResult.
         */
        internal fun getPasswordViewModel(presenter: ResetPasswordPresenter): PasswordViewModel? {
            return presenter.passwordViewModel
        }
    }
}
