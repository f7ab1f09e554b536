package d.a.warranty.consumers

import io.reactivex.disposables.CompositeDisposable

/**
 * Like AsyncTask, RxJava requires that you "cancel" any pending Observers in
 * order to prevent any observers from holding references to objects in your
 * Activity that could potentially cause memory leaks.  CompositeDisposables make this easy.
 */
open class RxPresenter {
    /**
     * After dispose(), RxJava disposes anything later added to this container immediately, so a
     * disposed presenter cannot start new work.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()
    open fun dispose() {
        compositeDisposable.dispose()
    }
}
