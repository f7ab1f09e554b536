package app.pdp.rx

import io.reactivex.Observer

/**
 * Hands value to this subject's (or observer's) subscribers: the product page's state streams
 * publish their new values this way.
 */
fun <T : Any> Observer<T>.emit(value: T) = onNext(value)
