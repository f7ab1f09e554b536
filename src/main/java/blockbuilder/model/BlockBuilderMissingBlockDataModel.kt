/*
 * Wraps a model of any type together with an id and a name.
 */
package blockbuilder.model

data class BlockBuilderMissingBlockDataModel(
    val id: String,
    val name: String,
    val model: Any,
) : BlockModel
