/*
 * Declares only an empty companion object, so it holds no state and cannot be instantiated itself.
 */
package block.parsing

internal abstract class BlockParsers {
    companion object
}
