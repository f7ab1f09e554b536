/*
 * Contract the interactor calls back into with new models and errors; onResetRequested asks the
 * interactor to save.
 */
package app.debugoptions.universalpreview

import app.universal.preview.model.UniversalPreviewDataModel
import app.mvp.ViperPresenter

interface UniversalPreviewPresenter :
    ViperPresenter<UniversalPreviewView, UniversalPreviewRouter> {

    fun updateDataModel(universalPreviewDataModel: UniversalPreviewDataModel)
    fun onResetRequested()
    fun showGenericError()
}
