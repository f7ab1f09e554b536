/*
 * Declares a listener interface that has no methods.
 */
package app.notifyme

interface StylesListListener
