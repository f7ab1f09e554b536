/*
 * Wraps an optional NamedEntity, exposing its name or an empty string.
 */
package app.selrevik.model

import app.customer.model.NamedEntity

class AccountName(entity: NamedEntity?) {
    val name: String

    init {
        name = entity?.name ?: ""
    }
}
