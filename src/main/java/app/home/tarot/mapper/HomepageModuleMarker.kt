/*
 * Declares an empty class holding no members, state or behavior.
 */
package app.home.tarot.mapper

class HomepageModuleMarker
