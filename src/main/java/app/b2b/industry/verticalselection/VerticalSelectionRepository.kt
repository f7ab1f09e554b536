/*
 * Network contract for vertical selection. Results go to the interactor bound through bindView.
 */
package app.b2b.industry.verticalselection

import app.mvp.ViperViewBinder

interface VerticalSelectionRepository : ViperViewBinder<VerticalSelectionInteractor> {
    fun fetchVerticals()

    fun submitVertical(companyTypeId: Int, accountMethod: Int?)

    fun clear()
}
