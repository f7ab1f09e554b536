package block.parsing

/**
 * Parses a fetched experience's blocks into block models.
 */
internal interface BlockDataMarker {
    fun parseBlocks(input: Any): Any
}
