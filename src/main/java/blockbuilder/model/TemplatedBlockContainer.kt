package blockbuilder.model

/**
 * Denotes a block that will contain children [BlockModels][BlockModel].
 */
interface TemplatedBlockContainer<Block : BlockModel> {
    val loadingTemplate: BlockBuilderLoadingTemplate
    /**
     * Children come wrapped in BlockResource, so the list may be null in any state.
     */
    val content: BlockResource<List<Block>>
}
