/*
 * Declares an empty interface whose companion object can serve as a receiver for extension
 * members.
 */
package app.payment

interface PaymentsHolder {
    companion object
}
