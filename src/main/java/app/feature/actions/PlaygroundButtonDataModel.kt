/*
 * Block model for one playground button, carrying a title and the action it triggers.
 */
package app.feature.actions

import blockbuilder.model.BlockModel

data class PlaygroundButtonDataModel(
    val id: String,
    val title: String,
    val action: PlaygroundActions
) : BlockModel
