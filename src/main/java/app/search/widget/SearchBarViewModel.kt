/*
 * Routes search-bar input to a SearchBarInteractions callback. Taps on a bound CartButton are
 * throttled and reported as bar taps. searchBarClickListener sends the clicked TextView's text as
 * entered search text. The base model is an empty BaseDataModel, so the view model holds no data
 * of its own.
 */
package app.search.widget

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import com.eldaza.cart.views.CartButton
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import io.reactivex.Scheduler

class SearchBarViewModel(private val interactions: SearchBarInteractions, private val observeOn: Scheduler) : BaseViewModel<BaseDataModel>(object : BaseDataModel() {}) {

    // The view passed to this listener must be a TextView, or the cast in onSearchBarClick throws.
    val searchBarClickListener: View.OnClickListener = View.OnClickListener { view -> onSearchBarClick(view) }

    fun onThrottledClick(event: Any) {
        interactions.onSearchBarTapped()
    }

    fun onSearchBarClick(view: View) {
        interactions.onSearchTextEntered((view as TextView).text.toString())
    }

    // A stream error is also reported as a bar tap. The error ends the subscription, so later
    // clicks are not delivered.
    fun onError(e: Throwable) {
        interactions.onSearchBarTapped()
    }

    @SuppressLint("CheckResult")
    fun bindButton(button: CartButton?) {
        // A null button throws here. throttleFirst, timed on the given scheduler, passes the first
        // click and drops the rest within the following second.
        RxView.clicks(button!!)
                .throttleFirst(1, TimeUnit.SECONDS, observeOn)
                .subscribe({ onThrottledClick(it) }, { onError(it) })
    }

    interface SearchBarInteractions {
        fun onSearchTextEntered(searchText: String?)

        fun onSearchBarTapped()
    }
}
