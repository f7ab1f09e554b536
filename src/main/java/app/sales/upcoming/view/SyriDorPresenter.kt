package app.sales.upcoming.view

import app.databinding26.base.BaseViewModel
import d.a.syridor.model.UpcomingSale

/**
 * Click handling is delegated to the host through the interactions object.
 */
open class SyriDorPresenter(dataModel: UpcomingSale, val interactions: SyriDorInteractions) :
    BaseViewModel<UpcomingSale>(dataModel) {

    init {
        // The card re-reads the sale when it changes (its notified flag, set once the customer is registered).
        dataModel.addModelChangeListener { notifyChange() }
    }

    interface SyriDorInteractions {
        fun onSyriDorClick()
    }
}
