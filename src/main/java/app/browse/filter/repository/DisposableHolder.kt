/*
 * Lets an implementer expose its current RxJava Disposable, which may be null.
 */
package app.browse.filter.repository

import io.reactivex.disposables.Disposable

interface DisposableHolder {
    val disposable: Disposable?
}
