package com.eldaza.creditcard.citi.landing

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import app.payment.exit.ExitDialogFragment
import app.datepicker.DatePickerDialogFragment
import app.displaypdf.DisplayPdfFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.eldaza.creditcard.citi.application.address.CitiAddressFragment
import com.eldaza.creditcard.citi.application.securityfinance.CitiSecurityFinanceFragment
import com.eldaza.creditcard.citi.application.termsconditions.CitiTermsAndConditionsFragment
import com.eldaza.creditcard.citi.cardchoice.CardChoiceFragment
import com.eldaza.creditcard.citi.decision.CitiDecisionFragment
import com.eldaza.creditcard.citi.kiq.KnowledgeIQFragment
import com.eldaza.creditcard.citi.otp.OneTimePasswordFragment
import com.eldaza.creditcard.citi.verificationchoice.VerificationChoiceFragment
import com.eldaza.jossandmain.R
import com.eldaza.creditcard.citi.application.basicinfo.CitiBasicInfoFragment
import com.eldaza.creditcard.message.CreditCardMessageFragment
import com.eldaza.lists.ListsStart
import com.eldaza.start.Launcher
import com.pdfview.PDFView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/**
 * The store card's landing, reached as the app starts from a link to the card's page: the deeplink router matches
 * the stand-in's routes and opens the landing for the card controller; the component injects it and it shows the
 * landing page the stand-in serves (its header, perks and questions); its apply opens the application's first step,
 * whose continue leads through the address step and the security step to the terms step, whose submit sends the
 * application to the card issuer and opens the screen of its answer (the decision, or the choice of cards).
 */
