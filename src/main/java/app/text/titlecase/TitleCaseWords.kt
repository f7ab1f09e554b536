/*
 * Holds a private set of eight lowercase small words and a public default index constant of zero.
 */
package app.text.titlecase

object TitleCaseWords {

    private val smallWords: Set<String> = setOf(
        "a",
        "the",
        "for",
        "in",
        "at",
        "to",
        "by",
        "of",
    )

    const val DEFAULT_INDEX = 0
}
