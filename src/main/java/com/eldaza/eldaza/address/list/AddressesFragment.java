/*
 * Shows a list of saved addresses in a fragment whose presenter drives it through the
 * AddressListView methods. The presenter appends bricks (address rows, an add-address action, a
 * subtitle and a divider) to the inherited dataManager in the order it calls the show methods, and
 * clear empties that list. The address mode travels in the fragment arguments and is read back in
 * onAttach. That mode picks the performance screen name and is passed on to AddEditAddressFragment
 * when an address is added or edited. Loading and empty-state views are looked up in onCreateView,
 * so their show and hide methods work only after it has run.
 */
package com.eldaza.eldaza.address.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.eldaza.address.addedit.AddEditAddressFragment;
import com.eldaza.eldaza.common.views.WFButton;
import com.eldaza.eldaza.common.views.textview.WFTextView;
import com.eldaza.eldaza.wftracking.influx.PageTimer;

import app.addressbook.rx.AddressActionListener;
import checkout.address.mode.AddressMode;
import checkout.address.mode.BasketShippingMode;
import checkout.address.mode.BillingAddressMode;
import app.addressbook.model.AddressDataModel;
import app.databinding26.brick.Brick2;
import app.databinding26.padding.BrickPaddingFactory;
import app.ui.drawable.LayoutIds;
import app.product2.StringIds;
import app.address.ViewIds;
import app.module.core.address.ViewResIds;
import app.address.list.AddressListContract;
import app.address.list.AddressListRouter;
import app.address.list.AddressListView;
import app.address.list.AddressSelectionHost;
import app.address.list.LargeSpacingAction;
import app.address.list.LargeTopSpacingAction;
import app.module.core.address.list.NoAddressClickListener;
import app.address.list.TopSpacingAction;
import app.address.list.item.AddressItemModel;
import app.cart.dialog.EldazaFragmentManager;
import app.text.HtmlTextFormatter;
import app.mvp.RetainedPresenterFragment;
import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;
import app.dialog.MessageDialogFragment;
import app.featuretoggles.FeatureTogglesHelper;
import app.perf.metric.PerformanceScreen;
import app.ui.components.extensions.ComponentExtensionsKt;

public class AddressesFragment extends RetainedPresenterFragment<AddressListContract, AddressListRouter, AddressSelectionHost> implements AddressListView {

    /**
     * Key under which newInstance stores the AddressMode in the arguments Bundle; onAttach reads
     * it back with the same key.
     */
    private static final String ARG_ADDRESS_MODE = "address_mode";
    public BrickPaddingFactory brickPaddingFactory;
    public FeatureTogglesHelper featureTogglesHelper;
    public AddressActionListener listener;
    public WfTrackingManager wfTrackingManager;
    public TransactionToken trackingInfo;
    public HtmlTextFormatter stringUtil;
    /**
     * Set by newInstance from its addressId argument and kept only as a field, not in the
     * arguments Bundle.
     */
    public long selectedAddressId;
    public boolean isChangeShipAddress;
    private WFTextView noAddress;
    private WFButton noAddressButton;
    private LottieAnimationView loadingIndicator;
    private View loadingIndicatorBackground;

    private AddressMode mode;

    /**
     * A mode whose getBackTitleRes is -1 leaves the title unset, and any other value is read as a
     * string resource. The listener and the address id go straight onto fields, while only the
     * mode is put in the arguments, so onAttach finds its mode only on a fragment built here.
     */
    public static AddressesFragment newInstance(AddressMode addressMode, Resources res, long addressId, AddressActionListener actionListener) {
        AddressesFragment fragment = new AddressesFragment();

        int backTitleRes = addressMode.getBackTitleRes();
        if (backTitleRes != -1) {
            fragment.setTitle(res.getString(backTitleRes));
        }

        fragment.listener = actionListener;

        Bundle args = new Bundle();
        args.putSerializable(ARG_ADDRESS_MODE, addressMode);

        fragment.setArguments(args);
        fragment.selectedAddressId = addressId;
        return fragment;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout params and the inflated
        // view is returned unattached.
        View layout = inflater.inflate(LayoutIds.fragment_address_list, container, false);

        loadingIndicator = (LottieAnimationView) layout.findViewById(ViewResIds.loading_indicator);
        loadingIndicatorBackground = layout.findViewById(ViewResIds.loading_indicator_background);

        // Every brick added by the show methods below ends up in this RecyclerView through
        // dataManager.
        dataManager.setRecyclerView((RecyclerView) layout.findViewById(ViewResIds.recycler_view));

        noAddress = (WFTextView) layout.findViewById(ViewResIds.no_address);
        noAddressButton = (WFButton) layout.findViewById(ViewResIds.no_address_button);
        noAddressButton.setOnClickListener(new NoAddressClickListener(this));

        return layout;
    }

