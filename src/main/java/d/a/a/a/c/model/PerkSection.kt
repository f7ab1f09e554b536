/*
 * A titled perk group; a plain class, not a BaseDataModel.
 */
package d.a.a.a.c.model

open class PerkSection(
    open val title: String,
    open val perks: List<PerkItem>,
)
