package block.parsing

/**
 * Marks block data parsers and declares no members.
 */
internal interface BlockDataMarker
