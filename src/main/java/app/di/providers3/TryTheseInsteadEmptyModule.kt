/*
 * Declares an empty class with no members, annotations or constructor parameters.
 */
package app.di.providers3

class TryTheseInsteadEmptyModule
