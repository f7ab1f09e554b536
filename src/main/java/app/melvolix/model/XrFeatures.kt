/*
 * Abstract class whose empty companion object can receive extension members.
 */
package app.melvolix.model

abstract class XrFeatures {
    companion object
}
