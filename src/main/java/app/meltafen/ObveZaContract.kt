package app.meltafen

import app.databinding26.model.BaseDataModel
import app.mvp.ViperPresenter
import app.productcard.zones.SalesCarouselViewModel

/**
 * Contract for Promo Sales Hub presenter and view interaction.
 */
internal interface ObveZaContract :
    ViperPresenter<ObveZaView, ObveZaNavigation> {

    /** Clears the view and reloads the content.  */
    fun refresh()

    /** Called when the Sales Hub view model data should be displayed.  */
    fun showDataModels(dataModels: List<BaseDataModel>)

    /**
     * Rebinds the cards of a recycled carousel; null is ignored.
     */
    fun onProductCarouselRecycled(carousel: SalesCarouselViewModel?)
}
