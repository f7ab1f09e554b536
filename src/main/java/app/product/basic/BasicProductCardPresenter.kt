package app.product.basic

import app.databinding26.base.BaseViewModel
import app.dialog2.TitledMessage

/**
 * View model for a card backed by a [TitledMessage].
 */
class BasicProductCardPresenter(dataModel: TitledMessage, val interactions: BasicCardInteractions? = null) : BaseViewModel<TitledMessage?>(dataModel) {

    /**
     * This is to be used to pass interactions from the UI layer into the Presenter.
     */
    interface BasicCardInteractions {
        /**
         * The presenter's interactions default to null, so this handler may be absent.
         */
        fun onClick()
    }
}
