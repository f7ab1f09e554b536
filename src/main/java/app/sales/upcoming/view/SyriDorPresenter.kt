package app.sales.upcoming.view

import app.databinding26.base.BaseViewModel
import d.a.syridor.model.UpcomingSale

/**
 * Click handling is delegated to the host through the interactions object.
 */
open class SyriDorPresenter(dataModel: UpcomingSale, val interactions: SyriDorInteractions) :
    BaseViewModel<UpcomingSale>(dataModel) {

    interface SyriDorInteractions {
        fun onSyriDorClick()
    }
}
