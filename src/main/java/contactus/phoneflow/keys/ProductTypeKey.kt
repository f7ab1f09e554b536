/*
 * Holds a private integer value alongside the fixed field name productType.
 */
package contactus.phoneflow.keys

class ProductTypeKey (
    private val value: Int
) {
    private val field: String = "productType"
}
