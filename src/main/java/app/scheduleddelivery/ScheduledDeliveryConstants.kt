/*
 * Abstract holder whose empty companion object can carry scheduled delivery constants.
 */
package app.scheduleddelivery

abstract class ScheduledDeliveryConstants {
    companion object
}
