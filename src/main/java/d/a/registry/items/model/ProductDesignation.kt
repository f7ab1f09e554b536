/*
 * Kinds of registry product. Gson maps the JSON designation string to a constant by name, and an
 * unrecognized string yields null.
 */
package d.a.registry.items.model

enum class ProductDesignation {
    REGULAR,
    THIRD_PARTY_GIFT_CERTIFICATE
}
