/*
 * Contract the presenter calls for the industry picker: loading, showing and clearing verticals,
 * handling a picked or changed vertical, and tracking menu opening.
 */
package app.oblavik

import app.mvp.ViperView
import app.oblavik.model.BusinessVertical

/**
 * Interactor for change industry setting.
 */
interface OblaVikInteractor : ViperView<IndustryListPresenter, OblaVikRouter> {
    fun onIndustryChanged(selection: BusinessVertical)
    fun onVerticalSelected(selection: BusinessVertical)
    fun loadVerticals()
    fun clearSelection()
    fun showVerticals(verticals: List<BusinessVertical>)
    fun trackMenuOpened()
}
