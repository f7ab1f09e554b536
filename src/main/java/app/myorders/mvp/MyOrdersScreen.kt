/*
 * Binds a MyOrdersView through the shared ViperViewBinder contract.
 */
package app.myorders.mvp

import app.mvp.ViperViewBinder

interface MyOrdersScreen : ViperViewBinder<MyOrdersView>
