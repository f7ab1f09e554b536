/*
 * Wraps a SaveMessageDataModel as a clickable brick whose listener passes that model to
 * SaveInteractions.saveMessage.
 */
package app.cart.personalmessage

import android.view.View
import app.brick3.InteractiveBrick

open class SaveButtonViewModel(dataModel: SaveMessageDataModel, private val interactions: SaveInteractions) : InteractiveBrick<SaveMessageDataModel>(dataModel, null) {

    /**
     * Unlike the cancel button, this listener is not tied to isEnabled.
     */
    public override fun createClickListener(): View.OnClickListener? = View.OnClickListener { interactions.saveMessage(dataModel) }

    interface SaveInteractions {

        fun saveMessage(dataModel: SaveMessageDataModel)
    }
}
