/*
 * Generic contract exposing the object a model was parsed from.
 */
package app.cards.model

interface SourceProvider<T> {
    val parsingSource: T
}
