/*
 * Four item kinds, each paired with a fixed string in str.
 */
package d.a.e3.h.types

enum class ItemType(val str: String) {
    WARRANTY("Warranty_Item"),
    ORDERITEM("Order_Item"),
    SERVICE("Service_Item"),
    KIT("Kit_Item")
}
