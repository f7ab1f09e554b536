/*
 * Supplies the empty-cart content on top of EmptyCartViewModel: a header message, a keep-shopping
 * button and a body string with two tappable ranges. Every property is a getter, so each read
 * builds new objects from the Context's strings and integers. Taps go to the inherited
 * interactions: the button calls onKeepShoppingClick and the two ranges call onLearnMoreClick and
 * onRetry.
 */
package app.cart.viewmodels

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import app.basket.shipments.LoginCartFlags
import app.cart.R
import app.disclosure.PrimaryLinkSpan
import com.eldaza.component.foundational.button.ButtonComponent

class EmptyCartItem(
    dataModel: LoginCartFlags,
    private val context: Context,
    interactions: EmptyCartViewModel.EmptyCartInteractions
) : EmptyCartViewModel(dataModel, context.resources, interactions) {

    override val headerText: String
        get() = context.getString(R.string.empty_cart_message)

    /**
     * Builds a new primary button on every read, labelled with cart_keep_shopping. It has no icon,
     * because drawableRes is 0.
     */
    override val signInButton: ButtonComponent.ButtonViewModel
        get() {
        val button = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            // Drawables are only applied when a resource is given
            val drawableRes = 0
            drawableRes.takeIf { it != 0 }?.let { setIconRes(it) }
            drawableRes.takeIf { it != 0 }?.let { setIconRes(it) }
            setText(resources.getString(R.string.cart_keep_shopping))
            setButtonClickListener {
                interactions.onKeepShoppingClick()
            }
        }
        return button
    }

    override val bodyText: CharSequence
        get() {
            // The four integers are character offsets into empty_cart_links. Each start must not
            // exceed its end, and both must lie within the string, or setSpan throws
            // IndexOutOfBoundsException. The end is exclusive: offsets 10 and 20 make characters
            // 10 to 19 a link.
            val learnMoreStartIndex = resources.getInteger(R.integer.featured_sales_start_index)
            val learnMoreEndIndex = resources.getInteger(R.integer.featured_sales_end_index)
            val shoppableRoomsStartIndex = resources.getInteger(R.integer.shoppable_rooms_start_index)
            val shoppableRoomsEndIndex = resources.getInteger(R.integer.shoppable_rooms_end_index)
            val spannableString: Spannable = SpannableString(resources.getString(R.string.empty_cart_links))
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a range outside the link.
            spannableString.setSpan(object : PrimaryLinkSpan(context) {
                override fun onClick(widget: View) = interactions.onLearnMoreClick()
            }, learnMoreStartIndex, learnMoreEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(object : PrimaryLinkSpan(context) {
                override fun onClick(widget: View) = interactions.onRetry()
            }, shoppableRoomsStartIndex, shoppableRoomsEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableString
        }
}
