/*
 * Perks page content: a title, two variant titles, the perk sections and their disclosure map.
 */
package d.a.a.a.c.model

import app.databinding26.model.BaseDataModel

open class PerksPage(
    open val title: String,
    open val mastercardTitle: String,
    open val privateLabelTitle: String,
    open val sections: List<PerkSection>,
    open val disclosuresMap: Map<String, String>,
) : BaseDataModel() {
    companion object
}
