package app.cards.model

import homepage.models.HomepageModule

/**
 * Implementers must expose both parsingSource and source, each typed HomepageModule.
 */
interface LinkCardModel : CardSource, SourceProvider<HomepageModule> {
    val source: HomepageModule
}
