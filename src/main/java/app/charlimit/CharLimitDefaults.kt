/*
 * An empty singleton object that declares no members.
 */
package app.charlimit

object CharLimitDefaults {

}
