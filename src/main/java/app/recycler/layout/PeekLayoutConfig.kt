package app.recycler.layout

/**
 * Configuration for carousel layout with Peek effect
 * @param peek the [PeekMode] requested
 * @param widthMode a [WidthMode] that will help configure column widths
 */
class PeekLayoutConfig @JvmOverloads constructor(
    val peek: PeekMode = PeekMode.NoPeek,
    val widthMode: WidthMode = WidthMode.AutoWidth
) {
    /**
     * Empty, so extensions can be declared on PeekLayoutConfig.Companion.
     */
    companion object
}
