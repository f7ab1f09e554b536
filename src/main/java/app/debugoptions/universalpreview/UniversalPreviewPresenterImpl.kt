/*
 * Turns each preview data model into view content: two picker bricks for date and time and, when
 * the model asks for it, a reset button. Construction registers the presenter with the interactor,
 * and attaching a view forwards the router and fetches data only if the view is still empty.
 * Detaching drops both view and router, so later callbacks reach no screen, while destroy clears
 * the stored preview data.
 */
package app.debugoptions.universalpreview

import app.universal.preview.interaction.PreviewClickBinder
import app.universal.preview.model.UniversalPreviewDataModel
import app.design.token.Spacing.Spacing2000
import app.ui.common.attrs.UniformPadding
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel

class UniversalPreviewPresenterImpl(
    private val interactor: UniversalPreviewInteractor
) : UniversalPreviewPresenter {

    private var view: UniversalPreviewView? = null

    /**
     * Casts to UniversalPreviewInteractorImpl, so another interactor implementation fails with a
     * ClassCastException; this must run before the interactor can forward models.
     */
    init {
        (interactor as UniversalPreviewInteractorImpl).setPresenter(this)
    }

    override fun attachView(view: UniversalPreviewView, router: UniversalPreviewRouter?) {
        this.view = view
        interactor.setRouter(router)
        // Skipping the refresh for a non-empty view keeps a reattached screen from fetching again.
        if (view.isEmpty()) {
            interactor.refreshData()
        }
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun updateDataModel(universalPreviewDataModel: UniversalPreviewDataModel) {
        view?.apply {
            addPickerBrick(
                PreviewClickBinder(
                    universalPreviewDataModel.dateDataModel,
                    object : PreviewClickBinder.PreviewInteractions {
                        override fun onActionClicked() {
                            interactor.showDatePicker(universalPreviewDataModel)
                        }
                    })
            )
            addPickerBrick(
                PreviewClickBinder(
                    universalPreviewDataModel.timeDataModel,
                    object : PreviewClickBinder.PreviewInteractions {
                        override fun onActionClicked() {
                            interactor.showTimePicker(universalPreviewDataModel)
                        }
                    })
            )
            if (universalPreviewDataModel.showReset) {
                val model = PrimaryButtonViewModel().apply {
                    // A drawable resource id of 0 leaves the default background in place
                    0.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
                    0.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
                    setText(universalPreviewDataModel.resetButtonText)
                    // Clicking reset writes the current date and time into the model rather than
                    // saving it.
                    setButtonClickListener { interactor.setCurrentDateTime(universalPreviewDataModel) }
                    commonAttrs.padding = UniformPadding(Spacing2000)
                }
                addResetButton(model)
            }
        }
    }

    override fun destroy() {
        interactor.clearPreviewData()
    }

    /**
     * Saves the last model the interactor stored; nothing is saved if none has arrived.
     */
    override fun onResetRequested() {
        interactor.savePreviewDataModel()
    }

    override fun showGenericError() {
        view?.displayGenericError()
    }
}
