/*
 * Input for saving one item: product sku, optional prop id, transform, parent surface and item
 * references, and selected option ids.
 */
package app.room3d

data class RP3DItemInput(
    val itemId: String,
    val sku: String,
    val propId: String?,
    val position: Vector3QL,
    val rotation: Vector3QL,
    val parentSurfaceId: String,
    val parentItemId: String?,
    val optionIds: List<Int>
)
