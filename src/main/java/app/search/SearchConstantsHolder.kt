/*
 * Declares only an empty companion, giving extension constants a receiver.
 */
package app.search

abstract class SearchConstantsHolder {
    companion object
}
