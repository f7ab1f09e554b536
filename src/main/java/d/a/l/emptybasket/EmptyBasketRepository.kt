/*
 * Supplies the login, store-feature and basket checks that the empty basket logic reads.
 */
package d.a.l.emptybasket

interface EmptyBasketRepository {
    fun isLoggedIn(): Boolean

    fun isStoreFeatureEnabled(): Boolean

    fun hasBasketItems(): Boolean
}
