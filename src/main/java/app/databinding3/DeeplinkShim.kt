/*
 * Declares an empty interface that the interactor casts to schedule notifications.
 */
package app.databinding3

interface DeeplinkShim
