/*
 * Abstract class with an empty companion object and no members.
 */
package d.a.keyword

abstract class KeywordUtils {
    companion object
}
