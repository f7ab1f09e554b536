/*
 * Declares an abstract base type with only an empty companion object.
 */
package app.instore

abstract class InStoreConfig {
    companion object
}
