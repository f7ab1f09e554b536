/*
 * Data source for the preview screen, bound to its interactor; it fetches, saves and clears the
 * stored preview date.
 */
package app.debugoptions.universalpreview

import app.mvp.ViperViewBinder
import app.universal.preview.model.UniversalPreviewDataModel

interface UniversalPreviewRepository : ViperViewBinder<UniversalPreviewInteractor> {
    fun clear()
    fun fetchPreviewDate()
    fun clearPreviewDate()
    fun setPreviewDate(universalPreviewDataModel: UniversalPreviewDataModel)
}
