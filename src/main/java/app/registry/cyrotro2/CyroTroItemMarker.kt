/*
 * Declares an empty interface with no members, usable only as a type tag.
 */
package app.registry.cyrotro2

interface CyroTroItemMarker
