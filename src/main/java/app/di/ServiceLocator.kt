/*
 * Declares a lookup that returns a service instance for a requested class.
 */
package app.di

interface ServiceLocator {
    fun <T> getService(clazz: Class<T>): T
}
