/*
 * Holds the display rows for a kit's included and optional items.
 */
package app.pdp.kits.model

class KitItemLists constructor(
    val included: List<PDPKitsItem>,
    val optional: List<PDPKitsItem>
)
