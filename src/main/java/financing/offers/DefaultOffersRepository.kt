/*
 * Keeps the interactor passed to bindView so the repository holds a reference back to it.
 */
package financing.offers

import android.content.res.Resources

internal class DefaultOffersRepository (private val resources: Resources): OffersRepository {
    private var interactor: OffersInteractor? = null
    private var dataModel: PelbeTorOffersDataModel? = null

    override fun bindView(interactor: OffersInteractor) {
        this.interactor = interactor
    }
}
