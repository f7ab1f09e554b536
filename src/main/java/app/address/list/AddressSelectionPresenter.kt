/*
 * Loads addresses through the mode interactor and renders either a header with one row per address
 * or an empty state. Row taps, edits and the add flow forward their results to the injected
 * listener. In basket shipping mode they save the address through the repository instead.
 * runWhenViewIsAvailable queues view actions while detached, and attachView replays them in order.
 */
package app.address.list

import android.content.res.Resources
import app.address.R
import app.address.list.item.AddressItemModel
import app.addressbook.model.AddressDataModel
import app.addressbook.rx.AddressActionListener
import app.addressbook.rx.AddressesRepository
import app.ui.divider.NormalDividerFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import d.a.address.interactors.AddressModeInteractor
import checkout.address.mode.AddressMode
import checkout.address.mode.AccountAddressMode
import checkout.address.mode.BasketShippingMode
import checkout.address.mode.BillingAddressMode
import app.tracking.TrackingAction
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import com.eldaza.component.foundational.actiontext.ActionTextComponent

/**
 * [AddressSelectionPresenter] responds to address selection and shows the addresses loaded by the interactor.
 */
open class AddressSelectionPresenter constructor(private val tracker: AddressTracker,
                                                 private val scribeTracker: ShipAddressTracker,
                                                 mode: AddressMode,
                                                 private val listener: AddressActionListener,
                                                 private val isChangeShipAddress: Boolean,
                                                 private val addressesInteractor: AddressModeInteractor,
                                                 private val resources: Resources,
                                                 private val repository: AddressesRepository,
                                                 private val compositeDisposable: io.reactivex.disposables.CompositeDisposable) : AddressListContract, AddressModeInteractor.AddressListener, AddressItemModel.AddressItemInteractions {

    /**
     * Picks the branch taken by loading, tapping, editing and adding: account, basket shipping,
     * billing or another mode.
     */
    var mode: AddressMode = mode
        private set

    /**
     * Actions queued while no view is attached; attachView replays them in insertion order, then
     * empties the list.
     */
    private val pendingActions = ArrayList<AddressListView.() -> Unit>()
    /**
     * Cleared on every detachView; the injected compositeDisposable is cleared only in destroy.
     */
    private val subscriptions = io.reactivex.disposables.CompositeDisposable()

    private var view: AddressListView? = null

    override fun attachView(view: AddressListView, router: AddressListRouter) {
        // The view is set before replay, so an action queued during replay runs at once rather
        // than joining the list being iterated.
        this.view = view

        val iterator = pendingActions.iterator()
        while (iterator.hasNext()) {
            iterator.next().invoke(view)
        }
        pendingActions.clear()

        // Loads only into an empty view, so reattaching to a filled list does not fetch again.
        if (view.isEmpty) {
            view.hideNoAddressesViews()
            addressesInteractor.execute(this)
        }
    }

    override fun detachView() {
        view = null
        subscriptions.clear()
    }

    override fun onLoadingStarted() {
        // This show request is not queued and is dropped when detached, but the matching hide in
        // onLoadingFinished is queued.
        view?.showLoadingIndicator()
    }

    /**
     * Callback for when the address interactor finishes loading the addresses.
     */
    override fun onLoadingFinished() {
        runWhenViewIsAvailable { hideLoadingIndicator() }
    }

    override fun onAddressesLoaded(addressDataModels: List<AddressDataModel>) {
        // Results are dropped, not queued, when no view is attached or the view is inactive.
        val view = view ?: return
        view.takeIf { it.isActive } ?: return

        if (addressDataModels.isNotEmpty()) {
            // Render order is the new-address action, then the subtitle and divider, then one row
            // per address, then topmostViewLoaded. For three addresses the view gets three
            // showAddress calls after the header.
            showNewAddressAction()
            // Create the "Saved addresses" subtitle.
            val subtitleViewModel = TextComponentFactory
                    .createTextComponent(
                            SpacedTextStyle(
                                    FontAttributes(
                                            TextColor.FontColor.DefaultLabelFontColor,
                                            TextStyle.Size1000,
                                            FontStyle.Bold
                                    )
                            )
                    )
                    .apply {
                        text = resources.getString(R.string.address_saved_addresses)
                    }

            // Create a Divider that separates the information above from the list below.
            val dividerViewModel = NormalDividerFactory.createNormalDivider()

            this@AddressSelectionPresenter.view?.showSavedAddressesSubtitleAndDivider(subtitleViewModel, dividerViewModel)

            // Each row gets the current mode, this presenter for its taps and edits, and the
            // privacy placeholder text.
            for (addressDataModel in addressDataModels) {
                val model = AddressItemModel(
                        addressDataModel,
                        mode,
                        this,
                        resources.getString(R.string.hidden_for_privacy),
                        resources
                )
                this@AddressSelectionPresenter.view?.showAddress(R.layout.account_shipping_address_selected, model)
            }

            view.topmostViewLoaded()

            tracker.trackAccountAddressesDisplay()
        } else {
            // With no addresses, account mode or a change-ship-address flow shows the no-addresses
            // views. Basket shipping shows only the new-address action, and other modes show
            // nothing. Tracking runs in every case.
            if (mode is AccountAddressMode || isChangeShipAddress) {
                view.showNoAddressesViews()
            } else if (mode is BasketShippingMode) {
                showNewAddressAction()
            }
            tracker.trackEmptyAddressDisplay()
        }
    }

    override fun destroy() {
        compositeDisposable.clear()
    }

    override fun onSelectAddress(dataModel: AddressDataModel) {
        // Account mode opens the edit screen instead of selecting. Edit and remove results go to
        // listener, and the view is then cleared, queued if it has detached.
        if (mode is AccountAddressMode) {
            view?.showEditAddress(dataModel, object : AddressActionListener {
                override fun onAddressEdit(address: AddressDataModel) {
                    listener.onAddressEdit(address)
                    runWhenViewIsAvailable { clear() }
                }

                override fun onAddressRemove(address: AddressDataModel) {
                    listener.onAddressRemove(address)
                    runWhenViewIsAvailable { clear() }
                }
            })
        } else {
            tracker.trackAddressTap("BasketShipSelectAddress", mode.pageName)
            // Basket shipping saves the tapped address; other modes hand it to listener as an edit
            // and leave the screen.
            if (mode is BasketShippingMode) {
                saveAddress(dataModel)
            } else {
                listener.onAddressEdit(dataModel)
                view?.goBack()
            }
        }
    }

    override fun onEditAddress(dataModel: AddressDataModel) {
        tracker.trackAddressSelection("edit_shipping", mode.pageName)
        view?.showEditAddress(dataModel, object : AddressActionListener {
            override fun onAddressEdit(address: AddressDataModel) {
                // Outside basket shipping mode the edited address is not passed to listener; the
                // view is only cleared.
                if (mode is BasketShippingMode) {
                    saveAddress(address)
                } else {
                    runWhenViewIsAvailable { clear() }
                }
            }

            override fun onAddressRemove(address: AddressDataModel) {
                listener.onAddressRemove(address)
                runWhenViewIsAvailable { clear() }
            }
        })
    }

    override fun showAddressList() {
        // Records the tap through tracker and again as a CHANGESHIPADDRESS_SELECTADDRESS event,
        // then opens the add-address screen only if a view is attached.
        tracker.trackAddressAction(mode.newAddressTrackingName, mode.pageName)
        val event = WebActionEvent("CHANGESHIPADDRESS_SELECTADDRESS", UserActionType.TAP, null)
        scribeTracker.trackEvent(event, "CHANGESHIPADDRESS_SELECTADDRESS", TrackingAction.TAP,
                "ChangeShippingAddress", null, scribeTracker.trackingInfo.transactionId)
        view?.run {
            showAddAddress(
                    object : AddressActionListener {
                        override fun onAddressEdit(address: AddressDataModel) {
                            if (mode is BasketShippingMode) {
                                saveAddress(address)
                            } else {
                                listener.onAddressEdit(address)
                                runWhenViewIsAvailable {
                                    clear()
                                    // In billing mode the new address is also selected through the
                                    // interactor, after the clear.
                                    if (mode is BillingAddressMode) {
                                        addressesInteractor.selectAddressId(address.addressId)
                                    }
                                }
                            }
                        }

                        override fun onAddressRemove(address: AddressDataModel) {
                            listener.onAddressRemove(address)
                            runWhenViewIsAvailable {
                                clear()
                                goBack()
                            }
                        }
                    }
            )
        }
    }

    override fun handleBackPress(): Boolean {
        tracker.trackBasketShipBack()
        // Tracks the press but returns false, so it is reported as not handled here.
        return false
    }

    // Runs the action now if a view is attached, otherwise once the next view attaches.
    fun runWhenViewIsAvailable(action: AddressListView.() -> Unit) {
        view?.let {
            action(it)
        } ?: let {
            pendingActions += action
        }
    }

    open fun saveAddress(dataModel: AddressDataModel) {
        runWhenViewIsAvailable { showLoadingIndicator() }
        // The repository call starts at once, even if the loading indicator is queued. On success
        // the screen goes back before listener hears of the edit. On failure the indicator is
        // hidden and an error dialog is shown. Both callbacks do nothing if the view has detached.
        repository.setShippingAddress(dataModel, {
            view?.goBack()
            listener.onAddressEdit(dataModel)
        }, {
            view?.hideLoadingIndicator()
            view?.showErrorDialog(R.string.address_oops_something_went_wrong)
        })
    }

    open fun showNewAddressAction() {
        // The title comes from the mode's newAddressTitleRes, and a click starts the add flow
        // through showAddressList. Nothing is shown if no view is attached.
        val dataModel = AddressListModeHolder(mode)
        val viewModel = ActionTextComponent.ActionTextViewModel(
                ActionTextStyle(
                        drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                        fontAttributes = FontAttributes(
                                fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                                fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                                fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
                        )
                )
        )
        viewModel.text = resources.getString(dataModel.mode.newAddressTitleRes)
        viewModel.clickListener = { showAddressList() }
        view?.showNewAddressActionText(viewModel)
    }
}
