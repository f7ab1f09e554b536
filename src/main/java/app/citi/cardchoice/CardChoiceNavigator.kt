/*
 * Implements CardChoiceRouter by pushing new screens onto the fragment manager of the hosting
 * CardChoiceFragment. Verification routes open either a native choice screen or a web
 * knowledge-question screen. Both are titled with the credit card toolbar string, with the app
 * name filled in, and both receive the shared BasicInfoDataModel. Terms content is handed to the
 * PdfLinks shim, and going back shows an exit dialog.
 */
package app.citi.cardchoice

import android.content.res.Resources
import app2.PdfLinks
import com.eldaza.jossandmain.R
import app.creditcard.tracking.CreditCardMessageDataModel
import app.model.BasicInfoDataModel
import app.payment.exit.ExitDialogFragment
import app.verification.questions.VerificationCase
import app.verification.request.VerificationChoiceParcel
import com.eldaza.creditcard.citi.cardchoice.CardChoiceFragment
import com.eldaza.creditcard.citi.kiq.KnowledgeIQFragment
import com.eldaza.creditcard.citi.verificationchoice.VerificationChoiceFragment
import com.eldaza.creditcard.message.CreditCardMessageFragment

class CardChoiceNavigator(
    private val fragment: CardChoiceFragment,
    private val resources: Resources,
    private val shim: PdfLinks,
    private val basicInfoDataModel: BasicInfoDataModel
) : CardChoiceRouter {
    override fun goToNativeScreen(initialState: VerificationChoiceParcel) {
        // This method gets the manager through the getter, while goBack and goToNextScreen use the
        // nullable property and do nothing when it is null.
        val eldazaFragmentManager = fragment.getEldazaFragmentManager()
        val title = resources.getString(
            R.string.credit_card_toolbar_title,
            resources.getString(R.string.app_name)
        )
        val verificationChoiceFragment = VerificationChoiceFragment()
        verificationChoiceFragment.setTitle(title)
        verificationChoiceFragment.initialState = initialState
        verificationChoiceFragment.basicInfoDataModel = basicInfoDataModel
        eldazaFragmentManager.addFragment(verificationChoiceFragment)
    }

    override fun goToWebScreen(initialState: VerificationCase) {
        fragment.getEldazaFragmentManager().addFragment(
            KnowledgeIQFragment.create(
                title = resources.getString(
                    R.string.credit_card_toolbar_title,
                    resources.getString(R.string.app_name)
                ),
                initialState = initialState,
                basicInfoDataModel = basicInfoDataModel
            )
        )
    }

    override fun goBack() {
        // Back opens ExitDialogFragment through showDialogCallback instead of removing this
        // screen.
        fragment.eldazaFragmentManager?.showDialogCallback(ExitDialogFragment())
    }

    override fun goToNextScreen() {
        fragment.eldazaFragmentManager?.addFragment(
            CreditCardMessageFragment.newInstance(
                CreditCardMessageDataModel(userApplicationContext = "ERROR")
            )
        )
    }

    override fun goToTermsAndConditions(url: String) {
        // A URL that PdfLinks.isFetchPdfUrl accepts opens through showWebPage. Any other result
        // goes to showDisplayUrl. Both use the same terms title.
        when (PdfLinks.isFetchPdfUrl(url)) {
            true -> shim.showWebPage(fragment.getEldazaFragmentManager(), url, resources.getString(R.string.credit_card_terms_and_conditions_title))
            else -> shim.showDisplayUrl(fragment.getEldazaFragmentManager(), url, resources.getString(R.string.credit_card_terms_and_conditions_title))
        }
    }

    override fun goToTermsAndConditionsHtml(html: String) {
        // Raw HTML skips the URL check and goes straight to showHtmlPage.
        shim.showHtmlPage(fragment.getEldazaFragmentManager(), html, resources.getString(R.string.credit_card_terms_and_conditions_title))
    }
}
