/*
 * Builds a bottom-sheet dialog that explains why cart finalization failed and offers retry or
 * call-us actions. The caller sets an error type and a listener through the setters before the
 * dialog is created. onCreateDialog then reads the type to pick the header, the body, the primary
 * button's label and action, and whether a secondary action appears. Button taps report back
 * through CartFinalizeErrorListener, and dismissal, including the forced one on pause, notifies
 * the listener and then drops it.
 */
package cart.finalizeerror

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.ar.util.HelperUtils
import app.cart.basket.CartStrings
import app.ui.drawable.LayoutIds
import app.resources2.ViewIds2
import app.cart.dialog.ManagedBottomSheetFragment
import app.component.foundational.text.TextComponentFactory
import app.design.token.TextColor as Color
import app.design.token.FontAttributes
import app.design.token.TextStyle.Size1000
import app.design.token.FontStyle
import app.design.token.Spacing.Spacing1000
import app.design.token.Spacing.Spacing2000
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import cart.finalizeerror.CartFinalizeErrorType.AFTERPAY_AUTH_FAILED
import cart.finalizeerror.CartFinalizeErrorType.CREDIT_CARD_AUTH_FAILED
import cart.finalizeerror.CartFinalizeErrorType.PAYPAL_AUTH_FAILED
import cart.finalizeerror.CartFinalizeErrorType.SELECT_PAYMENT_FAILED
import cart.finalizeerror.CartFinalizeErrorType.THREE_D_S_FAILED
import cart.finalizeerror.CartFinalizeErrorType.UNEXPECTED_WAYPAY_ERROR
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.text.TextComponent.TextViewModel as TextComponentViewModel
import app.browse.StyleIds

class CartFinalizeErrorSheet : ManagedBottomSheetFragment() {

    /**
     * Returns the same style that is passed to the BottomSheetDialog below, so the fragment theme
     * and the dialog theme agree.
     */
    override fun getTheme(): Int {
        return StyleIds.DialogsModalSheetTheme
    }

