package app.product.interaction

import app.databinding26.base.BaseViewModel
import app.dialog2.TitledMessage

/**
 * View model for a card backed by a [TitledMessage].
 */
class ProductCardPresenter(dataModel: TitledMessage, val interactions: CardInteractions) : BaseViewModel<TitledMessage?>(dataModel) {

    /**
     * Callbacks the card passes from the UI; implementers must handle both click and refresh.
     */
    interface CardInteractions {
        fun onClick()
        fun onRefresh()
    }
}
