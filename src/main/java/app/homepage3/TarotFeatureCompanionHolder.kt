package app.homepage3

/**
 * The module of the tarot screen's requests, whose providers (made by the service locator) are
 * its members' static forms; they only touch its companion.
 */
abstract class TarotFeatureCompanionHolder {
    companion object
}