    /**
     * Reads cartFinalizeErrorType once, at creation time. A null type falls through to every else
     * branch: the generic header, the challenge body and the challenge button labels, with the
     * primary tap calling onCallUs and the secondary tap doing nothing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context: Context? = getContext()
        // Inflated without a parent because the dialog takes ownership of the layout through
        // setContentView below.
        val view: View = View.inflate(
            context,
            LayoutIds.cart_finalize_error_bottom_sheet,
            null /* root */
        )

        val bottomSheetDialog = BottomSheetDialog(view.context, StyleIds.DialogsModalSheetTheme)

        val headerTextView: TextComponent =
            view.findViewById(ViewIds2.header_text)
        val headerTextViewModel: TextComponentViewModel = HelperUtils.createPreparedTitleSectionText(TextComponentFactory)
        // SELECT_PAYMENT_FAILED and UNEXPECTED_WAYPAY_ERROR share one header. Types not listed
        // here, such as GENERIC_FAILED or KLARNA_FAILED, get the general error header.
        headerTextViewModel.text = (
            getString(
                when (cartFinalizeErrorType) {
                    CREDIT_CARD_AUTH_FAILED -> CartStrings.cart_finalize_bottom_sheet_error_auth_header_text
                    PAYPAL_AUTH_FAILED -> CartStrings.payments_paypal_auth_error_header_text
                    AFTERPAY_AUTH_FAILED -> CartStrings.payments_afterpay_auth_error_header_text
                    SELECT_PAYMENT_FAILED,
                    UNEXPECTED_WAYPAY_ERROR -> CartStrings.something_went_wrong

                    THREE_D_S_FAILED -> CartStrings.cart_finalize_bottom_sheet_error_3ds_header_text
                    else -> CartStrings.cart_finalize_bottom_sheet_error_header_text
                },
            )
        )
        headerTextView.componentViewModel = headerTextViewModel

        val bodyTextView: TextComponent =
            view.findViewById(ViewIds2.body_text)
        val bodyTextViewModel: TextComponentViewModel =
            TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        Color.FontColor.DefaultLabelFontColor,
                        Size1000,
                        FontStyle.Regular,
                    ),
                ),
            )

        // Uses the same grouping as the header, but the fallback here is the challenge body, so
        // CHALLENGE_FAILED and any other unlisted type show that text.
        bodyTextViewModel.text = (
            getString(
                when (cartFinalizeErrorType) {
                    CREDIT_CARD_AUTH_FAILED -> CartStrings.cart_finalize_bottom_sheet_error_auth_body_text
                    PAYPAL_AUTH_FAILED -> CartStrings.payments_paypal_auth_error_body_text
                    AFTERPAY_AUTH_FAILED -> CartStrings.payments_afterpay_auth_error_body_text
                    SELECT_PAYMENT_FAILED,
                    UNEXPECTED_WAYPAY_ERROR -> CartStrings.cart_finalize_bottom_sheet_error_select_payment_body_text

                    THREE_D_S_FAILED -> CartStrings.cart_finalize_bottom_sheet_error_3ds_body_text
                    else -> CartStrings.cart_finalize_bottom_sheet_error_challenge_body
                },
            )
        )

        bodyTextViewModel.paddingLeftRes = Spacing2000.resId
        bodyTextViewModel.paddingRightRes = Spacing2000.resId
        bodyTextViewModel.paddingTopRes = Spacing1000.resId
        bodyTextViewModel.textGravity = 17
        bodyTextView.componentViewModel = bodyTextViewModel

        val primaryButton: ButtonComponent =
            view.findViewById(ViewIds2.primary_button)
        val primaryButtonViewModel = PrimaryButtonViewModel()

        // A zero resource leaves the default background in place
        0.let {
            if (it == 0) null else it
        }?.let {
            primaryButtonViewModel.setBackgroundDrawableResDisabled(it)
        }

        0.let {
            if (it == 0) null else it
        }?.let {
            primaryButtonViewModel.setBackgroundDrawableResEnabled(it)
        }

        // All three provider auth failures share the auth label, even though AFTERPAY_AUTH_FAILED
        // is routed to onCallUs when tapped.
        primaryButtonViewModel.setText(getString(
            when (cartFinalizeErrorType) {
                CREDIT_CARD_AUTH_FAILED,
                PAYPAL_AUTH_FAILED,
                AFTERPAY_AUTH_FAILED ->
                    CartStrings.cart_finalize_bottom_sheet_error_auth_primary

                SELECT_PAYMENT_FAILED,
                UNEXPECTED_WAYPAY_ERROR -> CartStrings.cart_finalize_bottom_sheet_error_select_payment_primary

                else -> CartStrings.cart_finalize_bottom_sheet_error_challenge_primary
            },
        ))

        // The tap action does not follow the label grouping. Only CREDIT_CARD_AUTH_FAILED,
        // PAYPAL_AUTH_FAILED and SELECT_PAYMENT_FAILED retry payment; every other type, including
        // THREE_D_S_FAILED, calls onCallUs. The listener is null-checked because onDismiss clears
        // it.
        primaryButtonViewModel.setButtonClickListener {
            when (cartFinalizeErrorType) {
                CREDIT_CARD_AUTH_FAILED,
                PAYPAL_AUTH_FAILED,
                SELECT_PAYMENT_FAILED -> {
                    listener?.onPaymentRetry()
                }

                else -> {
                    listener?.onCallUs()
                }
            }
        }

        primaryButton.componentViewModel = primaryButtonViewModel

        // A null result hides the secondary action, so AFTERPAY_AUTH_FAILED and
        // UNEXPECTED_WAYPAY_ERROR show only the primary button. THREE_D_S_FAILED and unlisted
        // types get the challenge secondary label.
        val secondaryButtonText = when (cartFinalizeErrorType) {
            CREDIT_CARD_AUTH_FAILED,
            PAYPAL_AUTH_FAILED,
            SELECT_PAYMENT_FAILED,
            -> {
                getString(CartStrings.cart_call_us)
            }
            // No secondary action for these types
            AFTERPAY_AUTH_FAILED,
            UNEXPECTED_WAYPAY_ERROR -> {
                null
            }
            else -> {
                getString(CartStrings.cart_finalize_bottom_sheet_error_challenge_secondary)
            }
        }
        val secondaryAction: ActionTextComponent =
            view.findViewById(ViewIds2.secondary_action_text)
        if (secondaryButtonText != null) {
            val secondaryButtonViewModel =
                ActionTextViewModel(
                    ActionTextStyle(
                        drawableColor = Color.FontColor.PrimaryLabelFontColor,
                        fontAttributes = FontAttributes(
                            ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                            ActionTextStyle.ActionTextFontSize.FontSize1000,
                            ActionTextStyle.ActionTextFontStyle.BaseRegular,
                        ),
                    ),
                )
            secondaryButtonViewModel.text = secondaryButtonText
            // THREE_D_S_FAILED retries payment here, which is the reverse of its primary button.
            // The listed payment types call onCallUs, and the remaining types, including a null
            // type, do nothing.
            secondaryButtonViewModel.setOnClick {
                when (cartFinalizeErrorType) {
                    CREDIT_CARD_AUTH_FAILED,
                    PAYPAL_AUTH_FAILED,
                    AFTERPAY_AUTH_FAILED,
                    SELECT_PAYMENT_FAILED,
                    UNEXPECTED_WAYPAY_ERROR -> {
                        listener?.onCallUs()
                    }

                    THREE_D_S_FAILED -> {
                        listener?.onPaymentRetry()
                    }

                    else -> Unit
                }
            }
            secondaryAction.componentViewModel = secondaryButtonViewModel
        } else {
            // GONE rather than INVISIBLE, so the hidden action takes up no space in the sheet.
            secondaryAction.visibility = View.GONE
        }

        bottomSheetDialog.setContentView(view)
        return bottomSheetDialog
    }

    // region: Dependencies
    private var cartFinalizeErrorType: CartFinalizeErrorType? = null
    /**
     * Set to null in onDismiss, so any callback that fires after dismissal reaches no one.
     */
    private var listener: CartFinalizeErrorListener? = null
    // endregion: Dependencies

    // region: Setters
    fun setCartFinalizeErrorType(cartFinalizeErrorType: CartFinalizeErrorType?) {
        // Must run before the dialog is created, because a sheet that is already built is not
        // updated by a later change.
        this.cartFinalizeErrorType = cartFinalizeErrorType
    }

    fun setListener(listener: CartFinalizeErrorListener?) {
        this.listener = listener
    }
    // endregion: Setters

    // region: Dismiss
    override fun onDismiss(dialog: DialogInterface) {
        // The listener is notified after the superclass handles dismissal, then nulled, so a
        // repeated dismiss cannot notify it a second time.
        super.onDismiss(dialog)
        listener?.onDismiss()
        listener = null
    }

    override fun onPause() {
        // Dismissing before super.onPause keeps the sheet from staying open once the host pauses.
        dismiss()
        super.onPause()
    }

    /**
     * onDismiss is raised on dismissal while a listener is set, and onPaymentRetry or onCallUs
     * come from the two buttons depending on the error type.
     */
    interface CartFinalizeErrorListener {
        fun onDismiss()
        fun onPaymentRetry()
        fun onCallUs()
    }

    // endregion: Dismiss

    companion object
}
