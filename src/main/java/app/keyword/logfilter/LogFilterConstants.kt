/*
 * Abstract class with an empty companion object; it declares no constants itself.
 */
package app.keyword.logfilter

abstract class LogFilterConstants {
    companion object
}
