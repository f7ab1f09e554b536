/*
 * Builds the display state for a soft opt-in checkout step: a circle check button, a consent text
 * carrying four kinds of links, and a primary place-order button, all created once in the
 * constructor. Every user action, whether toggling the check, tapping a link in the text or
 * placing the order, is forwarded to the Interactions passed in, and the view model keeps no
 * record of the choice itself. The clickable ranges in the text come from integer resources, and
 * the link spans get their taps through the exposed movementMethod.
 */
package checkout.softoptin

import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import app.checkout.R
import app.basket.shipments.CartDataModelPlaceholder
import app.databinding26.base.BaseViewModel
import app.circlebutton.CircleButtonCheckSelected
import app.design.token.Spacing
import app.ui.common.attrs.UniformPadding
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent

class SoftOptInViewModel(private val resources: Resources, private val context: Context?, val interactions: Interactions) : BaseViewModel<CartDataModelPlaceholder>(CartDataModelPlaceholder()) {

    /**
     * Callbacks supplied by the owner; the check button, the place-order button and the four link
     * spans below each call exactly one of them.
     */
    interface Interactions {
        fun onOptInToggled()
        fun onPlaceOrderClicked()
        fun onPrivacyPolicyClicked()
        fun onTermsOfUseClicked()
        fun onAgbClicked()
        fun onUnsubscribeClicked()
    }

    val movementMethod: MovementMethod

    val optOutCheckBoxViewModel: CircleImageButtonComponent.CircleImageButtonViewModelComposable

    val optOutText: SpannableString

    val placeOrderButtonViewModel: ButtonComponent.ButtonViewModel.PrimaryButtonViewModel

    init {
        // Starts unselected, and both the selected and unselected actions call the same
        // onOptInToggled, so the owner must track which state the check is in.
        optOutCheckBoxViewModel = CircleImageButtonComponent.CircleImageButtonViewModelComposable(
                CircleButtonCheckSelected(null)).apply {
            setSelected(false)
            setOnSelectedAction { interactions.onOptInToggled() }
            setOnUnselectedAction { interactions.onOptInToggled() }
            attributes().add(UniformPadding(Spacing.Spacing2))
        }

        // Span offsets are read from integer resources instead of being found in the string, so
        // each start and end pair must match the string resource of the same configuration; an
        // index outside the string makes setSpan throw.
        optOutText = SpannableString(resources.getString(R.string.soft_opt_in_status_undetermined)).apply {
            setSpan(PrivacyPolicySpan(this@SoftOptInViewModel, context),
                    resources.getInteger(R.integer.soft_opt_in_status_undetermined_privacy_policy_start_index),
                    resources.getInteger(R.integer.soft_opt_in_status_undetermined_privacy_policy_end_index),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(TermsOfUseSpan(this@SoftOptInViewModel, context),
                    resources.getInteger(R.integer.soft_opt_in_status_undetermined_terms_of_use_start_index),
                    resources.getInteger(R.integer.soft_opt_in_status_undetermined_terms_of_use_end_index),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val agbStart = resources.getInteger(R.integer.soft_opt_in_status_undetermined_agb_start_index)
            val agbEnd = resources.getInteger(R.integer.soft_opt_in_status_undetermined_agb_end_index)
            // The AGB link is only added when its range is not empty
            if (agbEnd - agbStart >= 1) {
                setSpan(AgbSpan(this@SoftOptInViewModel, context),
                        agbStart,
                        agbEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Unlike the AGB link, this span is always set, so its resource range must be valid in
            // every configuration.
            setSpan(UnsubscribeSpan(this@SoftOptInViewModel, context),
                    resources.getInteger(R.integer.soft_opt_in_status_undetermined_unsubscribe_start_index),
                    resources.getInteger(R.integer.soft_opt_in_status_undetermined_unsubscribe_end_index),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        placeOrderButtonViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            // A resource id of 0 leaves the default background in place
            0.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
            0.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
            fillParent()
            setText(resources.getString(R.string.payments_place_order))
            setButtonClickListener { interactions.onPlaceOrderClicked() }
        }

        // The text view showing optOutText needs this movement method so that taps inside the span
        // ranges reach the spans' onClick.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
