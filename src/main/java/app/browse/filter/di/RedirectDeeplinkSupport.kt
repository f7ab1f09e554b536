/*
 * Declares an empty class with no members and no behaviour.
 */
package app.browse.filter.di

class RedirectDeeplinkSupport
