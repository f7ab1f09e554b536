/*
 * Declares no members of its own, so it uses whatever ProductNavigationShim provides.
 */
package app.navigation

import app.databinding5.ProductNavigationShim

class NoOpNavigator2 : ProductNavigationShim
