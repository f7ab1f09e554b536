package app.login.emailsent

import android.content.res.Resources
import app.brick3.CountViewModel
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.featuretoggles.FeatureTogglesHelper
import app.login.R
import app.login.passwordreset.model.EmailCredentials
import app.login.passwordreset.model.PasswordResetTypes.PasswordResetType
import app.mvp.ScribePageViewPresenter
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.tracking2.ScribeDependencies
import app.ui.model.CountModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import io.reactivex.Scheduler

/**
 * The email-sent screen: it tells where the email went, offers to send it again (or, for a hard
 * lock, to call support), to go back for another email, and the support number. A password reset
 * or magic link asked for on the forgot-password screen is sent as the screen first shows.
 */
class EmailSentPresenterImpl(
    val resources: Resources,
    val interactor: EmailSentInteractor,
    val tracker: EmailSentTracker,
    private val dataModel: EmailCredentials,
    networkThread: Scheduler,
    uiThread: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(networkThread, uiThread, featureTogglesHelper, scribeEventHelper), EmailSentPresenter {

    var view: EmailSentView? = null
    /** Set as the screen first shows: the display is tracked, and the email sent, once. */
    private var shown = false

    init {
        interactor.presenter = this
    }

    override fun attachView(view: EmailSentView, router: EmailSentRouter?) {
        this.view = view
        interactor.router = router
        view.showHeaderText(TextComponentFactory.createTextComponent(TitleTextStyle.TitlePageStyle()).apply {
            text = resources.getString(R.string.login_check_your_email)
        })
        view.showSubHeaderText(CountViewModel(CountModel(resources.getString(R.string.login_email_sent_to, dataModel.email))))
        view.showResendEmailButton(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            setText(resources.getString(
                if (dataModel.emailType == PasswordResetType.HardLocked) R.string.login_call_support else R.string.login_resend_email))
            setButtonClickListener(EmailTypeLoadAction(this@EmailSentPresenterImpl, dataModel.emailType))
        })
        view.showWrongEmailText(actionText(resources.getString(R.string.login_wrong_email), ResendEmailAction(this)))
        view.showCustomerSupportFields(
            TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(
                TextColor.FontColor.MutedLabelFontColor, TextStyle.Size1000, FontStyle.Regular))).apply {
                text = resources.getString(R.string.login_need_help)
            },
            actionText(resources.getString(R.string.login_support_service_number), ContactSupportAction(this))
        )
        if (shown) return
        shown = true
        tracker.trackDisplay()
        when (dataModel.emailType) {
            PasswordResetType.UserPasswordReset -> interactor.sendResetEmail()
            PasswordResetType.MagicLink -> interactor.sendMagicLink()
            else -> Unit
        }
    }

    private fun actionText(text: String, action: () -> Unit) = ActionTextComponent.ActionTextViewModel(
        ActionTextStyle(
            drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
            fontAttributes = FontAttributes(
                ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                ActionTextStyle.ActionTextFontSize.FontSize1000,
                ActionTextStyle.ActionTextFontStyle.BaseRegular
            )
        )
    ).apply {
        setText(text)
        setClickAction(action)
    }

    /** The email went out (again). */
    fun onEmailSent() {
        view?.removeLoadingIcon()
        view?.showSnackbar(resources.getString(R.string.login_email_sent))
    }

    fun onSendError(message: String?) {
        view?.removeLoadingIcon()
        view?.showSnackbar(message ?: resources.getString(R.string.login_oops_something_went_wrong))
    }

    override fun trackScreenView() {
        tracker.trackBack()
    }

    override fun detachView() {
        view = null
        interactor.router = null
    }

    override fun destroy() {
        super.destroy()
        interactor.presenter = null
    }
}
