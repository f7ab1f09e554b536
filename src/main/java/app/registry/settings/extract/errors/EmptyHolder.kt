/*
 * Declares a class with no members, state or behaviour.
 */
package app.registry.settings.extract.errors

class EmptyHolder
