package app.citi.cardchoice

/**
 * The card choice screen's module: holds only an empty companion, which its providers name.
 */
abstract class CardChoicePresentationModule {
    companion object
}
