/*
 * Builds the scan product tag intro screen. On attach it stores the view and passes the router to
 * the interactor, which logs the display. It then creates and adds title text, prompt text and an
 * acknowledge button, in that order. The button's click listener calls the interactor twice: first
 * to go back, then to log the confirm tap and open the next screen. Detach clears the view and the
 * interactor's router.
 */
package d.a.v3.scanproducttag

import android.content.res.Resources
import app.ar.util.HelperUtils
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextStyle.Size1000
import app.core.retailstore.R
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

class ScanProductTagPresenterImpl(
    private val interactor: ScanProductTagInteractor,
    private val resources: Resources
) : ScanProductTagPresenter {
    private var view: ScanProductTagView? = null

    /**
     * Registers with the interactor at construction, so the presenter is set before attachView
     * supplies the router.
     */
    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: ScanProductTagView, router: ScanProductTagRouter) {
        this.view = view
        interactor.setRouter(router)

        // The title uses the HelperUtils default text style, filled from the title string
        // resource.
        val titleTextViewModel: TextComponent.TextViewModel = HelperUtils.createDefaultTextViewModel(TextComponentFactory).apply {
            HelperUtils.setText(
                resources,
                R.string.physical_retail_store_scan_product_tag_title,
                "resources.getString(R.string.physical_retail_store_scan_product_tag_title)", this
            )
        }
        this.view?.addTitleText(titleTextViewModel)

        // The prompt is styled explicitly with the default label color, Size1000 and regular
        // weight.
        val promptTextViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    DefaultLabelFontColor,
                    Size1000,
                    FontStyle.Regular
                )
            )
        ).apply {
            HelperUtils.setText(
                resources,
                R.string.physical_retail_store_scan_product_tag_prompt,
                "resources.getString(R.string.physical_retail_store_scan_product_tag_prompt)", this
            )
        }
        this.view?.addPromptText(promptTextViewModel)

        val buttonViewModel: ButtonComponent.ButtonViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            // Background drawables are only set for a non-zero resource
            val backgroundDrawableRes: Int = 0
            backgroundDrawableRes.takeIf { it != 0 }?.let {
                setBackgroundDrawableResDisabled(it)
            }
            backgroundDrawableRes.takeIf { it != 0 }?.let {
                setBackgroundDrawableResEnabled(it)
            }
            setText(resources.getString(R.string.physical_retail_store_ok_got_it))
            // Both casts require the interactor to be a ScanProductTagInteractorImpl. goBack runs
            // before onConfirmClicked, so the router is asked to go back first, and only then is
            // the tap logged and the next screen requested.
            setButtonClickListener {
                (interactor as ScanProductTagInteractorImpl).goBack()
                (interactor as ScanProductTagInteractorImpl).onConfirmClicked()
            }
        }
        this.view?.addAcknowledgedButton(buttonViewModel)
    }

    override fun detachView() {
        // The view is dropped before the interactor clears its router, so later view calls in this
        // class become no-ops.
        view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {
    }
}
