/*
 * Link span that sends taps on its text range to the view model's onTermsOfUseClicked.
 */
package checkout.softoptin

import android.content.Context
import android.view.View
import app.disclosure.PrimaryLinkSpan

class TermsOfUseSpan(private val viewModel: SoftOptInViewModel, context: Context?) : PrimaryLinkSpan(context) {

    override fun onClick(widget: View) {
        viewModel.interactions.onTermsOfUseClicked()
    }
}
