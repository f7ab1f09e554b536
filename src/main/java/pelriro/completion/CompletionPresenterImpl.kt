/*
 * Builds the completion screen when a view attaches. On attach it stores the view and starts a
 * customer fetch through the interactor. It creates the title text and the continue button only
 * while the view is empty, so attaching again to a filled view adds no duplicates. It then hands
 * the router to the interactor and signals that the top view is loaded. The presenter registers
 * itself with the interactor at construction, and the button's click goes to
 * interactor.onContinueClicked.
 */
package pelriro.completion

import android.content.res.Resources
import app.main.b2b.R
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.TitleTextStyle
import com.eldaza.component.foundational.button.ButtonComponent

/** Presenter logic for completion screen */
internal class CompletionPresenterImpl(
    private val interactor: CompletionInteractor,
    private val resources: Resources
) : CompletionPresenter {

    private var view: CompletionView? = null

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: CompletionView, router: CompletionRouter) {
        this.view = view
        interactor.loadCustomerData()

        // On a repeat attach the view already holds content, so this block is skipped while the
        // fetch, router handoff and loaded signal still run.
        if (view.isEmpty()) {
            val completionDescription = TextComponentFactory.deprecated.createTextComponent(
                TitleTextStyle.TitleSubSectionStyle()
            )
            completionDescription.text = resources.getString(R.string.b2b_welcome_wf_professional)
            completionDescription.applyPaddingRes(R.dimen.sixteen_dp)

            val continueShoppingButtonModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
                setText(resources.getString(R.string.b2b_continue_shopping))
                setBackgroundDrawableResEnabled(R.drawable.b2b_components_primary_button)
                setButtonClickListener { interactor.onContinueClicked() }
            }
            this.view?.createViews(completionDescription, continueShoppingButtonModel)
        }

        // The router arrives only after the views exist, and the interactor needs it before a
        // continue click can navigate back.
        interactor.setRouter(router)
        view.topmostViewLoaded()
    }

    override fun detachView() {}

    override fun destroy() {}
}
