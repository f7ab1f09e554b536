/*
 * Builds and drives the SMS code entry screen for two flows, chosen once from the data model's
 * flow type: forgot-password sign-in and phone enrollment. attachView stores the view and router,
 * and for an empty view it records the start and calls interactor.onCancel. onCancelled then fills
 * the view with text, the code input, buttons and links, each wired to an action object that holds
 * this presenter. The interactor reports back through showLoading, showError and
 * stopPrimaryLoadingAnimation. Those calls touch the view only while one is attached, and
 * showError also needs the input model that onCancelled creates.
 */
package app.login.sms

import android.content.res.Resources
import android.text.InputType
import android.view.Gravity
import android.view.ViewGroup
import app.mvp.BackNavigable
import app.mvp.ScribePageViewPresenter
import app.mvp.ViperRouter
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.ActionTextStyle.ActionTextFontColor
import app.textcomponent.style.ActionTextStyle.ActionTextFontSize
import app.textcomponent.style.ActionTextStyle.ActionTextFontStyle
import app.textcomponent.style.SpacedTextStyle
import app.textinput.TextInputPresets
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor.ActionFontColor as ActionLabelFontColor
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.design.token.TextStyle.Size1000 as FontSize1000
import app.design.token.FontStyle.Bold as BoldFontStyle
import app.design.token.FontStyle.Regular as RegularFontStyle
import ui.components.ids.LoginStrings
import app.login.password.PasswordFlowType
import app.main.login.verification.sms.viewmodel.SmsVerifyPresenter as SmsVerifyInputViewModel
import app.auth.smsverify.model.SmsVerifyDataModel
import app.tracking2.ScribeDependencies
import app.featuretoggles.FeatureTogglesHelper
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.SecondaryButtonViewModel
import io.reactivex.Scheduler

