/*
 * Holds fetched customer lists; null lists mean dirty, and invalidate() returns to that state.
 */
package app.favorites

import d.a.v2.listmodels.BrareFenDataModel

class CustomerListCache {

    var customerLists: List<BrareFenDataModel>? = null
    var isDirty: Boolean = true

    init {
        this.isDirty = customerLists == null
    }

    fun invalidate() {
        customerLists = null
        isDirty = true
    }
}
