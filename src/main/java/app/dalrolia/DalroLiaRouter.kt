/*
 * Closes the room planner by forwarding to the catalog picker view.
 */
package app.dalrolia

class DalroLiaRouter(
    private val view: CatalogPickerView
): DalroLiaRouter2 {
    override fun closeDalroLia() {
        view.closeDalroLia()
    }
}
