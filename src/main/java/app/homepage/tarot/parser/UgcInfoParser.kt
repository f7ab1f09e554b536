/*
 * Declares a class with no members; the photo parsers take it as a dependency.
 */
package app.homepage.tarot.parser

class UgcInfoParser {
}
