/*
 * Declares an empty interface; AccountEventTracker implements it without adding any members from
 * it.
 */
package app.account

interface AccountComponent
