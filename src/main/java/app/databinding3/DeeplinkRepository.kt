/*
 * Declares an empty interface for the deep link repository.
 */
package app.databinding3

interface DeeplinkRepository
