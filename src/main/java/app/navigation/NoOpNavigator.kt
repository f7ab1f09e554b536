/*
 * Declares a Prop65Shim implementation with no members of its own.
 */
package app.navigation

import app.prop65.Prop65Shim

class NoOpNavigator : Prop65Shim
