/*
 * Declares an empty navigator interface with no members.
 */
package app.pdp

interface PdpNavigator {
}
