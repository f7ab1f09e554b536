/*
 * Contract for the preview screen's business layer: the presenter drives picker display, reset to
 * now, saving and refreshing through it, while updateDataModel and onResultReceived accept
 * incoming models and save outcomes.
 */
package app.debugoptions.universalpreview

import app.universal.preview.model.UniversalPreviewDataModel
import app.mvp.ViperView

interface UniversalPreviewInteractor :
    ViperView<UniversalPreviewPresenter, UniversalPreviewRouter> {
    fun updateDataModel(universalPreviewDataModel: UniversalPreviewDataModel)
    fun showDatePicker(universalPreviewDataModel: UniversalPreviewDataModel)
    fun showTimePicker(universalPreviewDataModel: UniversalPreviewDataModel)
    fun clearPreviewData()
    fun setCurrentDateTime(universalPreviewDataModel: UniversalPreviewDataModel)
    fun savePreviewDataModel()
    fun refreshData()
    fun onResultReceived(success: Boolean)
}
