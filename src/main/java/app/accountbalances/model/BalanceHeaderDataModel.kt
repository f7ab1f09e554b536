/*
 * Header data; the presenter fills dollars and cents with the full symbol price and no-symbol
 * price strings.
 */
package app.accountbalances.model

import app.databinding26.model.BaseDataModel

data class BalanceHeaderDataModel (
        private val balance: Double,
        val dollars: String,
        val cents: String,
        val subtitle: String
) : BaseDataModel()
