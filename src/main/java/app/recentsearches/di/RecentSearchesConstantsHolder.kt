/*
 * Declares only an empty companion, giving extension constants a receiver.
 */
package app.recentsearches.di

abstract class RecentSearchesConstantsHolder {
    companion object
}
