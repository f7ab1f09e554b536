/*
 * Declares an empty interface whose only member is an empty companion.
 */
package app.tracking

interface TrackingConstants {

    companion object
}
