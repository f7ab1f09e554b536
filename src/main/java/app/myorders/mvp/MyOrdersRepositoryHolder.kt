/*
 * Binds PresenterViewModel to MyOrdersListView and adds no members of its own.
 */
package app.myorders.mvp

import app.mvp.PresenterViewModel

class MyOrdersRepositoryHolder : PresenterViewModel<MyOrdersListView>()
