/*
 * Declares an empty marker interface; the router casts values of this type to WarningNavigator.
 */
package app.productdetail

interface FragmentShim
