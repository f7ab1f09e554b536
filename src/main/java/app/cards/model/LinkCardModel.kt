package app.cards.model

import homepage.models.HomepageModule

/**
 * Implementers expose the HomepageModule they were parsed from as parsingSource. By default source,
 * header and both resolve calls return that same module; cards may override them.
 */
interface LinkCardModel : CardSource, SourceProvider<HomepageModule> {
    val source: Any
        get() = parsingSource

    val header: HomepageModule
        get() = parsingSource

    fun resolveParsingSource(): HomepageModule = parsingSource

    fun resolveSource(): Any = parsingSource
}
