/*
 * Empty internal abstract class whose companion object holds no members.
 */
package app.basket.parsing.common

internal abstract class ParserConstants {
    companion object
}
