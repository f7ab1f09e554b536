package app.product.graphql

class SwatchLoginCallback(private val interactor: SwatchAddToCartInteractor) : (Boolean) -> Unit{
    override fun invoke(loginStatus: Boolean) {
        // pass the next queued item to the router after a login, else reset the counters and resume the ATC process
        if (loginStatus && !interactor.loginStateProvider.isLoggedIn() && !interactor.atcDataModels.isEmpty()) {
            // If router is null, nothing is sent.
            interactor.router?.apply {
                showPdpZipCodeDrawer(interactor.atcDataModels.peek())
            }
        } else {
            interactor.apply {
                completedRequests = 0
                failedRequests = 0
                isAddingToCart = true

                processNextAtc()
            }
        }
    }
}
