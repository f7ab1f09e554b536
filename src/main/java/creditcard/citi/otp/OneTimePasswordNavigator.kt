/*
 * Routes the one-time-password screen to its next step through the hosting fragment's manager.
 * Going back opens an exit dialog, and ending the flow adds an error message screen. A card
 * approved without a token adds an approval message screen, and any other result adds the decision
 * screen.
 */
package creditcard.citi.otp

import android.content.res.Resources
import app.creditcard.tracking.CreditCardMessageDataModel
import app.locale.LocaleManager
import app.payment.exit.ExitDialogFragment
import com.eldaza.creditcard.citi.decision.CitiDecisionFragment
import com.eldaza.creditcard.citi.otp.OneTimePasswordFragment
import com.eldaza.creditcard.message.CreditCardMessageFragment
import creditcard.approval.ApprovalResult
import d.a.a.a.g.card.model.ApplicationResult

internal class OneTimePasswordNavigator(
  private val fragment: OneTimePasswordFragment,
  private val resources: Resources,
  private val localeManager: LocaleManager
) : OtpRouter {

  override fun navigateBack() {
    // Nothing is shown when the fragment has no manager, because the call is null-safe.
    fragment.eldazaFragmentManager?.showDialogCallback(
      ExitDialogFragment()
    )
  }

  override fun finishFlow() {
    fragment.eldazaFragmentManager?.addFragment(
      CreditCardMessageFragment.newInstance(
        CreditCardMessageDataModel(
          userApplicationContext = "ERROR"
        )
      )
    )
  }

  override fun showCardApproved(dataModel: ApprovalResult) {
    // Copies the applicant's name, message and support number from the approval result into the
    // message screen.
    fragment.eldazaFragmentManager.addFragment(
      CreditCardMessageFragment.newInstance(
        CreditCardMessageDataModel(
          dataModel.firstName,
          dataModel.lastName,
          userApplicationContext = "CARD_APPROVED_WITHOUT_TOKEN",
          message = dataModel.message,
          customerSupportNumber = dataModel.customerSupportNumber
        )
      )
    )
  }

  override fun showDecision(dataModel: ApplicationResult) {
    fragment.eldazaFragmentManager.addFragment(
      CitiDecisionFragment.create(dataModel, resources)
    )
  }
}
