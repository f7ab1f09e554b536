/*
 * Abstract class whose only member is an empty companion object.
 */
package app.brick.common

abstract class BrickCommonConstants {
    companion object
}
