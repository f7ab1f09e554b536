/*
 * Declares an empty interface with no members.
 */
package app.product

interface ResponseMarker
