/*
 * Empty class with no members or behavior.
 */
package app.di.providers2

class EmptyModule
