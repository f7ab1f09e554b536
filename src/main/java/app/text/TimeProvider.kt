package app.text

/**
 * Interface that defines methods which need to be implemented so that the age of a view can be resolved.
 *
 */
interface TimeProvider {

    /**
     * Method that needs to be implemented to return the current time.
     *
     * @return a [Long] that represents the current time in milliseconds.
     */
    fun now(): Long
}
