/*
 * Declares an empty, instantiable class with only an empty companion object.
 */
package app.di.providers

class ComponentPalette {
    companion object
}
