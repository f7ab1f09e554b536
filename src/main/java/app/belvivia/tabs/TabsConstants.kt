package app.belvivia.tabs

/**
 * Constants for the flash deals tabs
 */
abstract class TabsConstants {

    /**
     * Left empty; members are reached through the class name.
     */
    companion object
}
