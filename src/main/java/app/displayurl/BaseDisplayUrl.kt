/*
 * Abstract base type that holds nothing but an empty companion object.
 */
package app.displayurl

abstract class BaseDisplayUrl {
    companion object
}
