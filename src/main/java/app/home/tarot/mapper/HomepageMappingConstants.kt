/*
 * Declares an empty class with no members or behavior of its own.
 */
package app.home.tarot.mapper

class HomepageMappingConstants
