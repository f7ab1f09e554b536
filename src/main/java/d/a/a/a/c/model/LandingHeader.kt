/*
 * Header content: titles, promo and action texts, a manage link, two image ids and a disclosure
 * map; the empty companion object gives a place for extension functions.
 */
package d.a.a.a.c.model

import app.databinding26.model.BaseDataModel

open class LandingHeader(
    open val title: String,
    open val subtitle: String,
    open val promoText: String,
    open val stackedCardsImageIreId: Long,
    open val applyText: String,
    open val manageText: String,
    open val manageActionText: String,
    open val manageLink: String,
    open val backgroundImageIreId: Long,
    open val disclosuresMap: Map<String, String>,
) : BaseDataModel() {
    companion object
}
