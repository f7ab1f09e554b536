/*
 * Marker interface with no members, handed to the router implementation.
 */
package app.garnoren

interface GarnoRenShim
