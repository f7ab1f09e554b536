/*
 * Binds the five browse type parameters into one internal BrowsePresenter2 type, adding no
 * members.
 */
package app.browse.presenter

internal interface BrowseBinding<
        V : BrowseView2,
        U : BrowseItemsView<V, RO>,
        W : BrowseView<V, U, RO>,
        RO : BrowsePageCallbacks,
        T : BrowseTrackingCallbacks> : BrowsePresenter2<V, U, W, RO, T>