@RunWith(RobolectricTestRunner::class)
class CitiLandingStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    @Test
    fun cardLinkShowsTheLandingPage() {
        val landing = openLanding()
        val expected = listOf("The store card", "5% back at the store", "Who can apply?")
        val shown = Launcher.awaitShown(landing.requireView(), expected)
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.containsAll(expected))
    }

    /**
     * With the issuer's application data out of service, the landing's apply opens the card's message screen (the
     * injected CreditCardMessageFragment) with its error, not the contact step.
     */
    @Test
    fun applyingWhileTheApplicationDataIsOutOfServiceShowsTheMessageScreen() {
        ListsStart.signIn()
        val landing = openLanding()
        val activity = landing.requireActivity()
        Launcher.awaitShown(landing.requireView(), listOf("Apply now"))
        ShopServer.outage += "/a/wfcc/wfcc_application/get_full_application_initial_data"
        ListsStart.tap(landing.requireView(), "Apply now")
        val message = Launcher.awaitScreen<CreditCardMessageFragment>(activity)
        val error = listOf(activity.getString(R.string.credit_card_error_subhead), activity.getString(R.string.credit_card_error_body, activity.getString(R.string.app_name)))
        val shown = Launcher.awaitShown(message.requireView(), error)
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.containsAll(error))
        assertTrue(activity.allFragments().none { it is CitiBasicInfoFragment })
    }

    /**
     * A signed-in customer's apply opens the application's contact step, filled with what the stand-in's application
     * data gives for that customer (name, email, the phone as the step formats it, and the application's disclosures);
     * its continue checks the email and opens the address step with the customer's selected address.
     */
    @Test
    fun applyingOpensTheContactStepFilledForTheSignedInCustomer() {
        Launcher.serverToggles(mapOf("android_app_citi_tnc_in_mweb" to true))
        ListsStart.signIn()
        val landing = openLanding()
        Launcher.awaitShown(landing.requireView(), listOf("Apply now"))
        ListsStart.tap(landing.requireView(), "Apply now")
        val contact = Launcher.awaitScreen<CitiBasicInfoFragment>(landing.requireActivity())
        val expected = listOf("Jo", "Tester", "jo.tester@example.com", "555-010-0123", "We send statements to this email.")
        val shown = Launcher.awaitShown(contact.requireView(), expected)
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.containsAll(expected))
        assertTrue(ShopServer.log.any { it.startsWith("200 GET /a/wfcc/wfcc_application/get_full_application_initial_data") })

        // Back on the step asks whether to leave the application (the step router's exit dialog); continuing keeps it.
        contact.requireActivity().onBackPressed()
        Launcher.awaitSettled()
        val exit = contact.requireActivity().allFragments().filterIsInstance<ExitDialogFragment>().singleOrNull()
        assertNotNull("fragments: ${contact.requireActivity().allFragments()}", exit)
        val exitTexts = Launcher.awaitShown(exit!!.dialog!!.window!!.decorView, listOf("Leave your application?", "Continue Application"))
        assertTrue("shown: $exitTexts", exitTexts.containsAll(listOf("Leave your application?", "Exit", "Continue Application")))
        ListsStart.tap(exit.dialog!!.window!!.decorView, "Continue Application")
        Launcher.awaitSettled()
        assertTrue(contact.requireActivity().allFragments().none { it is ExitDialogFragment })
        assertTrue(contact.isResumed)

        // A mistyped email keeps the customer on the step with the email's error; mended, continue opens the address
        // step with the customer's selected address.
        val email = contact.binding!!.email.findViewById<EditText>(R.id.text_input_field)
        email.setText("jo.tester")
        ListsStart.tap(contact.requireView(), "Continue")
        val error = contact.getString(R.string.credit_card_email_error_message)
        val shownError = Launcher.awaitShown(contact.requireView(), listOf(error))
        assertTrue("shown: $shownError", error in shownError)
        assertTrue(contact.requireActivity().supportFragmentManager.fragments.none { it is CitiAddressFragment })
        email.setText("jo.tester@example.com")
        ListsStart.tap(contact.requireView(), "Continue")
        val address = Launcher.awaitScreen<CitiAddressFragment>(contact.requireActivity())
        val where = listOf("12 Harbor Street", "Apt 4", "Boston", "02110")
        val shownAddress = Launcher.awaitShown(address.requireView(), where)
        assertTrue("shown: $shownAddress", shownAddress.containsAll(where))

        // The address's continue opens the security step with the application's residence types and disclosures.
        ListsStart.tap(address.requireView(), "Continue")
        val security = Launcher.awaitScreen<CitiSecurityFinanceFragment>(address.requireActivity())
        val asked = listOf("Tell us about your finances", "Your SSN verifies who you are.", "Include income you can rely on.")
        val shownSecurity = Launcher.awaitShown(security.requireView(), asked)
        assertTrue("shown: $shownSecurity", shownSecurity.containsAll(asked))

        // A Social Security number short of nine digits is refused at continue, with the number's error alone.
        val form = security.binding!!
        form.ssn.findViewById<EditText>(R.id.text_input_field).setText("12345")
        form.income.findViewById<EditText>(R.id.text_input_field).setText("52000")
        ListsStart.tap(security.requireView(), "Continue")
        val ssnError = "Please enter your 9-digit Social Security number"
        val shownErrors = Launcher.awaitShown(security.requireView(), listOf(ssnError))
        assertTrue("shown: $shownErrors", ssnError in shownErrors && "Please enter your annual income" !in shownErrors)

        // With the residence type, the payment, nine digits and then the date of birth (picked in the date dialog, which
        // keeps the fields filled before it), continue opens the terms step: the application's consent texts and the
        // submit button, under the step's header (its title, progress and the link to the full terms), with its
        // disclosure sections (each paragraph followed by a blank line).
        fillSecurity(security, "52000")
        ListsStart.tap(security.requireView(), "Continue")
        val terms = Launcher.awaitScreen<CitiTermsAndConditionsFragment>(security.requireActivity())
        val termsShown = listOf("Review the terms and submit", "Step 4 of 4", "Review the full terms", "Rates and fees",
            "Purchase APR 29.99%, variable with the market.\n\n", "Submit application")
        val shownTerms = Launcher.awaitShown(terms.requireView(), termsShown)
        assertTrue("shown: $shownTerms", shownTerms.containsAll(termsShown))
        val termsBelow = listOf("I agree to the terms.", "We email your statements and notices.\n\n", "Send me a digital copy.")
        val seenTerms = terms.scrolledTo("Send me a digital copy.")
        assertTrue("seen: $seenTerms", seenTerms.containsAll(termsBelow))

        // With the store's full terms toggle on, the link to the full terms opens the PDF screen on the stand-in's
        // document for the application's terms code (its terms text); back returns to the step.
        val activity = terms.requireActivity()
        ListsStart.tap(terms.requireView(), "Review the full terms")
        val pdf = Launcher.awaitScreen<DisplayPdfFragment>(activity)
        Launcher.awaitSettled()
        assertTrue("requests: ${ShopServer.log}", ShopServer.log.any { it.startsWith("200 GET /a/wfcc/wfcc_application/fetchPdf") })
        assertEquals(View.GONE, pdf.requireView().findViewById<View>(R.id.error_view).visibility)
        val document = requireNotNull(pdf.requireView().findViewById<PDFView>(R.id.pdf_view).mfile).readText()
        assertTrue(document, "By applying you agree to the card agreement." in document)
        activity.onBackPressed()
        val termsAgain = Launcher.awaitScreen<CitiTermsAndConditionsFragment>(activity)

        // Submitted with the terms agreed, the application goes (sealed) to the stand-in's card issuer, which declines:
        // the decision screen shows the issuer's answer.
        submit(termsAgain)
        assertTrue("requests: ${ShopServer.log}", ShopServer.log.any { it.startsWith("200 POST /a/wfcc/wfcc_application/apply_for_credit") })
        assertEquals(listOf("CARD_DECLINED"), ShopServer.state.cardDecisions.values.toList())
        val decision = Launcher.awaitScreen<CitiDecisionFragment>(termsAgain.requireActivity())
        val declined = "Jo, we can't approve your application for the store card at this time."
        val shownDecision = Launcher.awaitShown(decision.requireView(), listOf(declined))
        assertTrue("shown: $shownDecision", declined in shownDecision)
    }

    /**
     * With the issuer set to approve (this test's own call), an income above the issuer's choice threshold is offered
     * the choice of two cards, each with the credit limit the issuer gave for that income; choosing one marks it
     * selected, and continuing sends the choice, which the issuer keeps, and opens the verification choice with the ways
     * the issuer offers; a texted code opens the code step, where a wrong code is refused and the code sent verifies the
     * applicant, whom the issuer approves for the chosen card.
     */
    @Test
    fun anApprovedApplicationChoosesBetweenTheTwoCards() {
        val verify = chooseTheMastercard()
        // A texted code: the issuer sends one for a new session and the code step opens with its instruction; a wrong
        // code is refused with the issuer's message, the code sent verifies the applicant and the issuer approves.
        ListsStart.tap(verify.requireView(), "Text me a code")
        val otp = Launcher.awaitScreen<OneTimePasswordFragment>(verify.requireActivity())
        val instruction = listOf("Enter your verification code", "We texted a code to the number ending in 0123.")
        assertTrue("shown: ${Launcher.awaitShown(otp.requireView(), instruction)}", Launcher.awaitShown(otp.requireView(), instruction).containsAll(instruction))
        val sent = ShopServer.state.cardCodes.values.single()
        assertEquals("SMS", sent.way.substringBefore('-'))
        enterCode(otp, if (sent.code == "000000") "111111" else "000000")
        val refused = Launcher.awaitShown(otp.requireView(), listOf("That code is not right. Check it and try again."))
        assertTrue("shown: $refused; requests: ${ShopServer.log.takeLast(4)}", "That code is not right. Check it and try again." in refused)
        enterCode(otp, sent.code)
        val decision = Launcher.awaitScreen<CitiDecisionFragment>(otp.requireActivity())
        val approved = listOf("Welcome, Jo: your The store Mastercard is ready to use.")
        val decided = Launcher.awaitShown(decision.requireView(), approved)
        assertTrue("shown: $decided", decided.containsAll(approved))
        assertEquals("CARD_APPROVED", ShopServer.state.cardDecisions.values.single())
    }

    /**
     * The security questions instead of a code: the issuer asks about the customer's own address (its street, then
     * its city, each among others); answering both right verifies the applicant, and the issuer decides.
     */
    @Test
    fun securityQuestionsVerifyTheApplicant() {
        val verify = chooseTheMastercard()
        ListsStart.tap(verify.requireView(), "Answer security questions")
        val kiq = Launcher.awaitScreen<KnowledgeIQFragment>(verify.requireActivity())
        val address = ShopServer.state.addresses.first { it.selected }
        val street = listOf("Security questions", "Which of these streets have you lived on?", "1/2", address.address1)
        val asked = Launcher.awaitShown(kiq.requireView(), street)
        assertTrue("shown: $asked; requests: ${ShopServer.log.takeLast(4)}", asked.containsAll(street))
        ListsStart.tap(kiq.requireView(), address.address1)
        kiq.requireView().findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(2)
        val city = listOf("In which of these cities do you live?", "2/2", address.city)
        assertTrue("shown: ${Launcher.awaitShown(kiq.requireView(), city)}", Launcher.awaitShown(kiq.requireView(), city).containsAll(city))
        ListsStart.tap(kiq.requireView(), address.city)
        ListsStart.tap(kiq.requireView(), "Submit")
        val decision = Launcher.awaitScreen<CitiDecisionFragment>(kiq.requireActivity())
        val approved = listOf("Welcome, Jo: your The store Mastercard is ready to use.")
        assertTrue("shown: ${Launcher.awaitShown(decision.requireView(), approved)}", Launcher.awaitShown(decision.requireView(), approved).containsAll(approved))
        assertEquals("CARD_APPROVED", ShopServer.state.cardDecisions.values.single())
    }

    /** With the issuer set to approve (this test's own call): applies, chooses the Mastercard and continues to the verification choice. */
    private fun chooseTheMastercard(): VerificationChoiceFragment {
        ListsStart.signIn()
        val landing = openLanding()
        ShopServer.state.cardIssuerApproves = true
        Launcher.awaitShown(landing.requireView(), listOf("Apply now"))
        ListsStart.tap(landing.requireView(), "Apply now")
        val contact = Launcher.awaitScreen<CitiBasicInfoFragment>(landing.requireActivity())
        Launcher.awaitShown(contact.requireView(), listOf("jo.tester@example.com"))
        ListsStart.tap(contact.requireView(), "Continue")
        val address = Launcher.awaitScreen<CitiAddressFragment>(contact.requireActivity())
        Launcher.awaitShown(address.requireView(), listOf("12 Harbor Street"))
        ListsStart.tap(address.requireView(), "Continue")
        val security = Launcher.awaitScreen<CitiSecurityFinanceFragment>(address.requireActivity())
        Launcher.awaitShown(security.requireView(), listOf("Tell us about your finances"))
        fillSecurity(security, "52000")
        ListsStart.tap(security.requireView(), "Continue")
        val terms = Launcher.awaitScreen<CitiTermsAndConditionsFragment>(security.requireActivity())
        Launcher.awaitShown(terms.requireView(), listOf("Submit application"))
        submit(terms)

        val choice = Launcher.awaitScreen<CardChoiceFragment>(terms.requireActivity())
        val cards = listOf("The store card", "Credit limit $2600", "The store Mastercard", "Credit limit $5200", "5% back at the store")
        val shown = Launcher.awaitShown(choice.requireView(), cards)
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.containsAll(cards))
        assertEquals(listOf("CARD_CHOICE"), ShopServer.state.cardDecisions.values.toList())
        ListsStart.tap(choice.binding!!.wfccInfo.root, "Select")
        val chosen = Launcher.awaitShown(choice.requireView(), listOf("Selected", "Continue to verification"))
        assertTrue("shown: $chosen", "Selected" in chosen)

        ListsStart.tap(choice.requireView(), "Continue to verification")
        // Continue sends the choice (sealed) to the issuer, which keeps it and answers with the ways to verify the
        // applicant: the verification choice screen opens.
        val verify = Launcher.awaitScreen<VerificationChoiceFragment>(choice.requireActivity())
        assertTrue("requests: ${ShopServer.log}", ShopServer.log.any { it.startsWith("200 POST /a/wfcc/wfcc_application/submit_customer_choice") })
        assertEquals(mapOf(ShopServer.state.cardDecisions.keys.single() to 2), ShopServer.state.cardChoices.toMap())
        // The ways the issuer offers, the phone's last digits filled in from the contact step.
        val ways = listOf("Congratulations, Jo! Verify your identity for your card.", "The store Mastercard", "Text me a code", "Text a code to the number ending in 0123 (SMS)", "Call me with a code",
            "Call the number ending in 0123 with a code (VOICE)", "Answer security questions")
        val waysShown = Launcher.awaitShown(verify.requireView(), ways)
        assertTrue("shown: $waysShown", waysShown.containsAll(ways))
        return verify
    }

    /** Fills the security step: the residence type, the payment, the SSN, the income and the date of birth. */
    private fun fillSecurity(security: CitiSecurityFinanceFragment, income: String) {
        // The date is picked in the date dialog after the other fields, which keeps them.
        val form = security.binding!!
        val residence = form.residenceType.find { it is Spinner } as Spinner
        residence.setSelection((0 until residence.adapter.count).first { residence.adapter.getItem(it).toString() == "Rent" })
        form.housingPayment.findViewById<EditText>(R.id.text_input_field).setText("1200")
        form.ssn.findViewById<EditText>(R.id.text_input_field).setText("123456789")
        form.income.findViewById<EditText>(R.id.text_input_field).setText(income)
        requireNotNull(form.dob.find { it.hasOnClickListeners() }).performClick()
        ShadowLooper.idleMainLooper()
        val picker = security.requireActivity().allFragments().filterIsInstance<DatePickerDialogFragment>().single()
        (picker.requireDialog() as DatePickerDialog).apply { updateDate(1990, 4, 12) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Types [code] into the code step's entry and submits it. */
    private fun enterCode(otp: OneTimePasswordFragment, code: String) {
        otp.requireView().findViewById<EditText>(R.id.text_input_field).setText(code)
        Launcher.awaitSettled()
        ListsStart.tap(otp.requireView(), "Submit")
    }

    /** The texts the terms step's list shows, scrolled through until [text] is among them. */
    private fun CitiTermsAndConditionsFragment.scrolledTo(text: String): List<String> {
        val list = requireNotNull(requireView().find { it is RecyclerView }) as RecyclerView
        val seen = mutableListOf<String>()
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            Launcher.awaitSettled()
            seen += Launcher.awaitShown(requireView(), emptyList()).filter { it !in seen }
            if (text in seen) break
        }
        return seen
    }

    /** Agrees to the terms and submits the application. */
    private fun submit(terms: CitiTermsAndConditionsFragment) {
        val agreement = "I agree to the terms."
        terms.scrolledTo(agreement)
        val consent = requireNotNull(terms.requireView().find { box ->
            box is CheckBox && (box.parent as ViewGroup).find { it is android.widget.TextView && it.text.toString() == agreement } != null
        }) as CheckBox
        consent.performClick()
        ListsStart.tap(terms.requireView(), "Submit application")
        Launcher.awaitSettled()
    }

    private fun View.find(match: (View) -> Boolean): View? =
        if (match(this)) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(match) } }

    private fun openLanding(): CitiLandingFragment {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://https/www.eldaza.com/v/eldaza_card/landing"))
            .setPackage(context.packageName)
        val target = requireNotNull(context.packageManager.resolveActivity(link, 0)) { "no activity takes the link" }
        link.setClassName(context, target.activityInfo.name)

        val activity = Launcher.launch(link).get() as FragmentActivity
        Launcher.awaitSettled()

        val landing = activity.allFragments().filterIsInstance<CitiLandingFragment>().singleOrNull()
        assertNotNull("fragments shown: ${activity.allFragments().map { it.javaClass.simpleName }}; requests: ${ShopServer.log}", landing)
        return landing!!
    }
}
