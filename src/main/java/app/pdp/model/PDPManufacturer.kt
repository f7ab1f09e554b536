/*
 * Holds a manufacturer name with an optional external id and optional details.
 */
package app.pdp.model

import d.a.z.optional.Optional

data class PDPManufacturer(
    val externalId: Optional<Long>,
    val name: String,
    val details: Optional<String>
)
