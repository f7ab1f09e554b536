package app.header.util

import app.cards.model.SourceProvider
import homepage.models.HomepageModule

/**
 * The homepage module whose header describes [card]: the module the card was parsed from.
 */
fun resolveHeader(card: SourceProvider<HomepageModule>): HomepageModule = card.parsingSource
