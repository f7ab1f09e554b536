/*
 * Builds the agreement screen's content on first attach and turns its taps into interactor calls.
 * Attach fills an empty view with a title, a primary join button and a no-thanks link, then hands
 * the router to the interactor. Detach drops the view, and destroy clears the repository's work.
 * Interactor results come back through showSnackBar, and accountMethod is read from the view, so
 * both need an attached view.
 */
package app.b2b.agreement

import android.content.res.Resources
import app.b2b.R
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.TitleTextStyle
import app.design.token.FontAttributes
import app.design.token.TextColor
import app.databinding26.padding.BrickPaddingFactory
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent

class AgreementPresenterImpl(private val interactor: AgreementInteractor, private val resources: Resources) :
    AgreementPresenter {
    private var view: AgreementView? = null
    lateinit var brickPaddingFactory: BrickPaddingFactory

    init {
        // Registering here means that constructing the presenter is enough for interactor
        // callbacks such as showSnackBar to reach it.
        interactor.setPresenter(this)
    }

    override fun attachView(view: AgreementView, router: AgreementRouter?) {
        this.view = view

        // Components are built only when the view has none yet, so re-attaching a populated view
        // adds no duplicates; the router is still passed on every attach.
        if (view.isEmpty()) {
            TextComponentFactory.reset()
            // A sub-section title with 16dp padding on every side.
            val disclaimer = TextComponentFactory.createTextComponent(TitleTextStyle.TitleSubSectionStyle()).apply {
                text = resources.getString(R.string.b2b_shopping_business)
                paddingLeftRes = R.dimen.sixteen_dp
                paddingTopRes = R.dimen.sixteen_dp
                paddingRightRes = R.dimen.sixteen_dp
                paddingBottomRes = R.dimen.sixteen_dp
            }

            val startGroup = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
                // a zero resource id means "not set"
                0.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
                // The enabled background is set only for a non-zero resource id, following the
                // rule above.
                R.drawable.b2b_components_primary_button.takeIf { it != 0 }?.let {
                    setBackgroundDrawableResEnabled(
                        it
                    )
                }
                resources.getString(R.string.b2b_join_free).also { setText(it) }
                // Tapping the primary button starts the next-step request through the interactor.
                setButtonClickListener { onStartClicked() }
            }

            val cancel = ActionTextComponent.ActionTextViewModel(
                ActionTextStyle(
                    drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                    fontAttributes = FontAttributes(
                        ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                        ActionTextStyle.ActionTextFontSize.FontSize1000,
                        ActionTextStyle.ActionTextFontStyle.BaseRegular
                    )
                )
            ).apply {
                resources.getString(R.string.b2b_no_thanks).also { setText(it) }
                // The no-thanks link tracks a tap and then asks the router to go back.
                setClickListener { handleBackClick() }
            }

            this.view?.createViews(disclaimer, startGroup, cancel)
            this.view?.topmostViewLoaded()
        }
        // This runs after the view work on every attach, so it replaces any router given to the
        // interactor at construction.
        interactor.setRouter(router)
    }

    override fun detachView() {
        interactor.onViewDestroyed()
        // Once the view is cleared, later snack bars are ignored and accountMethod returns null.
        view = null
    }

    override fun destroy() {
        // Clears the repository's pending subscriptions, so a next-step response that arrives
        // later is not delivered.
        interactor.clearRepository()
    }

    override val accountMethod: Int?
        get() = view?.accountMethod

    fun onStartClicked() {
        interactor.startApplication()
    }

    override fun showSnackBar(value: String) {
        view?.showSnackBar(value)
    }

    private fun handleBackClick() {
        interactor.goBack()
    }
}
