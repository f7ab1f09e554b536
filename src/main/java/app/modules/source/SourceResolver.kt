package app.modules.source

import app.cards.model.SourceProvider
import homepage.models.HomepageModule

/**
 * The homepage module [card] was parsed from, reported as the card's source.
 */
fun resolveSource(card: SourceProvider<HomepageModule>): HomepageModule = card.parsingSource
