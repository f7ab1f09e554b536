/*
 * Keeps the interactor given by bindView and a CompositeDisposable that disposeAll clears when the
 * error view is destroyed.
 */
package app.financing.error2

import android.content.res.Resources

class DefaultErrorRepository(private val resources: Resources) : ErrorRepository {

    private var interactor: ErrorInteractor? = null
    private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    private var dataModel: ErrorDataModel? = null

    override fun disposeAll() {
        // After dispose, RxJava disposes anything later added to this container at once, so the
        // container is not reusable.
        compositeDisposable.dispose()
    }

    override fun bindView(interactor: ErrorInteractor) {
        this.interactor = interactor
    }
}
