/*
 * Declares an empty final class with no members and no companion object.
 */
package app.di.providers

class ComponentSize
