/*
 * Declares an empty class with no members or behavior.
 */
package app.dravabex.di

class Placeholder
