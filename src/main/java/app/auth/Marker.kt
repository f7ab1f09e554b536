/*
 * Interface with no members.
 */
package app.auth

interface Marker
