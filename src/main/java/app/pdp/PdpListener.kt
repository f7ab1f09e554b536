/*
 * Declares an empty listener interface with no members.
 */
package app.pdp

interface PdpListener {
}
