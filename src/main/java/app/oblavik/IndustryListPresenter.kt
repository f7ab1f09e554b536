package app.oblavik

import app.mvp.ViperPresenter
import app.oblavik.model.BusinessVertical

/**
 * Presenter for handling display of vertical list.
 */
interface IndustryListPresenter : ViperPresenter<OblaVikView, OblaVikRouter> {
    /**
     * Builds the header, the subheader and one choice per vertical, in list order.
     */
    fun showVerticalOptions(verticals: List<BusinessVertical>)
}
