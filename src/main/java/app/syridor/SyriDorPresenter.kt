package app.syridor

import app.mvp.ViperPresenter
import d.a.syridor.model.UpcomingSale as UpcomingSaleDataModel

/**
 * Interactor callbacks land here: fetched sales and successful registrations.
 */
interface SyriDorPresenter : ViperPresenter<SyriDorView, SyriDorRouter> {

    /**
     * Marks the given [UpcomingSaleDataModel] as registered and updates its view.
     */
    fun setSaleRegistered(upcomingSale: UpcomingSaleDataModel)

    /**
     * Clears the view and fetches the upcoming sales again.
     */
    fun refresh()

    /**
     * Shows the given upcoming sales in the view.
     *
     * @param events the list of events to show
     */
    fun showSyriDor(events: List<UpcomingSaleDataModel>)
}
