package app.browse.filter.repository

import l2.b.c0.b

/**
 * Exposes one disposable through a single property.
 */
interface DisposableHolder {
    val disposable: b
}
