/*
 * Shows the contact flows to choose from, built as bricks on the inherited dataManager as the
 * presenter calls the view methods. Placeholder bricks can fill the list while data is pending,
 * and clear empties it so the header, hours and flow bricks can be added. The header is always
 * inserted at the top, and everything else is appended in call order.
 */
package com.eldaza.myaccount.contactus.quickservice.selectflow;

import app.mvp.RetainedPresenterFragment;
import app.databinding26.brick.Brick;
import app.databinding26.padding.BrickPaddingFactory;
import app.core.main.BR;
import com.eldaza.jossandmain.R.dimen;
import app.common.myaccount.R;
import app.quickservice.flow.ContactCallFlowState;
import app.quickservice.flow.SelectFlowPresenter;
import app.quickservice.flow.SelectFlowRouter;
import app.quickservice.flow.SelectFlowView;
import app.contactus.quickservice.ui.ImageModel;
import app.contactus.quickservice.ui.ItemModel;
import app.contactus.quickservice.ui.ProductSelectionModel;
import app.ar.util.HelperUtils;

import java.util.LinkedList;
import java.util.List;

public class SelectFlowFragment extends RetainedPresenterFragment<SelectFlowPresenter, SelectFlowRouter, ContactCallFlowState>
            implements SelectFlowView {

    /**
     * Number of placeholder bricks that addPlaceholders builds.
     */
    private static final int PLACEHOLDER_COUNT = 9;

    /**
     * Assigned from outside; it must be set before any brick is built.
     */
    public BrickPaddingFactory brickPaddingFactory;

    public static SelectFlowFragment newInstance(String title, String transactionId) {
        SelectFlowFragment selectFlowFragment = new SelectFlowFragment();
        selectFlowFragment.setTitle(title);
        // transactionId is an inherited field, set directly on the new instance.
        selectFlowFragment.transactionId = transactionId;
        return selectFlowFragment;
    }

    @Override
    public void addHeaderText(ImageModel headerTextViewModel) {
        // addFirst keeps the header on top even when other bricks were appended earlier; the 20dp
        // bottom padding separates it from what follows.
        dataManager.addFirst(
            new Brick.BrickBuilder(R.layout.myaccount_quick_service_title_brick)
                .setViewModel(BR.viewModel, headerTextViewModel)
                .setPadding(brickPaddingFactory.paddingOfSides(
                        dimen.eight_dp,
                        dimen.eight_dp,
                        dimen.eight_dp, dimen.twenty_dp))
                .build()
        );
    }

    @Override
    public void addHoursOfOperation(ItemModel hoursOfOperationModel) {
        Brick.BrickBuilder brickBuilder = new Brick.BrickBuilder(R.layout.myaccount_hours_of_operation)
            .setViewModel(BR.viewModel, hoursOfOperationModel);

        HelperUtils.addBrickComponent(
            brickPaddingFactory,
            dimen.four_dp,
            dimen.eight_dp,
            brickBuilder,
            dataManager
        );
    }

    @Override
    public void addPlaceholders() {
        // Adds placeholder bricks
        List<Brick> placeholders = new LinkedList<>();
        // Each placeholder uses the title layout with the placeholder layout set on it and 1dp
        // padding on every side.
        for (int i = 0; i < PLACEHOLDER_COUNT; i++) {
            placeholders.add(
                new Brick.BrickBuilder(R.layout.myaccount_quick_service_title_brick)
                    .setPadding(brickPaddingFactory.uniformPadding(dimen.one_dp))
                    .setPlaceholder(R.layout.myaccount_quick_service_placeholder)
                    .build()
            );
        }
        // All nine are appended in a single call instead of one at a time.
        dataManager.addLast(placeholders);
    }

    @Override
    public void addServiceFlow(ProductSelectionModel flowsViewModel) {
        Brick.BrickBuilder brickBuilder = new Brick.BrickBuilder(R.layout.myaccount_quick_service_flow_brick)
            .setViewModel(BR.viewModel, flowsViewModel);

        // Passes 2dp and 0dp to HelperUtils, a tighter spacing than the hours brick's 4dp and 8dp.
        HelperUtils.addBrickComponent(
            brickPaddingFactory,
            dimen.two_dp,
            dimen.no_dp,
            brickBuilder,
            dataManager
        );
    }

    @Override
    public void clear() {
        // Removes every brick, including placeholders and the header, so later add calls start
        // from an empty list.
        dataManager.clear();
    }
}
