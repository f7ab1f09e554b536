/*
 * Declares an empty class with no members or companion object.
 */
package app.screen

class ScreenConstants
