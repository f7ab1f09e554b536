package com.eldaza.ugc.faq

import android.widget.EditText
import com.eldaza.account.AccountTab.tap
import com.eldaza.jossandmain.R
import com.eldaza.mainactivity.MainActivity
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
import shopserver.QuestionsEndpoints
import shopserver.ShopServer
import app.dialog.MessageDialogFragment
import com.eldaza.reviews.ReviewsStart.await

/**
 * A product's questions and answers. Their opener is the product page's (ProductNavigator3.showMessage), which is not
 * in the build, so after the launch the test opens the screen as that opener does: a new FAQsUgcFragment with the
 * product's sku, pushed on the main activity's fragment manager. The component makes the screen's presenter,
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
    private fun submitQuestion(outage: Boolean = false): Pair<MainActivity, android.view.View> {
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

    private fun openFaqs(sku: String): Pair<MainActivity, FAQsUgcFragment> {
        val activity = Launcher.launch().get() as MainActivity
        Launcher.awaitSettled()
        activity.pushContent(FAQsUgcFragment().apply { initialSku = sku })
        val faqs = Launcher.awaitScreen<FAQsUgcFragment>(activity)
        Launcher.awaitSettled()
        return activity to faqs
    }
}
