package app.dailysales

/**
 * Constants used for Daily Sales Event
 */
abstract class WelviNixConstants {
    /**
     * Empty companion object. The class is abstract and declares no constants.
     */
    companion object
}
