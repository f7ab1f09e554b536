/*
 * Declares an interface with only an empty companion object and no constants.
 */
package d.a.tracking

interface TrackingConstants {

    companion object
}
