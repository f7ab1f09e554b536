/*
 * Presents one multiple-choice question: a progress label, the question text, and the text and
 * click listener for each of exactly five answers from the data model. Each listener forwards its
 * AnswerDataModel to the AnswerSelectionListener passed in. That listener decides what a selection
 * means.
 */
package app.creditcard.securityquestions

import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.textcomponent.style.SpacedTextStyle
import app.verification.questions.AnswerDataModel
import app.verification.questions.QuestionDataModel

internal open class KiqQuestionComponent(
    dataModel: QuestionDataModel,
    private val interactions: AnswerSelectionListener,
) : BaseViewModel<QuestionDataModel>(dataModel) {

    init {
        TextComponentFactory.ensureInitialized()
    }

    /**
     * Both text components share a regular-weight Size1000 label style and take their text from
     * the data model when the component is built.
     */
    val questionProgress =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    DefaultLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Regular,
                ),
            ),
        ).also {
            it.text = dataModel.questionProgress
        }
    val question =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    DefaultLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Regular,
                ),
            ),
        ).also { it.text = dataModel.question }

    /**
     * Answers are read by fixed index 0 to 4 during construction. A question with fewer than five
     * answers throws IndexOutOfBoundsException here, and answers past the fifth are never shown.
     */
    private val answer1Selected = dataModel.answers[0].selected
    private val answer2Selected = dataModel.answers[1].selected
    private val answer3Selected = dataModel.answers[2].selected
    private val answer4Selected = dataModel.answers[3].selected
    private val answer5Selected = dataModel.answers[4].selected

    val answer1Text = dataModel.answers[0].answer

    val answer2Text = dataModel.answers[1].answer

    val answer3Text = dataModel.answers[2].answer

    val answer4Text = dataModel.answers[3].answer

    val answer5Text = dataModel.answers[4].answer

    /**
     * The answer is looked up in dataModel.answers when the click happens, not when the listener
     * is created. The AnswerDataModel object itself is passed on. Listeners two to five follow the
     * same pattern with indexes 1 to 4.
     */
    val answer1ClickListener =
        View.OnClickListener {
            interactions.onAnswerSelected(dataModel.answers[0])
        }

    val answer2ClickListener =
        View.OnClickListener {
            interactions.onAnswerSelected(dataModel.answers[1])
        }

    val answer3ClickListener =
        View.OnClickListener {
            interactions.onAnswerSelected(dataModel.answers[2])
        }

    val answer4ClickListener =
        View.OnClickListener {
            interactions.onAnswerSelected(dataModel.answers[3])
        }

    val answer5ClickListener =
        View.OnClickListener {
            interactions.onAnswerSelected(dataModel.answers[4])
        }

    /**
     * Implemented by the owner of this component to react when the user taps any of the five
     * answers.
     */
    interface AnswerSelectionListener {
        fun onAnswerSelected(answer: AnswerDataModel)
    }
}
