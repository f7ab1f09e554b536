/*
 * Header text plus the event countdown models the screen lists.
 */
package d.a.dailysales.model

import app.countdown.SalesEventCountdownModel

data class DailySalesCompositeDataModel(
    val headerText: String,
    val welviNixDataModels: List<SalesEventCountdownModel>
)
