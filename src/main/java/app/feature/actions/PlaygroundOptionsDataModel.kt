package app.feature.actions

import blockbuilder.model.BlockModel

/**
 * Holds the playground buttons. It starts first in the repository list, but shuffling can move it.
 */
data class PlaygroundOptionsDataModel(
    val id: String,
    val items: List<PlaygroundButtonDataModel>
) : BlockModel
