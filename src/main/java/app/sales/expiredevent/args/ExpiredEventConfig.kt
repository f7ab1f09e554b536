/*
 * Declares an abstract type whose only member is an empty companion object.
 */
package app.sales.expiredevent.args

abstract class ExpiredEventConfig {
    companion object
}
