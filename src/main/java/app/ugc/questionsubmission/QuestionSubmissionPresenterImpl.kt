/*
 * Builds the question submission form, made of three text inputs and a submit button with labels,
 * input types, padding and validators, and adds them to the view on attach. A submit tap runs
 * SubmitActionHandler, which hands the field list to FirstInvalidFocuser with SubmitQuestionAction
 * as its callback. That action disables the button and passes the texts to the interactor, whose
 * result callbacks later call enableSubmitButton. The presenter registers itself with the
 * interactor during construction. destroy closes the keyboard and has the interactor release its
 * router and requests.
 */
package app.ugc.questionsubmission

import android.content.res.Resources
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.design.token.Spacing.CustomSpacing
import app.design.token.Spacing.Spacing0
import app.featuretoggles.FeatureTogglesHelper
import app.mvp.ScribePageViewPresenter
import app.brick.carousel.DimensionIds as DimensionResources
import app.resources2.UgcStringResources
import app.textinput.ExpandingInputConfig
import app.textinput.TextInputPresets
import app.tracking2.ScribeDependencies
import app.ui.common.attrs.EdgePadding
import app.ui.components.extensions.createValidator
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
import com.eldaza.component.foundational.textinput.TextInputComponent.TextInputViewModel
import io.reactivex.Scheduler

/**
 * An MVP presenter which configures and provides business logic for the UI elements of the Question Submission screen.
 */
class QuestionSubmissionPresenterImpl(
        internal val interactor: QuestionSubmissionInteractor,
        resources: Resources,
        networkThread: Scheduler,
        mainThread: Scheduler,
        featureTogglesHelper: FeatureTogglesHelper,
        scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(networkThread, mainThread, featureTogglesHelper, scribeEventHelper),
    QuestionSubmissionPresenter {

    /**
     * Set by attachView and cleared by detachView or destroy; SubmitActionHandler reads it to
     * close the keyboard.
     */
    internal var view: QuestionSubmissionView? = null
    internal val questionTextInputViewModel: TextInputViewModel
    internal val nameTextInputViewModel: TextInputViewModel
    internal val emailTextInputViewModel: TextInputViewModel
    private val submitButtonViewModel: PrimaryButtonViewModel
    /**
     * Holds name, email and question in that order; attachView adds the fields to the view in this
     * order, and SubmitActionHandler passes the same order to FirstInvalidFocuser.
     */
    internal val textInputViewModelList: List<TextInputViewModel>

    init {
        // Throws ClassCastException unless the interactor is the concrete implementation.
        // setPresenter must run here, before any submit, so the interactor's result callbacks find
        // a presenter.
        interactor as QuestionSubmissionInteractorImpl
        interactor.setPresenter(this)

        @DrawableRes
        val defaultBackground = UgcEmailFieldFactory.DEFAULT_VALUE
        // Multi-line expanding input; its validator rejects blank text with a required message
        // built from the question label string.
        val questionInputConfig = ExpandingInputConfig()
        questionTextInputViewModel = TextInputViewModel(questionInputConfig).apply {
            label = resources.getString(UgcStringResources.ugc_question_submission_type_your_question_here)
            validator = createValidator(
                    QuestionNotBlankPredicate,
                    UgcEmailFieldFactory.getRequiredMessage(resources, UgcStringResources.ugc_question_submission_question))
        }
        //these view models are declared as properties so that we have access to the text in the view on submit
        nameTextInputViewModel = TextInputPresets.createSingleLineInput().apply {
            // Only the end edge gets the activity margin; the start, top and bottom edges are
            // zero.
            commonAttrs.padding = EdgePadding(
                paddingStart = Spacing0,
                paddingEnd = CustomSpacing(DimensionResources.activity_margin),
                paddingTop = Spacing0,
                paddingBottom = Spacing0)
            // The same string id feeds both the label and the required-message argument, so the
            // two stay in step.
            @StringRes
            val nameTitle = UgcStringResources.ugc_name
            label = resources.getString(nameTitle)
            // Plain text, with each word capitalised and the field marked as a person's name for
            // the keyboard.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            // The keyboard's action key moves focus to the next field.
            imeOption = EditorInfo.IME_ACTION_NEXT
            validator = createValidator(
                    NameNotBlankPredicate,
                    UgcEmailFieldFactory.getRequiredMessage(resources, nameTitle))
        }
        // The email field comes from the factory, which attaches both its required check and its
        // format check.
        emailTextInputViewModel = UgcEmailFieldFactory.createEmailField(resources)
        textInputViewModelList = listOf(nameTextInputViewModel,
                emailTextInputViewModel,
                questionTextInputViewModel)

        @DrawableRes
        var defaultButtonBackgroundDisabled = defaultBackground
        @DrawableRes
        var defaultButtonBackgroundEnabled = defaultBackground
        // Full-width primary button with the activity margin on every side.
        submitButtonViewModel = PrimaryButtonViewModel().apply {
            // A 0 drawable id means no resource, so the setter is skipped and the button keeps its
            // own background; DEFAULT_VALUE is 0, so both checks see 0.
            if (defaultButtonBackgroundDisabled != 0) {
                setBackgroundDrawableResDisabled(defaultButtonBackgroundDisabled)
            }
            if (defaultButtonBackgroundEnabled != 0) {
                setBackgroundDrawableResEnabled(defaultButtonBackgroundEnabled)
            }
            commonAttrs.padding = EdgePadding(
                    paddingStart = CustomSpacing(DimensionResources.activity_margin),
                    paddingEnd = CustomSpacing(DimensionResources.activity_margin),
                    paddingTop = CustomSpacing(DimensionResources.activity_margin),
                    paddingBottom = CustomSpacing(DimensionResources.activity_margin))
            setText(resources.getString(UgcStringResources.ugc_submit))
            fillParent()
            // Inside apply, this is the button itself, so SubmitQuestionAction disables the same
            // button that enableSubmitButton later re-enables. SubmitActionHandler runs the field
            // check first and receives the action as its callback.
            setButtonClickListener(SubmitActionHandler(
                this@QuestionSubmissionPresenterImpl,
                SubmitQuestionAction(
                    this,
                    this@QuestionSubmissionPresenterImpl
                )))
        }
    }

    override fun attachView(
        view: QuestionSubmissionView,
        router: QuestionSubmissionRouter
    ) {
        this.view = view
        // The router is kept by the interactor, which uses it to show the result dialogs.
        interactor.setRouter(router)

        // Components are added only to an empty view. A second attachView on a view that still
        // holds them adds no duplicate fields or button.
        if (view.isEmpty()) {
            textInputViewModelList.forEach {
                view.addUIComponent(it)
            }
            view.addSubmitButtonBrick(submitButtonViewModel)
        }
    }

    override fun destroy() {
        // Closes the keyboard while the view is still held, then lets the interactor drop the
        // router and cancel pending requests before the view is released.
        view?.closeKeyboard()
        interactor.onViewDestroyed()
        view = null
    }

    /**
     * Unlike destroy, this keeps the interactor's router and any pending request, so a result
     * arriving while detached still reaches the router.
     */
    override fun detachView() {
        view = null
    }

    /**
     * @see QuestionSubmissionPresenter.onCancelClicked
     */
    override fun onCancelClicked() = interactor.onCancelClicked()

    /**
     * @see QuestionSubmissionPresenter.enableSubmitButton
     */
    override fun enableSubmitButton() {
        // Undoes the disable done by SubmitQuestionAction once a submission succeeds or fails.
        submitButtonViewModel.setEnabled(true)
    }

    companion object
}
