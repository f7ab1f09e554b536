/*
 * Holds a listener slot and a one-shot product-added flag for observers. postProductAdded can be
 * called from any thread, because postValue delivers the value on the main thread.
 */
package app.relateditems

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.oneshot.OneShot

open class RelatedItemsViewModel : ViewModel() {

    open var listenerInternal: (() -> Unit)? = null

    private val _productAdded = MutableLiveData<OneShot<Boolean>>()

    open fun getProductAdded(): LiveData<OneShot<Boolean>> = _productAdded

    open fun postProductAdded(itemAdded: Boolean) {
        _productAdded.postValue(OneShot(itemAdded))
    }
}
