/*
 * Builds the trouble-signing-in screen once and wires its buttons to the interactor. The auth type
 * in the data model picks one of two layouts. For MAGIC_LINK, the main button sends the link, and
 * a text action below an "or" label sends a password reset. For any other type, the main button
 * requests an SMS code, and a second full button switches to the magic-link flow. attachView fills
 * the view only while it is empty, so a re-attached view keeps its widgets. The presenter
 * registers itself with the interactor at construction.
 */
package login.forgotpassword

import android.view.View
import android.content.res.Resources
import app.common.text.util.createTextComponentAAfterReset
import android.view.Gravity
import app.auth.model.AuthenticationFactor
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.featuretoggles.FeatureTogglesHelper
import app.mvp.ScribePageViewPresenter
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.tracking2.ScribeDependencies
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import io.reactivex.Scheduler
import ui.components.ids.LoginStrings
import login.forgotpassword2.ForgotPasswordDataModel

class ForgotPasswordPresenterImpl(
    private val interactor: ForgotPasswordInteractor,
    private val tracker: ForgotPasswordTracker,
    private val forgotPasswordDataModel: ForgotPasswordDataModel,
    private val resources: Resources,
    networkThread: Scheduler,
    uiThread: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(networkThread, uiThread, featureTogglesHelper, scribeEventHelper),
    ForgotPasswordPresenter {
    /**
     * Both references are held only between attachView and detachView, which nulls them.
     */
    private var view: ForgotPasswordView? = null
    private var router: ForgotPasswordRouter? = null

    /**
     * Runs once per presenter instance, before any attachView, so the interactor has its presenter
     * from construction.
     */
    init {
        interactor.setPresenter(this)
    }

    /**
     * Clearing the interactor's router through onViewDestroyed means button taps that arrive after
     * detach trigger no navigation.
     */
    override fun detachView() {
        view = null
        router = null
        interactor.onViewDestroyed()
    }

    override fun attachView(
        view: ForgotPasswordView,
        router: ForgotPasswordRouter?
    ) {
        this.view = view
        this.router = router
        // Computed on every attach but used only while building an empty view. The click handlers
        // capture this same value, so the layout and the button actions always agree.
        val isMagicLink =
            forgotPasswordDataModel.authType == AuthenticationFactor.MAGIC_LINK
        // isEmpty keeps the title and buttons from being added twice when the same view is
        // attached again. The display event is likewise tracked only on this first build.
        if (view.isEmpty()) {
            tracker.trackDisplayTroubleOptions()

            val textComponentFactory = TextComponentFactory
            val title = textComponentFactory.createTextComponentAAfterReset()
            title.text = resources.getString(LoginStrings.login_having_trouble_signing_in)
            val description = if (isMagicLink) resources.getString(LoginStrings.login_send_a_link_to_get_into_account) else resources.getString(
                LoginStrings.login_choose_how_to_sign_in
            )
            val subtitle = textComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Bold
                    )
                )
            )
            subtitle.text = description
            view.addText(title, subtitle)

            val buttonText =
                if (isMagicLink) resources.getString(LoginStrings.login_email_link_now) else resources.getString(
                    LoginStrings.login_text_me_a_code
                )
            // A zero resource keeps the button's own backgrounds
            val noBackgroundRes: Int? = 0
            val primaryButton =
                ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()
            noBackgroundRes?.takeIf { it != 0 }?.let { primaryButton.setBackgroundDrawableResDisabled(it) }
            noBackgroundRes?.takeIf { it != 0 }?.let { primaryButton.setBackgroundDrawableResEnabled(it) }
            primaryButton.setText(buttonText)
            // Tracking runs first, so the tracker is called even when the interactor has no router
            // and the navigation step does nothing.
            primaryButton.setButtonClickListener {
                if (isMagicLink) {
                    tracker.trackSelectEmail()
                    interactor.showMagicLinkSent()
                } else {
                    tracker.trackSelectSms()
                    interactor.requestSmsCode()
                }
            }
            view.addFirstButton(primaryButton)


            // The second action offers whichever path the main button did not. Magic-link users
            // get a password-reset text link under an "or" label; everyone else gets a full button
            // into the magic-link flow.
            if (isMagicLink) {
                val orSubtitle = textComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            TextColor.FontColor.MutedLabelFontColor, TextStyle.Size1000, FontStyle.Regular
                        )
                    )
                )
                orSubtitle.text = resources.getString(LoginStrings.login_or_lower)
                orSubtitle.textGravity = Gravity.CENTER
                val secondaryButton = ActionTextComponent.ActionTextViewModel(
                    ActionTextStyle(
                        drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                        fontAttributes = FontAttributes(
                            ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                            ActionTextStyle.ActionTextFontSize.FontSize1000,
                            ActionTextStyle.ActionTextFontStyle.BaseRegular
                        )
                    )
                )
                secondaryButton.setText(resources.getString(LoginStrings.login_reset_password))
                secondaryButton.setClickAction { _: View -> interactor.showPasswordResetSent() }
                secondaryButton.viewModelState.spacing = -1
                secondaryButton.maxLines = 1
                view.addSecondButton(orSubtitle, secondaryButton)
            } else {
                val secondaryButton =
                    ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()
                noBackgroundRes?.takeIf { it != 0 }?.let { secondaryButton.setBackgroundDrawableResDisabled(it) }
                noBackgroundRes?.takeIf { it != 0 }?.let { secondaryButton.setBackgroundDrawableResEnabled(it) }
                // Uses the same label as the magic-link main button because this button leads into
                // that flow, where the router opens a new screen built with MAGIC_LINK. Unlike the
                // main button, this tap calls no tracker method.
                val mailButtonLabelRes = resources.getString(LoginStrings.login_email_link_now)
                secondaryButton.setText(mailButtonLabelRes)
                secondaryButton.setButtonClickListener { interactor.switchToMagicLink() }
                view.addSecondButton(secondaryButton)
            }
        }
        // Runs on every attach, even when the view was already filled, because detachView clears
        // the interactor's router.
        interactor.setRouter(router)
    }
}
