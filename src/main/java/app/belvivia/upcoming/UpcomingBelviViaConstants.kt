package app.belvivia.upcoming

/**
 * Constants for the upcoming flash deals
 */
abstract class UpcomingBelviViaConstants {

    companion object
}
