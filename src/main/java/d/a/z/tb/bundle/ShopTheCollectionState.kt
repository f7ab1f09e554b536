/*
 * Sealed section state whose only case is the Empty singleton.
 */
package d.a.z.tb.bundle

sealed class ShopTheCollectionState {
    object Empty : ShopTheCollectionState()
}
