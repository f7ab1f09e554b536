/*
 * Declares an empty internal class with no members.
 */
package pdp.highlights.di

internal class HighlightsComponentFactory
