/*
 * Performs navigation through the fragment's eldazaFragmentManager and does nothing when that
 * manager is null.
 */
package app.creditcard.tracking

import android.content.res.Resources
import com.app.creditcard.R
import com.eldaza.creditcard.message.CreditCardMessageFragment

internal class CreditCardMessageRouterImpl(
    private val fragment: CreditCardMessageFragment,
    private val resources: Resources
) : CreditCardMessageRouter {

    override fun dismiss() {
        // Dismissal pops the fragment manager's back stack.
        val manager = fragment.eldazaFragmentManager
        manager?.popBackStack()
    }

    override fun dialPhoneNumber(phoneNumber: String?) {
        val manager = fragment.eldazaFragmentManager
        if (manager != null) {
            var finalPhNum = phoneNumber
            // A null number is replaced by a string resource before it is passed to
            // setScreenTitle.
            if (phoneNumber == null) {
                finalPhNum = resources.getString(R.string.credit_card_external_telephone)
            }
            manager.setScreenTitle(finalPhNum)
        }
    }
}
