package blockbuilder.model

/**
 * The category a hero block leads to. The hero only carries it; nothing in the block builder reads
 * its details yet.
 */
class BlockBuilderCategory : BlockModel
