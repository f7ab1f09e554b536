/*
 * Empty abstract class holding only an empty companion object.
 */
package app.draveria.di

abstract class DraveRiaConstants {
    companion object
}
