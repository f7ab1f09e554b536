/*
 * Handles warning-link clicks by recording a tracking event and asking the router to open the
 * warning page. Both happen only while a router is held, which is the time between setRouter and
 * onViewDestroyed.
 */
package app.prop65

class Prop65InteractorImpl(private val tracker: Prop65Tracker) :
    Prop65Interactor {
    private var router: Prop65Router? = null

    override fun setPresenter(presenter: Prop65Presenter) {}

    override fun setRouter(router: Prop65Router) {
        this.router = router
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun onWarningLinkClick(url: String) {
        router?.let {
            tracker.trackLinkClick()
            it.showWarningPage()
        }
    }
}
