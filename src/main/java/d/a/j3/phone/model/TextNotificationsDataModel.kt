/*
 * Holds mutable subscription, phone number and dialog-open state; the interactor and the
 * presenter's text listener write to the same instance.
 */
package d.a.j3.phone.model

import app.databinding26.model.BaseDataModel

data class TextNotificationsDataModel(
    var isSubscribed: Boolean = false,
    var phoneNumber: String = "",
    var isDialogOpen: Boolean = false
) : BaseDataModel()
