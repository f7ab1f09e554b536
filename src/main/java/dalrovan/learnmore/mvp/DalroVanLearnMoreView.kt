package dalrovan.learnmore.mvp

import app.mvp.TransactionBackNavigable
import dalrovan.learnmore.ui.DalroVanTextItem

/**
 * View contract for the text displayed on the learn more page.
 * @see TransactionBackNavigable docs for lifecycle
 */
interface DalroVanLearnMoreView : TransactionBackNavigable {
    /**
     * The presenter requests data only when this is true, so content isn't added twice.
     */
    fun isEmpty(): Boolean
    fun addGroupGiftText(dalroVanTextItem: DalroVanTextItem)
}
