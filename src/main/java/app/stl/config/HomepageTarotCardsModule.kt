package app.stl.config

/**
 * The homepage cards module whose providers (the cards getter and its cached data source) are its
 * members' static forms; they only touch its companion.
 */
abstract class HomepageTarotCardsModule {
    companion object
}
