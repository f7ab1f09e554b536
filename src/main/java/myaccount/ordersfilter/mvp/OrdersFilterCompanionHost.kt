/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package myaccount.ordersfilter.mvp

abstract class OrdersFilterCompanionHost {

    companion object
}
