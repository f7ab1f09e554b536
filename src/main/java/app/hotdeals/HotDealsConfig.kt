/*
 * Declares an empty open class, so other classes may extend it.
 */
package app.hotdeals

open class HotDealsConfig
