/*
 * Builds the issue-selection screen as a list of bricks held in the inherited dataManager. The
 * static factory sets the title and packs product, contact and quantity data into a
 * PhoneContactRequest kept as initialState. The view methods then append, prepend or clear bricks.
 * addPlaceholders appends nine placeholder bricks, and addHeaderText puts its header at the front
 * so it sits above anything added earlier. The hours and issue-choice bricks are handed to
 * HelperUtils.addBrickComponent with their own padding values. Each add method reads the public
 * brickPaddingFactory field, so that field has to be set before any of them runs.
 */
package com.eldaza.myaccount.contactus.quickservice.selectissue;

import com.eldaza.myaccount.contactus.quickservice.network.response.CustomerOrderProduct;
import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.CallingHour;

import app.mvp.RetainedPresenterFragment;
import app.databinding26.brick.Brick;
import app.modules.bricks.models.ViewModelBrick;
import app.databinding26.padding.BrickPaddingFactory;
import ui.attributes.AttributeIds;
import com.eldaza.jossandmain.R.dimen;
import app.ui.drawable.LayoutIds;
import app.quickservice.issue.IssueFlowState;
import app.quickservice.issue.SelectIssuePresenter;
import app.quickservice.issue.SelectIssueRouter;
import app.quickservice.issue.SelectIssueView;
import contactus.issueflow.phone.PhoneContactRequest;
import app.contactus.quickservice.ui.ImageModel;
import app.contactus.quickservice.ui.ItemModel;
import app.contactus.quickservice.ui.ReturnItemModel;
import app.ar.util.HelperUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Prompts user to select one of several issues they might have with a purchased product.
 */

public class SelectIssueFragment extends
        RetainedPresenterFragment<SelectIssuePresenter, SelectIssueRouter, IssueFlowState> implements SelectIssueView {

    /**
     * chosenProductName becomes only the fragment title and is not stored in the request. The
     * other nine arguments go into PhoneContactRequest in a different order from this parameter
     * list, with wfOptionsId placed ahead of chosenProduct and quantityAsMap.
     */
    public static SelectIssueFragment newInstance(String chosenProductName,
            String chosenProductImageURL,
            int itemId,
            boolean owndelivery,
            List<CallingHour> callingHours,
            String phoneNumber,
            String displayedPhoneNumber,
            CustomerOrderProduct chosenProduct,
            Map<Integer, Integer> quantityAsMap,
            int wfOptionsId) {
        SelectIssueFragment selectIssueScreenFragment = new SelectIssueFragment();
        selectIssueScreenFragment.setTitle(chosenProductName);
        selectIssueScreenFragment.initialState = new PhoneContactRequest(
                chosenProductImageURL,
                itemId,
                owndelivery,
                callingHours,
                phoneNumber,
                displayedPhoneNumber,
                wfOptionsId,
                chosenProduct,
                quantityAsMap
        );
        return selectIssueScreenFragment;
    }

    /**
     * Number of placeholder bricks that addPlaceholders appends in one batch.
     */
    private static final int PLACEHOLDER_COUNT = 9;

    public BrickPaddingFactory brickPaddingFactory;
    /**
     * Set only by newInstance in this file. It is the PhoneContactRequest built from the factory
     * arguments.
     */
    public PhoneContactRequest initialState;

    @Override
    public void addPlaceholders() {
        // All placeholders are collected first and passed to dataManager.addLast in a single call, not
        // one call per brick.
        List<Brick> bricks = new LinkedList<>();
        // Each of the nine passes builds a separate brick with the title layout, one_dp uniform
        // padding and the placeholder layout.
        for (int i = 0; i < PLACEHOLDER_COUNT; i++) {
            bricks.add(
                    new ViewModelBrick.BrickBuilder(LayoutIds.myaccount_quick_service_title_brick)
                            .setPadding(brickPaddingFactory.createUniformPadding(dimen.one_dp))
                            .setPlaceholder(LayoutIds.myaccount_quick_service_placeholder)
                            .build()
            );
        }
        dataManager.addLast(bricks);
    }

    @Override
    public void addHeaderText(ImageModel imageModel) {
        // addFirst is used instead of addLast, so the header lands above placeholders or other
        // bricks that were added before it.
        dataManager.addFirst(
                new ViewModelBrick.BrickBuilder(LayoutIds.myaccount_quick_service_title_brick)
                        .addViewModel(AttributeIds.viewModel, imageModel)
                        .setPadding(brickPaddingFactory.createPadding(
                                dimen.eight_dp,
                                dimen.eight_dp,
                                dimen.eight_dp,
                                dimen.twenty_dp))
                        .build()
        );
    }

    @Override
    public void addHoursOfOperation(ItemModel itemModel) {
        Brick.BrickBuilder quickServiceHoursOfOperationBrick =
                new ViewModelBrick.BrickBuilder(LayoutIds.myaccount_hours_of_operation)
                        .addViewModel(AttributeIds.viewModel, itemModel);
        // The builder is passed unbuilt with four_dp and eight_dp. HelperUtils.addBrickComponent
        // decides how those values are applied and how the brick reaches dataManager.
        HelperUtils.addBrickComponent(brickPaddingFactory,
                dimen.four_dp, dimen.eight_dp, quickServiceHoursOfOperationBrick, dataManager);
    }

    @Override
    public void addIssueChoices(ReturnItemModel returnItemModel) {
        Brick.BrickBuilder issueChoiceBrick =
                new ViewModelBrick.BrickBuilder(LayoutIds.myaccount_issue_choice_brick)
                        .addViewModel(AttributeIds.viewModel, returnItemModel);
        // Issue choices pass two_dp and no_dp instead of the four_dp and eight_dp used for hours
        // of operation. That is the only difference in how the two bricks are added.
        HelperUtils.addBrickComponent(brickPaddingFactory,
                dimen.two_dp, dimen.no_dp, issueChoiceBrick, dataManager);
    }

    @Override
    public void clear() {
        // After this, the screen's content has to be rebuilt through the add methods, including
        // the header that addHeaderText prepends.
        dataManager.clear();
    }

}
