/*
 * Declares an open class whose companion holds a float default aspect value and an integer invalid
 * aspect value.
 */
package app.ids

open class ObveZaAspect {

    companion object {
        const val DEFAULT_ASPECT_VALUE = 1f
        const val INVALID_ASPECT_VALUE = 0
    }
}
