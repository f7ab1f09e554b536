package blockbuilder.model

/**
 * Denotes this [BlockModel] as one that will contain children [BlockModels][BlockModel] and additionally be identified
 * with an [id] and [title].
 */
interface TitledBlockContainer : TitledBlockModel, TemplatedBlockContainer<BlockModel>
