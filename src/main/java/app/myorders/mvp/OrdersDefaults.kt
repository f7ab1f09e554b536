/*
 * Abstract class with only an empty companion object, which can serve as a receiver for companion
 * extensions.
 */
package app.myorders.mvp

abstract class OrdersDefaults {
    companion object
}
