/*
 * Abstract class with only an empty companion object and no behaviour.
 */
package app.push.util

abstract class PushUtils {

	companion object
}