class SmsVerifyPresenter(
      internal val interactor: SmsVerifyInteractor,
      internal val tracker: SmsVerifyTracking,
      private val resources: Resources,
      private val dataModel: SmsVerifyDataModel,
      networkThread: Scheduler,
      uiThread: Scheduler,
      featureTogglesHelper: FeatureTogglesHelper,
      scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(
      networkThread,
      uiThread,
      featureTogglesHelper,
      scribeEventHelper
), SmsLandingView {
  /**
   * Stays null until attachView runs and again after detachView, and view-dependent calls do
   * nothing while it is null.
   */
  internal var view: SmsVerifyView? = null
  /**
   * Assigned only in onCancelled, so calling showError before the screen is built throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var smsVerifyViewModel: SmsVerifyInputViewModel
  internal lateinit var signInButton: ButtonViewModel
  /**
   * True only for the FORGOT_PASSWORD flow; every other flow type gets the enrollment layout with
   * the edit and skip links.
   */
  internal val isSigningIn = dataModel.flowType == PasswordFlowType.FORGOT_PASSWORD

  init {
    // Registers with the interactor at construction, so it can call back before any view is
    // attached.
    interactor.setPresenter(this)
  }

  override fun attachView(
      view: SmsVerifyView,
      viperRouter: SmsNavigator?
  ) {
    this.view = view as SmsVerifyView
    interactor.setRouter(viperRouter as SmsNavigator?)
    // Start tracking and interactor.onCancel run only for a view that has no components yet, so
    // re-attaching a filled view does not record the start a second time.
    if (view.isEmpty()) {
      tracker.trackStart()
      interactor.onCancel()
    }
  }

  // Fills the view with the verification screen components
  override fun onCancelled() {
    // Returns without building anything when no view is attached.
    val smsVerifyView = view ?: return

    // Enrollment shows the full formatted number, and sign-in shows only the last digits when
    // present. For example, lastFourDigits "1234" gives the sign-in string, a space, then "1234.",
    // and a null suffix falls back to the generic sign-in text.
    val descriptionMessage: String = when {
      !isSigningIn -> {
        StringBuilder().also { sb ->
          sb.append(resources.getString(LoginStrings.login_enter_the_code_we_sent_to)).append(' ')
          sb.append(dataModel.formattedPhoneNumber)
        }.toString()
      }
      else -> {
        dataModel.lastFourDigits?.let { numberSuffix ->
          "${resources.getString(LoginStrings.login_enter_the_code_sent_to_phone_with_number)} $numberSuffix."
        }
            ?: resources.getString(LoginStrings.login_enter_the_code_sent_to_phone)
      }
    }

    smsVerifyView.addText(
        TextComponentFactory.createTextComponent().apply {
          text = resources.getString(LoginStrings.login_confirm_verification_code)
        },
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    DefaultLabelFontColor,
                    FontSize1000,
                    BoldFontStyle
                )
            )
        ).apply {
          text = descriptionMessage
        }
    )

    // The edit-number link appears only in enrollment, where NavigateAction gets this presenter to
    // act on it.
    if (!isSigningIn) {
      smsVerifyView.addActionText(
          ActionTextViewModel(
              ActionTextStyle(
                  drawableColor = ActionLabelFontColor,
                  fontAttributes = FontAttributes(
                      ActionTextFontColor.PrimaryLabel,
                      ActionTextFontSize.FontSize1000,
                      ActionTextFontStyle.BaseRegular
                  )
              )
          ).apply {
            text = resources.getString(LoginStrings.login_edit_number)
            setClickAction(NavigateAction(this@SmsVerifyPresenter))
          }
      )
    }

    val defaultIcon = 0
    // With defaultIcon 0, takeIf yields null, so setIconRes is never called and the primary button
    // has no icon.
    signInButton = PrimaryButtonViewModel().apply {
      defaultIcon.takeIf { it != 0 }?.let { setIconRes(it) }
      defaultIcon.takeIf { it != 0 }?.let { setIconRes(it) }
      setText(when {
        isSigningIn -> resources.getString(LoginStrings.login_sign_in)
        else -> resources.getString(LoginStrings.login_submit)
      })
      // SubmitAction receives both the button and this presenter.
      setButtonClickListener(SubmitAction(this, this@SmsVerifyPresenter))
    }

    val codeHelperMessage: String = when {
      isSigningIn -> resources.getString(LoginStrings.login_enter_code)
      else -> resources.getString(LoginStrings.login_temporary_code)
    }

    // The input model keeps the data model, so showError can read the code typed so far through
    // dataModel.fullCode.
    smsVerifyViewModel = SmsVerifyInputViewModel(
        dataModel,
        TextInputPresets.createSingleLineInput().apply {
          labelName = codeHelperMessage
          helperText = codeHelperMessage
          // A cap of 6 digits matches the length that showError requires before it re-enables the
          // button.
          maxLength = 6
          inputType = InputType.TYPE_CLASS_NUMBER
          // Prefilling with the stored code restores any digits already entered when the screen is
          // rebuilt.
          text = dataModel.fullCode
          clearTextClickListener = ClearInputAction(this)
        },
        SmsVerifyInteractionsImpl(this)
    )

    smsVerifyView.addLegacyInputField(smsVerifyViewModel.inputViewModel)
    smsVerifyView.addErrorField(smsVerifyViewModel.errorViewModel)

    // The resend control differs by flow. Sign-in gets a full-width action text and enrollment
    // gets a full-width secondary button, and each passes its own first argument to
    // SmsCodeResendHandler.
    if (isSigningIn) {
      smsVerifyView.addButtons(
          signInButton,
          ActionTextViewModel(
              ActionTextStyle(
                  drawableColor = ActionLabelFontColor,
                  fontAttributes = FontAttributes(
                      ActionTextFontColor.PrimaryLabel,
                      ActionTextFontSize.FontSize1000,
                      ActionTextFontStyle.BaseRegular
                  )
              )
          ).apply {
            text = resources.getString(LoginStrings.login_send_new_code)
            setClickAction(SmsCodeResendHandler(0, this@SmsVerifyPresenter))
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            alignment = 1
          }
      )
    } else {
      signInButton.fillParent()
      smsVerifyView.addButtons(
          signInButton,
          SecondaryButtonViewModel().apply {
            fillParent()
            setText(resources.getString(LoginStrings.login_send_new_code))
            setButtonClickListener(SmsCodeResendHandler(1, this@SmsVerifyPresenter))
            setIconRes(0)
          }
      )
    }

    // The centred, muted disclaimer is added in both flows.
    smsVerifyView.addDisclaimer(
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    MutedLabelFontColor,
                    FontSize1000,
                    RegularFontStyle
                )
            )
        ).apply {
          text = resources.getString(LoginStrings.login_sms_verification_disclaimer)
          textGravity = Gravity.CENTER
        }
    )

    // The skip link is offered only in enrollment and routes through SkipAction with this
    // presenter.
    if (!isSigningIn) {
      smsVerifyView.addSkipConfirmation(
          ActionTextViewModel(
              ActionTextStyle(
                  drawableColor = ActionLabelFontColor,
                  fontAttributes = FontAttributes(
                      ActionTextFontColor.PrimaryLabel,
                      ActionTextFontSize.FontSize1000,
                      ActionTextFontStyle.BaseRegular
                  )
              )
          ).apply {
            text = resources.getString(LoginStrings.login_skip_confirmation)
            setClickAction(SkipAction(this@SmsVerifyPresenter))
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            alignment = 1
          }
      )
    }
  }

  override fun detachView() {
    // Dropping the view turns onCancelled and stopPrimaryLoadingAnimation into no-ops until the
    // next attachView.
    view = null
  }

  override fun showLoading() {
    // Only the ENROLLMENT flow reacts here, by calling interactor.skip, and other flow types
    // ignore the call.
    if (dataModel.flowType == PasswordFlowType.ENROLLMENT) {
      interactor.skip()
    }
  }

  override fun showError(message: String?) {
    // A null or empty message is replaced by the generic unexpected-error string before the input
    // is reset.
    smsVerifyViewModel.resetInput(
        if (message.isNullOrEmpty()) {
          resources.getString(LoginStrings.login_unexpected_error_occurred)
        } else {
          message
        }
    )
    // The button is enabled only at exactly 6 digits. For example, fullCode "12345" leaves it
    // disabled and "123456" enables it.
    signInButton.setEnabled(dataModel.fullCode.length == 6)
  }

  override fun stopPrimaryLoadingAnimation() {
    // Does nothing when no view is attached.
    view?.stopPrimaryLoadingAnimation()
  }
}
