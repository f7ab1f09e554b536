/*
 * Contract exposing a single yes-or-no availability check, isAvailable.
 */
package app.payments.res

interface StoreHelper {
    fun isAvailable(): Boolean
}
