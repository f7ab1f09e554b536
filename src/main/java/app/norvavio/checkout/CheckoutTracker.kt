/*
 * Declares a checkout tracker interface that has no members.
 */
package app.norvavio.checkout

interface CheckoutTracker {

}
