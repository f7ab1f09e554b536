package app.lists.rename

import app.room3d.RP3DItem

/** Whether the room item is a catalog product (its primary value). */
fun RP3DItem.hasPrimaryValue(): Boolean = product != null

/** Whether the room item is a prop of the room (its secondary value). */
fun RP3DItem.hasSecondaryValue(): Boolean = propItem != null
