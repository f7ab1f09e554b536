/*
 * Builds the view models for the reviewer info form and wires their events. A button click copies
 * the trimmed input into the shared data model and asks the interactor for an update. Text changes
 * re-validate the form and toggle the button. The constructor registers this presenter with the
 * interactor, which later calls back the enable, disable, success and failure methods; success and
 * failure forward to the view stored by attachView. Validation on typing starts only after
 * attachView, because the onChange handlers are set there.
 */
package app.ugc.reviewerinfo

import android.content.res.Resources

import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
import com.eldaza.component.foundational.textinput.TextInputComponent.TextInputViewModel

import app.featuretoggles.FeatureTogglesHelper
import app.meltafen.MeltafenUtils
import app.mvp.ScribePageViewPresenter
import app.textinput.TextInputPresets
import app.tracking2.ScribeDependencies
import app.resources2.UgcStringResources

import io.reactivex.Scheduler

class ReviewerInfoPresenterImpl(
    private val interactor: ReviewerInfoInteractor,
    private val resources: Resources,
    private val reviewerInfoDataModel: ReviewerInfoDataModel,
    mainThread: Scheduler,
    networkThread: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(networkThread, mainThread, featureTogglesHelper, scribeEventHelper),
    ReviewerInfoPresenter {
    override var isPersonalInfoSubmitted: Boolean = false
    private var view: ReviewerInfoView? = null
    private var router: ReviewerInfoRouter? = null

    override val updateInfoViewModel: ButtonViewModel
    override val nameInput: TextInputViewModel
    override val locationInput: TextInputViewModel


    init {
        (interactor as ReviewerInfoInteractorImpl).setPresenter(this)

        updateInfoViewModel = PrimaryButtonViewModel().apply {
            // Background drawables are only overridden when a non-zero resource is given
            val backgroundRes: Number = 0
            // With backgroundRes fixed at 0, both takeIf checks yield null, so neither background
            // setter runs and the default backgrounds stay.
            backgroundRes.takeIf { it.toInt() != 0 }?.let { setBackgroundDrawableResDisabled(it.toInt()) }
            backgroundRes.takeIf { it.toInt() != 0 }?.let { setBackgroundDrawableResEnabled(it.toInt()) }
            setText(resources.getString(UgcStringResources.ugc_update_label))
            fillParent()

            // The click reads the inputs only when tapped, so the lambda can use nameInput and
            // locationInput even though they are assigned further down.
            setButtonClickListener {
                with(reviewerInfoDataModel) {
                    // Trimming turns "  Ann " into "Ann", and the model keeps these values so the
                    // success callback can pass them to the view.
                    reviewerName = nameInput.text.trim()
                    reviewerLocation = locationInput.text.trim()
                }
                interactor.updateReviewerInfo(
                    reviewerInfoDataModel.reviewerName,
                    reviewerInfoDataModel.reviewerLocation
                )
            }
        }

        // Both inputs start from the data model, so a model that already holds values pre-fills
        // the form.
        nameInput = createTextInput(
            reviewerInfoDataModel.reviewerName,
            UgcStringResources.ugc_reviewer_info_name_label,
            UgcStringResources.ugc_reviewer_info_name_error
        )

        locationInput = createTextInput(
            reviewerInfoDataModel.reviewerLocation,
            UgcStringResources.ugc_reviewer_info_location_label,
            UgcStringResources.ugc_reviewer_info_location_error
        )
    }

    /**
     * The lambda parameter shadows the nameInput property; the only caller passes nameInput
     * itself, so both names refer to the same object.
     */
    private fun setNameErrorMessage(textInput: TextInputViewModel, s: String) {
        textInput.let { nameInput ->
            nameInput.errorMessage = getErrorMessage(s, UgcStringResources.ugc_reviewer_info_name_error)
        }
    }

    /**
     * Returns the error text only for an empty string; any other text, even a single space, gives
     * an empty message.
     */
    private fun getErrorMessage(s: String, resId: Int): String {
        return if (s.isEmpty()) resources.getString(resId) else ""
    }

    /**
     * Checks untrimmed text, so a field containing only " " counts as filled and can enable the
     * button.
     */
    private fun validateInputs() {
        if (nameInput.text.isNotEmpty() && locationInput.text.isNotEmpty()) {
            enableUpdateInfoButton()
        } else {
            disableUpdateInfoButton()
        }
    }

    override fun enableUpdateInfoButton() {
        MeltafenUtils.setButtonEnabled(updateInfoViewModel, true)
    }

    /**
     * Stores the view and router, passes the router to the interactor, then installs the change
     * handlers; a second call replaces the handlers instead of adding more.
     */
    override fun attachView(view: ReviewerInfoView, router: ReviewerInfoRouter?) {
        this.view = view
        this.router = router
        interactor.setRouter(router)

        nameInput.apply {
            // The name field also refreshes its error message on each change, while the location
            // field only re-validates.
            onChange = {
                setNameErrorMessage(nameInput, it)
                validateInputs()
            }
        }

        locationInput.apply {
            onChange = {
                validateInputs()
            }
        }
    }

    override fun detachView() {
        interactor.onViewDestroyed()
        view = null
    }

    override fun onUpdateReviewerInfoSuccess() {
        view?.onUpdateReviewerInfoSuccess(
            reviewerInfoDataModel.reviewerName,
            reviewerInfoDataModel.reviewerLocation
        )
    }

    override fun disableUpdateInfoButton() {
        MeltafenUtils.setButtonEnabled(updateInfoViewModel, false)
    }

    override fun onCancelClicked() {
        interactor.cancelUpdate()
    }

    override fun onUpdateReviewerInfoFailure() {
        view?.onUpdateReviewerInfoFailure()
    }

    /**
     * Creates a single-line input of at most 60 characters, pre-filled with value and labelled
     * from labelResId. Its validator returns the errorResId text when the field is empty and an
     * empty string otherwise.
     */
    private fun createTextInput(value: String, labelResId: Int, errorResId: Int): TextInputViewModel {
        val textInput = TextInputPresets.createSingleLineInput()
        textInput.text = value
        textInput.maxLines = 1
        textInput.maxLength = 60
        textInput.label = resources.getString(labelResId)

        textInput.apply {
            clearTextClickListener = {
                text = ""
            }
            validator = {
                getErrorMessage(it, errorResId)
            }
        }

        return textInput
    }
}
