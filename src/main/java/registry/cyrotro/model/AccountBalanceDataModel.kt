/*
 * Holds a gift card balance and a controlled-shipping flag for data binding.
 */
package registry.cyrotro.model

import app.databinding26.model.BaseDataModel

data class AccountBalanceDataModel(
    val accountBalance: Double,
    val isControlledShippingEnabled: Boolean
) : BaseDataModel()
