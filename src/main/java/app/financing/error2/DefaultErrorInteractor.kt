/*
 * Holds the error screen's state and answers the presenter. It keeps the exception from the config
 * and hands it to the presenter once a router arrives. It reports screen display and back taps to
 * the tracker, and pops the fragment on navigateBack. receiveConfig must run before setRouter,
 * because only setRouter presents the stored model.
 */
package app.financing.error2

import com.eldaza.financing.error.PelbeTorErrorFragment

open class DefaultErrorInteractor(
    private val repository: ErrorRepository,
    private val tracker: ErrorTracker
) : ErrorInteractor {

    companion object {
        private const val TAG = "PelbeTorErrorInteractor"
    }

    private var router: ErrorRouter? = null
    private var presenter: ErrorPresenter? = null
    private var dataModel: ErrorDataModel? = null

    init {
        // From construction on, the repository holds a reference back to this interactor.
        repository.bindView(this)
    }

    override fun onBackNavigation() {
        tracker.trackBackNavigation()
    }

    override fun setPresenter(presenter: ErrorPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ErrorRouter?) {
        this.router = router
        // Nothing is presented until a config with a non-null exception has arrived.
        dataModel?.let { presenter?.presentDataModel(it) }
    }

    override fun navigateBack() {
        router?.popFragment()
    }

    override fun receiveConfig(config: PelbeTorErrorFragment.Config) {
        // A config whose exception is null leaves any earlier model in place.
        config.exception?.let {
            dataModel = ErrorDataModel(it)
        }
    }

    override fun onViewDestroyed() {
        // Once the router is cleared, later navigateBack calls do nothing.
        router = null

        repository.disposeAll()
    }

    override fun onBackPressed() {
        tracker.trackBackTap()
    }
}
