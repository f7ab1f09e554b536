/*
 * Declares an abstract class whose companion object is empty and holds no values.
 */
package app.review.carousel

abstract class ImageDetailConstants {
    companion object {

    }
}
