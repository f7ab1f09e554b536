/*
 * Abstract class with only an empty companion object; declares nothing.
 */
package app.basket.injection

abstract class MainTabConstants {

    companion object
}
