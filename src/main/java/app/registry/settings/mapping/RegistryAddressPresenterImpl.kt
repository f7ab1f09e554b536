/*
 * Turns address data from the interactor into list rows and header text for the address view, and
 * sends taps back to the interactor. The interactor is given this presenter at construction.
 * attachView wires the router and starts a load only when the view has no items, detachView clears
 * the view and drops the router, and destroy disposes pending work. Each show method first draws
 * its section header and then one row, either the filled address or an add prompt, and does
 * nothing while no view is attached.
 */
package app.registry.settings.mapping

import android.content.res.Resources
import android.view.View
import app.registry.view.FutureAddressItem
import app.core.strings.R
import app.ui.delegate.ListItemFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor

/**
 * Business logic for setting up and displaying the current/future registry address.
 *
 */
class RegistryAddressPresenterImpl(
    private val interactor: RegistryAddressInteractor,
    private val resources: Resources
) : RegistryAddressPresenter {

    /**
     * Non-null only between attachView and detachView; all drawing goes through it.
     */
    private var view: RegistryAddressView? = null

    init {
        // Registers before any attach so that responses handled by the interactor can reach this
        // presenter.
        interactor.setPresenter(this)
    }

    override fun attachView(view: RegistryAddressView, router: RegistryAddressRouter?) {
        this.view = view
        interactor.setRouter(router)
        // Skipping the load for a non-empty view keeps the rows already shown instead of fetching
        // again after a reattach.
        if (view.isEmpty()) interactor.loadRegistryAddresses()
    }

    override fun detachView() {
        // The data manager is cleared before the view reference is dropped, so the next attach
        // sees an empty view and loads again.
        view?.clearDataManager()
        view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        // Called separately from detachView, so a detach alone leaves a fetch running.
        interactor.disposeSubscriptions()
    }

    fun showCurrentAddressHeader() {
        view?.apply {
            val currentAddressHeader = TextComponentFactory.createTextComponent()
            currentAddressHeader.setText3(
                resources.getString(R.string.registry_settings_current_address)
            )
            // The factory is reset between building the title, which is created with no style
            // argument, and the styled subtitle.
            TextComponentFactory.reset()
            val currentAddressHeaderSubtitle = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        fontColor = FontColor.MutedLabelFontColor,
                        fontSize = TextStyle.Size1000,
                        fontStyle = FontStyle.Regular
                    )
                )
            ).apply {
                setText3(resources.getString(R.string.registry_settings_shipping_address_your_gifts))
            }
            displayCurrentAddressStaticText(currentAddressHeader, currentAddressHeaderSubtitle)
        }
    }

    override fun showCurrentAddress(name: String, address: String) {
        showCurrentAddressHeader()
        view?.apply {
            val viewModel = ListItemFactory.createTwoLineViewModel().apply {
                primaryTextViewModel.setText3(name)
                secondaryTextViewModel.setText3(address)
                listItemClickListener = View.OnClickListener(::onCurrentAddressEditClick)
            }

            displayCurrentAddressBar(viewModel)
        }
    }

    override fun showAddCurrentAddressPrompt() {
        showCurrentAddressHeader()
        view?.run {
            val addCurrentAddressListItem = ListItemFactory.createDefaultViewModel().apply {
                primaryTextViewModel.setText3(
                    resources.getString(R.string.registry_settings_shipping_add_current_address)
                )
                // The add prompt and the filled row both lead to onEditCurrentAddress; the
                // interactor decides what to prefill from what it has loaded.
                listItemClickListener = View.OnClickListener(::onAddCurrentAddressClick)
            }

            displayCurrentAddressBar(addCurrentAddressListItem)
        }
    }

    fun showFutureAddressHeader() {
        view?.apply {
            val futureAddressHeader = TextComponentFactory.createTextComponent()
            futureAddressHeader.setText3(
                resources.getString(R.string.registry_settings_future_address_title)
            )
            TextComponentFactory.reset()

            val futureAddressHeaderSubtitle = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        fontColor = FontColor.MutedLabelFontColor,
                        fontSize = TextStyle.Size1000,
                        fontStyle = FontStyle.Regular
                    )
                )
            ).apply {
                setText3(resources.getString(R.string.registry_settings_planning_to_move))
            }

            displayFutureAddressHeader(futureAddressHeader, futureAddressHeaderSubtitle)
        }
    }

    override fun showFutureAddress(
        name: String,
        address: String,
        futureShippingDate: String
    ) {
        showFutureAddressHeader()
        view?.run {
            val futureAddressItem = FutureAddressItem(
                name = name,
                address = address,
                shippingDate = futureShippingDate,
                giftShippingText = resources.getString(R.string.registry_settings_shipping_address_your_gifts),
                clickListener = View.OnClickListener(::onFutureAddressEditClick)
            )

            displayFutureAddressBarWithData(futureAddressItem)
        }
    }

    override fun showAddFutureAddressPrompt() {
        showFutureAddressHeader()
        view?.run {
            val futureAddressView = ListItemFactory.createTwoLineViewModel().apply {
                primaryTextViewModel.setText3(
                    resources.getString(R.string.registry_settings_shipping_add_future_address)
                )
                secondaryTextViewModel.setText3(
                    resources.getString(R.string.registry_settings_optional_text)
                )
                listItemClickListener = View.OnClickListener(::onAddFutureAddressClick)
            }

            displayFutureAddressBarWithoutData(futureAddressView)
        }
    }

    /**
     * The View argument is unused; it is there so the function fits View.OnClickListener through a
     * method reference.
     */
    private fun onCurrentAddressEditClick(v: View) {
        interactor.onEditCurrentAddress()
    }

    private fun onFutureAddressEditClick(v: View) {
        interactor.onEditFutureAddress()
    }

    private fun onAddCurrentAddressClick(v: View) {
        interactor.onEditCurrentAddress()
    }

    private fun onAddFutureAddressClick(v: View) {
        interactor.onEditFutureAddress()
    }
}
