package app.homepage3

/**
 * The tarot screen's module whose provider (the screen's page tracker from its arguments) is its
 * member's static form; it only touches its companion.
 */
abstract class ArgumentsModule {
    companion object
}
