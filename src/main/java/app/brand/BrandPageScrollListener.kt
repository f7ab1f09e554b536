/*
 * Invokes the state provider's retry action on every RecyclerView scroll callback, ignoring the dx
 * and dy distances.
 */
package app.brand

import androidx.recyclerview.widget.RecyclerView

import app.brand.view.BrandStateProvider

class BrandPageScrollListener(
    val brandStateProvider: BrandStateProvider,
): RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        brandStateProvider.retryAction.invoke()
    }
}
