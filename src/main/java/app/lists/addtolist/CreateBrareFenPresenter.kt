/*
 * Moves a matched product into the list-creation screen and turns list errors into log entries
 * only.
 */
package app.lists.addtolist

import app.errors.network.NetworkErrorMapper
import app.lists.brarefen2.BrareFenCreateListener
import app.lists.rename.logError
import com.eldaza.errors.AbstractErrorWrapper
import com.eldaza.lists.ideaboardcreate.CreateBrareFenFragment
import com.eldaza.models.responses.WFProduct
import logging.frontend.LogFrameworkStarter

/**
 * Sends the create flow to CreateBrareFenFragment and logs list errors; errors are not shown in
 * the view.
 */
internal class CreateBrareFenPresenter(private val view: AddToListBottomSheetView) : ProductListCallback {

    companion object {
        private val TAG = CreateBrareFenPresenter::class.java.simpleName
        private val PACKAGE_NAME = CreateBrareFenPresenter::class.java.`package`?.name
    }

    /**
     * Wraps the throwable with this class's tag and package name, then logs the wrapper under the
     * same message.
     */
    override fun onError(throwable: Throwable) {
        val wrapper: AbstractErrorWrapper =
            NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "throwNetworkException failed", throwable)
        LogFrameworkStarter.logError(TAG, "throwNetworkException failed", wrapper)
    }

    override fun onProductMatched(product: WFProduct?, listener: BrareFenCreateListener) {
        // If the view has no UI state, no fragment is pushed, but the sheet is still dismissed.
        view.getUiState()?.pushContent(CreateBrareFenFragment.create(listener, product))
        view.dismiss()
    }
}
