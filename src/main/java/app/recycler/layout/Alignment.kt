package app.recycler.layout

/**
 * Describes how the carousel items should be aligned
 */
sealed class Alignment {
    /**
     * Align the first list item at the beginning of the carousel
     */
    object StartAlignment : Alignment()

    /**
     * the alignment of the carousel will depend on the peek mode
     */
    object AutoAlignment : Alignment()

    /**
     * Align the last list item at the end of the carousel
     */
    object EndAlignment : Alignment()

    /**
     * Custom alignment with the given [peek]
     */
    class CustomAlignment(val peek: PeekMode = PeekMode.NoPeek) : Alignment()
}
