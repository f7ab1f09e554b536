/*
 * Abstract class with no members apart from an empty companion object.
 */
package app.daltevel.logging

abstract class LogFilterConstants {
    companion object
}
