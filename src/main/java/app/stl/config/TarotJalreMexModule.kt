package app.stl.config

/**
 * The shop-the-look module whose providers (the photo tags getter and its cached data source) are
 * its members' static forms; they only touch its companion.
 */
abstract class TarotJalreMexModule {
    companion object
}
