package app.wellarex.inventory

/**
 * Describes a product by the following identifiers.
 */
class ProductIdentifier(val sku: String,
                        val classId: Long,
                        val options: String,
                        val refId: String)
