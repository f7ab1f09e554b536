/*
 * Section title plus two promos, each with an image id, a title and a subtitle, the second also
 * carrying legal text, and a shared disclosure map.
 */
package d.a.a.a.c.model

import app.databinding26.model.BaseDataModel

open class PromoSection(
    open val title: String,
    open val promo1ImageIreId: Long,
    open val promo1Title: String,
    open val promo1Subtitle: String,
    open val promo2ImageIreId: Long,
    open val promo2Title: String,
    open val promo2Subtitle: String,
    open val promo2LegalText: String,
    open val disclosuresMap: Map<String, String>,
) : BaseDataModel() {
    companion object
}
