/*
 * Declares a marker interface with no members, which can serve only as a type tag.
 */
package app.injection.marker

interface ViewInjectable
