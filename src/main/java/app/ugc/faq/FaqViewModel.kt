/*
 * Turns one FAQ data model into display text for a question and its answer, and into a secondary
 * button that shows the helpful-vote count. The constructor builds the button with the server's
 * vote count and the unchecked icon. Each click flips the icon, relabels the count and reports the
 * new state to the HelpfulVoteListener with the question and answer ids. The icon resource is the
 * only record of whether the user has voted.
 */
package app.ugc.faq

import android.annotation.SuppressLint
import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.ugc.R
import com.eldaza.component.foundational.button.ButtonComponent

class FaqViewModel(faqsDataModel: FaqDataModel, private val resources: Resources,
                   private val interactions: HelpfulVoteListener) : BaseViewModel<FaqDataModel>(faqsDataModel) {
    private val helpfulButtonComponentViewModel: ButtonComponent.ButtonViewModel.SecondaryButtonViewModel

    init {
        helpfulButtonComponentViewModel = ButtonComponent.ButtonViewModel.SecondaryButtonViewModel()
        val helpfulVotesLabel = resources.getString(R.string.reviews_helpful_format, faqsDataModel.helpfulVotesCount)
        helpfulButtonComponentViewModel.setText(helpfulVotesLabel)
        helpfulButtonComponentViewModel.setIconRes(R.drawable.reviews_helpful_uncheck)
        // The vote state is read back from the icon just set, so the label and the listener always
        // match what is shown. With 4 server votes, a first click shows 5 and reports true, and a
        // second click shows 4 again and reports false.
        helpfulButtonComponentViewModel.setButtonClickListener {
            // toggles the helpful icon, then reports the new vote state
            val followed = if (helpfulButtonComponentViewModel.getIconRes() == R.drawable.reviews_helpful_uncheck) R.drawable.reviews_helpful_check else R.drawable.reviews_helpful_uncheck
            helpfulButtonComponentViewModel.setIconRes(followed)
            val yes = helpfulButtonComponentViewModel.getIconRes() == R.drawable.reviews_helpful_check
            helpfulButtonComponentViewModel.setText(helpfulVotesText(yes, faqsDataModel))
            interactions.onHelpfulVoteChanged(faqsDataModel.questionId, faqsDataModel.answerId, yes)
        }
    }

    @SuppressLint("StringFormatInvalid")
    fun getQuestionText(): String {
        return resources.getString(R.string.ugc_question_and_answers_question_format, dataModel.question, dataModel.submitterNickname)
    }

    @SuppressLint("StringFormatInvalid")
    fun getAnswerText(): String {
        // The answer format is filled in this order: answer text, responder nickname, store name,
        // then the date already formatted by the presenter.
        return resources.getString(R.string.ugc_questions_and_answers_answer_format,
                dataModel.answer, dataModel.responderNickname, dataModel.store, dataModel.answerDate)
    }

    fun getHelpfulButtonComponentViewModel(): ButtonComponent.ButtonViewModel.SecondaryButtonViewModel {
        return helpfulButtonComponentViewModel
    }

    /**
     * The voted count is always the server count plus one and is never stored, so repeated toggles
     * only move between two values.
     */
    private fun helpfulVotesText(isHelpful: Boolean, faqDataModel: FaqDataModel): String {
        return if (isHelpful) {
            resources.getString(R.string.reviews_helpful_format, faqDataModel.helpfulVotesCount + 1)
        } else {
            resources.getString(R.string.reviews_helpful_format, faqDataModel.helpfulVotesCount)
        }
    }

    interface HelpfulVoteListener {
        fun onHelpfulVoteChanged(questionId: Int, answerId: Int, isHelpful: Boolean)
    }

    companion object
}
