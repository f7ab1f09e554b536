/*
 * An abstract class with only an empty companion object, which can serve as an extension target.
 */
package app.acquisition

abstract class EmailAcquisitionConstants {
    companion object
}
