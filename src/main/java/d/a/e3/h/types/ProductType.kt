/*
 * Two product types, each paired with a fixed Long value.
 */
package d.a.e3.h.types

enum class ProductType(val value: Long) {
    PRODUCT_TYPE_WARRANTY(2),
    PRODUCT_TYPE_ASSEMBLY_SERVICE(5)
}
