/*
 * Empty marker interface implemented by the startup event relay.
 */
package app.startup2

interface StartupSource {

}
