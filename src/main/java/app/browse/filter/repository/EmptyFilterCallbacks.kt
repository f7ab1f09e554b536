/*
 * Provides a FilterRouter implementation that declares no members of its own.
 */
package app.browse.filter.repository

class EmptyFilterCallbacks : FilterRouter