    @Override
    public void onAttach(Context context) {
        // The mode is set before super.onAttach, so getMode and getScreenName already return it to
        // anything that runs inside that call. getArguments is null for a fragment not built by
        // newInstance, and this line would then throw.
        mode = (AddressMode) getArguments().getSerializable(ARG_ADDRESS_MODE);
        super.onAttach(context);
        // When pageTimer is set, trackingInfo must already be non-null, or getTransactionId
        // throws.
        if (pageTimer != null) {
            pageTimer.setTransactionId(trackingInfo.getTransactionId());
        }
    }

    @Override
    public PerformanceScreen getScreenName() {
        // A billing mode maps to BILLING_ADDRESS_LIST and a basket shipping mode to
        // SHIPPING_ADDRESS_LIST; any other mode, or a null mode, gives null.
        if (mode instanceof BillingAddressMode) {
            return PerformanceScreen.BILLING_ADDRESS_LIST;
        } else if (mode instanceof BasketShippingMode) {
            return PerformanceScreen.SHIPPING_ADDRESS_LIST;
        }
        return null;
    }

    @Override
    public AddressMode getMode() {
        return mode;
    }

    @Override
    public void showEditAddress(AddressDataModel address, AddressActionListener listener) {
        EldazaFragmentManager fragmentManager = getEldazaFragmentManager();

        // The editor gets the same mode as this list and the listener passed to this method, not
        // the listener field.
        AddEditAddressFragment fragment = AddEditAddressFragment.newInstance(getResources(), mode, address, listener);

        fragmentManager.addFragment(fragment);
    }

    @Override
    public void showAddAddress(AddressActionListener actionListener) {
        // Adding passes stringUtil and no address, unlike editing, and uses the
        // eldazaFragmentManager field directly.
        eldazaFragmentManager.addFragment(AddEditAddressFragment.newInstance(getResources(), mode, actionListener, stringUtil));
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void showErrorDialog(int message) {
        // message is a string resource id shown under the address_error title, and hideNegative
        // removes the negative button from the dialog.
        MessageDialogFragment.Builder messageBuilder = new MessageDialogFragment.Builder(StringIds.address_error, message);
        messageBuilder.hideNegative();
        MessageDialogFragment messageDialogFragment = messageBuilder.build();

        // With no fragment manager, the dialog is dropped without any error.
        if (eldazaFragmentManager != null) {
            eldazaFragmentManager.showDialogCallback(messageDialogFragment);
        }
    }

    @Override
    public boolean isActive() {
        // True only while the fragment is added to an activity.
        return isAdded();
    }

    @Override
    public void showLoadingIndicator() {
        // The indicator and its background are always toggled together; in hide, GONE also frees
        // the space they take in the layout.
        loadingIndicator.setVisibility(View.VISIBLE);
        this.loadingIndicatorBackground.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingIndicator() {
        loadingIndicator.setVisibility(View.GONE);
        this.loadingIndicatorBackground.setVisibility(View.GONE);
    }

    @Override
    public void showAddress(int brickType, AddressItemModel addressItemModel) {
        // brickType comes from the caller and selects the brick. The model is bound under
        // ViewIds.address, and addLast makes the order of calls the order on screen.
        Brick2.BrickBuilder addressBrickBuilder = new Brick2.BrickBuilder(brickType);
        addressBrickBuilder.bind(ViewIds.address, addressItemModel);
        dataManager.addLast(addressBrickBuilder.build());
    }

    @Override
    public void showNewAddressActionText(final ActionTextComponent.ActionTextViewModel actionTextViewModel) {
        // The action text gets the larger top spacing; the subtitle and divider below use
        // LargeSpacingAction and TopSpacingAction.
        Brick2 brick = ComponentExtensionsKt.buildWithConfig(actionTextViewModel, new LargeTopSpacingAction(this));
        dataManager.addLast(brick);
    }

    @Override
    public void showSavedAddressesSubtitleAndDivider(final TextComponent.TextViewModel textViewModel,
                                                     final DividerComponent.DividerViewModel dividerViewModel) {
        // The text brick is added before the divider brick, so the subtitle is shown above the
        // divider.
        Brick2 textBrick = ComponentExtensionsKt.buildWithConfig(textViewModel, new LargeSpacingAction(this));
        dataManager.addLast(textBrick);

        Brick2 dividerBrick = ComponentExtensionsKt.buildWithConfig(dividerViewModel, new TopSpacingAction(this));
        dataManager.addLast(dividerBrick);
    }

    @Override
    public void showNoAddressesViews() {
        noAddress.setVisibility(View.VISIBLE);
        noAddressButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoAddressesViews() {
        noAddress.setVisibility(View.GONE);
        noAddressButton.setVisibility(View.GONE);
    }

    @Override
    public void clear() {
        // Removes every brick added by the show methods; the no-address and loading views keep
        // their current visibility.
        dataManager.clear();
    }

    @Override
    public boolean handleBackPress() {
        // The presenter decides how back is handled, and its boolean is returned unchanged.
        return presenter.handleBackPress();
    }

}
