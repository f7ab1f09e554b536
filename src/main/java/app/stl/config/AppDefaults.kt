/*
 * Declares a singleton object that has no members.
 */
package app.stl.config

object AppDefaults
