/*
 * One perk line with text, an icon id and two separate enabled flags.
 */
package d.a.a.a.c.model

import app.databinding26.model.BaseDataModel

open class PerkItem(
    open val text: String,
    open val iconIreId: Long,
    open val enabledWithMastercard: Boolean,
    open val enabledWithPrivateLabel: Boolean,
) : BaseDataModel()
