/*
 * Resolves a message data model into display text once at construction, passing the format
 * argument to getString only when it is not null.
 */
package app.cart.viewmodels

import android.content.res.Resources
import app.basket.shipments.MessageDataModel
import app.databinding26.base.BaseViewModel

class FormattedMessageViewModel(resources: Resources,
                                dataModel: MessageDataModel
)
    : BaseViewModel<MessageDataModel>(dataModel) {

    val text = if (dataModel.formatArg != null) {
        resources.getString(dataModel.messageResId, dataModel.formatArg)
    } else {
        resources.getString(dataModel.messageResId)
    }

}
