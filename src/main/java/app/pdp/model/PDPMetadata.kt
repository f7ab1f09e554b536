/*
 * Carries the source, marketing id, URL, optional master class id and a registry-checklist flag.
 */
package app.pdp.model

import d.a.z.optional.Optional

data class PDPMetadata(
    val source: String,
    val marketingId: Int,
    val url: String,
    val masterClassId: Optional<Int>,
    val isFromRegistryCheckList: Boolean
)
