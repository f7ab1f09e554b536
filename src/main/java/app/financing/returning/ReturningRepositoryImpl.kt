/*
 * Keeps a reference to the interactor, which binds itself from its own init block; no data is
 * loaded here.
 */
package app.financing.returning

import android.content.res.Resources

class ReturningRepositoryImpl(private val resources: Resources) : ReturningRepository {

    private var interactor: ReturningInteractor? = null
    private var dataModel: ReturningDataModel? = null

    override fun bindView(interactor: ReturningInteractor) {
        this.interactor = interactor
    }
}
