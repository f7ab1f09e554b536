/*
 * Declares a singleton object with no members and no behavior.
 */
package homepage.bricks.handlers

object BrickHandlerHolder
