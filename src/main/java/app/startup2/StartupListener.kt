/*
 * This is an empty marker interface, and the repository casts its listener to the relay.
 */
package app.startup2

interface StartupListener {

}
