/*
 * Contract for registering a listener, loading cross-sell data and cancelling pending loads.
 */
package app.checkout.crosssell

interface CarouselRepository {
    fun setListener(listener: CarouselRepositoryImpl.RepositoryListener)
    fun loadCrossSell()
    fun clear()
}
