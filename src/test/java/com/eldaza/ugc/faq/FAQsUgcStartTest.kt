package com.eldaza.ugc.faq

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.eldaza.account.AccountTab.tap
import com.eldaza.jossandmain.R
import com.eldaza.pdp.newarch.impl.PDPFragment
import com.eldaza.reviews.ReviewsStart.texts
import com.eldaza.reviews.ReviewsStart.views
import com.eldaza.start.Launcher
import com.eldaza.ugc.questionsubmission.QuestionSubmissionUgcFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.QuestionsEndpoints
import shopserver.ShopServer
import app.dialog.MessageDialogFragment
import com.eldaza.reviews.ReviewsStart.await

/**
 * A product's questions and answers, from the app's start on the product's deeplink: the new product page's overview
 * row Questions & Answers opens them (the overview's router, the page's action dispatcher and ProductNavigator3.showMessage,
 * which pushes a FAQsUgcFragment with the product's base sku). The component makes the screen's presenter,
 * interactor and repository; the screen shows the stand-in's answered questions of the product, a helpful vote
 * raises the answer's count and a second tap withdraws it, and "Ask a question" opens the question form for the product,
 * whose submission the stand-in keeps as the product's new, unanswered question.
 */
@RunWith(RobolectricTestRunner::class)
class FAQsUgcStartTest {

    @Test
    fun aProductsAnsweredQuestionsShowAndAHelpfulVoteCounts() {
        val (activity, faqs) = openFaqs("EZD1001")
        val answered = QuestionsEndpoints.answered("EZD1001")
        val first = answered.first()
        val votes = first.helpful
        val texts = answered.map { activity.getString(R.string.ugc_question_and_answers_question_format, it.question, it.askerName) }
        val shown = Launcher.awaitShown(faqs.requireView(), texts)
        assertTrue("shown: $shown", shown.containsAll(texts))
        assertFalse(shown.any { "matching ottoman" in it })

        val helpful = activity.getString(R.string.reviews_helpful_format, votes)
        faqs.requireView().tap(helpful)
        Launcher.awaitSettled()
        assertEquals(votes + 1, QuestionsEndpoints.answered("EZD1001").first().helpful)

        // A second tap withdraws the vote: the stand-in's count and the label return to the answer's count.
        faqs.requireView().tap(activity.getString(R.string.reviews_helpful_format, votes + 1))
        Launcher.awaitSettled()
        assertEquals(votes, QuestionsEndpoints.answered("EZD1001").first().helpful)
        assertTrue(helpful in Launcher.awaitShown(faqs.requireView(), listOf(helpful)))
    }

    @Test
    fun askAQuestionOpensTheQuestionFormForTheProduct() {
        val (activity, faqs) = openFaqs("EZD1001")
        faqs.requireView().tap(activity.getString(R.string.ugc_ask_a_question))
        val form = Launcher.awaitScreen<QuestionSubmissionUgcFragment>(activity)
        Launcher.awaitSettled()
        assertEquals("EZD1001", form.initialSku)
        assertEquals(3, views(form.requireView()).filterIsInstance<EditText>().size)
        assertTrue(activity.getString(R.string.ugc_submit) in texts(form.requireView()))
    }

    @Test
    fun aSubmittedQuestionIsKeptByTheShop() {
        val (activity, dialog) = submitQuestion()
        assertTrue("requests: ${ShopServer.log}", activity.getString(R.string.ugc_question_submission_submit_success_dialog_title) in texts(dialog))
        val kept = ShopServer.state.questions.last()
        assertEquals(listOf("EZD1001", "Robin Ames", "robin@example.com", "Does the cushion cover come off for washing?", ""),
            listOf(kept.sku, kept.askerName, kept.askerEmail, kept.question, kept.answer))
    }

    /** A submission the shop does not take (its service out) shows the form's error, with the generic message. */
    @Test
    fun aRefusedSubmissionShowsTheError() {
        val asked = ShopServer.state.questions.size
        val (activity, dialog) = submitQuestion(outage = true)
        val shown = texts(dialog)
        assertTrue("shown: $shown", shown.containsAll(listOf(activity.getString(R.string.ugc_oops), activity.getString(R.string.ugc_error_message))))
        assertEquals(asked, ShopServer.state.questions.size)
    }

    /** From the product's FAQs, the question form filled in and submitted; the dialog that answers it. */
    private fun submitQuestion(outage: Boolean = false): Pair<FragmentActivity, android.view.View> {
        val (activity, faqs) = openFaqs("EZD1001")
        if (outage) ShopServer.outage += "/v/account/help/submit_question"
        faqs.requireView().tap(activity.getString(R.string.ugc_ask_a_question))
        val form = Launcher.awaitScreen<QuestionSubmissionUgcFragment>(activity)
        Launcher.awaitSettled()
        val (name, email, question) = views(form.requireView()).filterIsInstance<EditText>()
        name.setText("Robin Ames")
        email.setText("robin@example.com")
        question.setText("Does the cushion cover come off for washing?")
        form.requireView().tap(activity.getString(R.string.ugc_submit))
        val dialog = await("the submission's dialog") { activity.supportFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().singleOrNull() }
        return activity to dialog.dialog!!.window!!.decorView
    }

    /** The product page from its deeplink, scrolled until its overview's Questions & Answers row shows, and the row tapped. */
    private fun openFaqs(sku: String): Pair<FragmentActivity, FAQsUgcFragment> {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://product/$sku")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val page = Launcher.awaitScreen<PDPFragment>(activity)
        Launcher.awaitShown(page.requireView(), listOf(requireNotNull(ShopServer.state.product(sku)).name))
        val row = context.getString(R.string.pdp_product_overview_questions_and_answers)
        // The overview section loads as the list reaches it, a screen at a time, until its row shows.
        repeat(8) {
            if (row !in Launcher.shownTexts(activity)) {
                views(page.requireView()).filterIsInstance<RecyclerView>().first().scrollBy(0, 1200)
                Launcher.shownTexts(activity)
                Launcher.awaitSettled()
            }
        }
        activity.window.decorView.tap(row)
        val faqs = Launcher.awaitScreen<FAQsUgcFragment>(activity)
        Launcher.awaitSettled()
        return activity to faqs
    }
}
