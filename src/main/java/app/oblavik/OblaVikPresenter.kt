/*
 * Presenter for the change-industry screen, tying OblaVikView to the interactor. Its init
 * registers itself with the interactor, which must be an OblaVikInteractorImpl, so results can
 * flow back. attachView wires the router, tracks the menu opening and loads verticals only when
 * the view is empty; the interactor later calls showVerticalOptions to build the screen.
 */
package app.oblavik

import com.eldaza.jossandmain.R
import android.content.res.Resources
import android.view.Gravity
import app.oblavik.model.BusinessVertical
import app.oblavik.ui.BusinessVerticalItem
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.TitleTextStyle.TitleSubSectionStyle

/**
 * Presenter for setting business vertical.
 */
class OblaVikPresenter(private val interactor: OblaVikInteractor,
                              private val resources: Resources
) : IndustryListPresenter {

    private var view: OblaVikView? = null

    /**
     * Only OblaVikInteractorImpl works here. The presenter registers itself early so
     * showVerticals always has a presenter.
     */
    init {
        (interactor as OblaVikInteractorImpl).setPresenter(this)
    }

    override fun attachView(view: OblaVikView, router: OblaVikRouter) {
        this.view = view
        interactor.setRouter(router)
        interactor.trackMenuOpened()
        // A view that already holds choices, e.g. after re-attaching, is not reloaded.
        if (view.isEmpty()) {
            interactor.loadVerticals()
        }
    }

    override fun detachView() {
        // The interactor's router is dropped before the view reference.
        interactor.onViewDestroyed()
        view = null
    }

    override fun destroy() {
        // Clears the repository's selection state through the interactor.
        interactor.clearSelection()
    }

    override fun showVerticalOptions(verticals: List<BusinessVertical>) {
        // Does nothing when no view is attached.
        view?.run {
            TextComponentFactory.initialize()
            val subHeader = TextComponentFactory.createTextComponent(TitleSubSectionStyle())
            subHeader.text = resources.getString(R.string.oblavik_select_title)

            val header = TextComponentFactory.createTextComponent(TitleSubSectionStyle())
            header.text = resources.getString(R.string.oblavik_change_industry)
            header.textGravity = Gravity.CENTER

            // Header is added before the sub-header; each choice row then forwards its tap to
            // onVerticalSelected with its vertical.
            addHeader(header)
            addSubHeader(subHeader)

            verticals.forEach {
                view?.addChoices(BusinessVerticalItem(it) { interactor.onVerticalSelected(it) })
            }
            // Signals the view once all rows are added.
            topmostViewLoaded()
        }
    }

    companion object {
        const val TAG = "OblaVikPresenter"
    }
}
