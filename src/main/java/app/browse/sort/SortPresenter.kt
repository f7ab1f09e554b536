/*
 * Presenter contract for the sort screen, receiving the data model to display.
 */
package app.browse.sort

import app.browse.sort.model.SortDataModel
import app.mvp.ViperPresenter

interface SortPresenter : ViperPresenter<SortView, SortRouter> {

    fun presentDataModel(dataModel: SortDataModel)
}
