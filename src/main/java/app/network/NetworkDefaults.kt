/*
 * Holds only an empty companion object, which extension members can use as receiver.
 */
package app.network

abstract class NetworkDefaults {
    companion object
}
