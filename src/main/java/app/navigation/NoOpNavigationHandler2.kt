/*
 * Empty StylesListListener, so each member keeps its interface default.
 */
package app.navigation

import app.notifyme.StylesListListener

class NoOpNavigationHandler2 : StylesListListener
