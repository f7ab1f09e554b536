/*
 * Builds the screen where the user picks how to resolve an issue, as bricks in the inherited
 * dataManager. Two static factories create it. One carries full order and product details into an
 * EmailIssueRequest, and the other puts 0, empty strings and a new CustomerOrderProduct in place
 * of the details it does not take. Content methods append headers, the selected product, the order
 * number, help options and contact buttons, while addHeaderText prepends its header.
 * updatePhoneNumber inserts a single phone label next to an anchor brick chosen by the request
 * text, and removeCallUsButton drops the first call-us brick. brickPaddingFactory must be set
 * before any add method runs.
 */
package com.eldaza.myaccount.contactus.quickservice.selectresolution;

import android.view.View;

import com.eldaza.myaccount.contactus.quickservice.network.response.CustomerOrderProduct;
import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.CallingHour;

import app.mvp.RetainedPresenterFragment;
import app.brick.BrickLabelItem;
import app.databinding26.config.BrickConfig;
import app.databinding26.brick.Brick;
import app.modules.bricks.models.ViewModelBrick;
import app.databinding26.padding.BrickPaddingFactory;
import ui.attributes.AttributeIds;
import com.eldaza.jossandmain.R.dimen;
import app.ui.drawable.LayoutIds;
import app.contactus.selectresolution.EmailIssueFlowState;
import app.contactus.selectresolution.ResolutionScreen;
import app.contactus.selectresolution.SelectIssueContract;
import app.contactus.selectresolution.SelectResolutionPresenter;
import contactus.emailissue.request.EmailIssueRequest;
import app.contactus.quickservice.ui.IconButtonModel;
import app.contactus.quickservice.ui.ImageModel;
import app.contactus.quickservice.ui.ItemModel;
import app.contactus.quickservice.ui.ItemSelectionModel;
import app.contactus.quickservice.ui.OrderModel;
import app.contactus.quickservice.ui.PriceModel;
import app.contactus.quickservice.ui.TextButtonModel;
import app.ar.util.HelperUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Screen where user picks how to resolve an issue (quick service)
 */

public class SelectResolutionFragment extends
        RetainedPresenterFragment<SelectResolutionPresenter, SelectIssueContract, EmailIssueFlowState>
        implements ResolutionScreen {

    /**
     * title sets the fragment title. A null chosenProduct is replaced with a new
     * CustomerOrderProduct, so initialState never holds null in that position. The remaining
     * arguments go into EmailIssueRequest with displayedPhoneNumber moved ahead of orderNumber and
     * issueChoice.
     */
    public static SelectResolutionFragment newInstance(String title,
                                                       String chosenProductImageURL,
                                                       int itemId,
                                                       String displayedPhoneNumber,
                                                       boolean owndelivery,
                                                       List<CallingHour> callingHours,
                                                       String orderNumber,
                                                       String issueChoice,
                                                       CustomerOrderProduct chosenProduct,
                                                       Map<Integer, Integer> quantityAsMap,
                                                       int wfOptionsId) {
        SelectResolutionFragment selectResolutionFragment = new SelectResolutionFragment();
        selectResolutionFragment.setTitle(title);
        selectResolutionFragment.initialState = new EmailIssueRequest(
                chosenProductImageURL,
                itemId,
                owndelivery,
                callingHours,
                displayedPhoneNumber,
                orderNumber,
                issueChoice,
                wfOptionsId,
                chosenProduct != null ? chosenProduct : new CustomerOrderProduct(),
                quantityAsMap
        );
        return selectResolutionFragment;
    }

    /**
     * Takes no item id, phone number, order number, options id or product. The request gets 0 for
     * the numeric slots, empty strings for two string slots and a fresh CustomerOrderProduct
     * instead.
     */
    public static SelectResolutionFragment newInstance(String title,
                                                       String chosenProductImageURL,
                                                       boolean owndelivery,
                                                       List<CallingHour> callingHours,
                                                       String issueChoice,
                                                       Map<Integer, Integer> quantityAsMap) {
        SelectResolutionFragment selectResolutionFragment = new SelectResolutionFragment();
        selectResolutionFragment.setTitle(title);
        selectResolutionFragment.initialState = new EmailIssueRequest(
                chosenProductImageURL,
                0,
                owndelivery,
                callingHours,
                "",
                issueChoice,
                "",
                0,
                new CustomerOrderProduct(),
                quantityAsMap

        );
        return selectResolutionFragment;
    }

    /**
     * Number of placeholder bricks appended by addPlaceholders.
     */
    private static final int PLACEHOLDER_COUNT = 9;

    public BrickPaddingFactory brickPaddingFactory;
    public EmailIssueRequest initialState;

    @Override
    public void addPlaceholders() {
        // The nine placeholders are collected first and appended together with one
        // dataManager.addLast call.
        List<Brick> bricks = new LinkedList<>();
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
    public void addSelectedProduct(PriceModel priceModel) {
        // The selected product row goes through HelperUtils.addBrickComponent with four_dp and
        // eight_dp, like most content bricks on this screen.
        Brick.BrickBuilder selectedProductBrick =
                new ViewModelBrick.BrickBuilder(LayoutIds.myaccount_selected_order_product_brick)
                        .addViewModel(AttributeIds.viewModel, priceModel);
        HelperUtils.addBrickComponent(brickPaddingFactory,
                dimen.four_dp, dimen.eight_dp, selectedProductBrick, dataManager);
    }

    @Override
    public void addSubHeaderText(ImageModel imageModel) {
        // Uses the same title layout as the main header, but it is appended through HelperUtils
        // instead of prepended. It can also become the anchor for an "Account" phone label if it
        // is the first title brick.
        Brick.BrickBuilder subHeaderBrick =
                new ViewModelBrick.BrickBuilder(LayoutIds.myaccount_quick_service_title_brick)
                        .addViewModel(AttributeIds.viewModel, imageModel);
        HelperUtils.addBrickComponent(brickPaddingFactory,
                dimen.four_dp, dimen.eight_dp, subHeaderBrick, dataManager);
    }

    @Override
    public void addHeaderText(ImageModel imageModel) {
        // Prepended so that the main header stays above every brick added before it.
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
        HelperUtils.addBrickComponent(brickPaddingFactory,
                dimen.four_dp, dimen.eight_dp, quickServiceHoursOfOperationBrick, dataManager);
    }

    @Override
    public void addResolveItHereHeader(ImageModel imageModel) {

        // Built and appended directly instead of through HelperUtils, with eight_dp for all four
        // createPadding values. Because it shares the title layout, it can be the "Account" anchor
        // in updatePhoneNumber.
        Brick secondHeaderBrick = new ViewModelBrick.BrickBuilder(LayoutIds.myaccount_quick_service_title_brick)
                .addViewModel(AttributeIds.viewModel, imageModel)
                .setPadding(brickPaddingFactory.createPadding(
                        dimen.eight_dp,
                        dimen.eight_dp,
                        dimen.eight_dp,
                        dimen.eight_dp))
                .build();

        dataManager.addLast(secondHeaderBrick);
    }

    @Override
    public void addEmailUsButton(ItemSelectionModel emailUsButton) {
        // The email-us button and the self-service options use the same layout and differ only in
        // the bound ItemSelectionModel.
        Brick.BrickBuilder emailUsButtonBrick =
                new ViewModelBrick.BrickBuilder(LayoutIds.myaccount_self_service_brick)
                        .addViewModel(AttributeIds.viewModel, emailUsButton);
        HelperUtils.addBrickComponent(brickPaddingFactory,
                dimen.four_dp, dimen.eight_dp, emailUsButtonBrick, dataManager);
    }

    @Override
    public void addSelfServiceOptions(ItemSelectionModel selfServiceOptions) {
        Brick.BrickBuilder selfServiceOptionsBrick =
                new ViewModelBrick.BrickBuilder(LayoutIds.myaccount_self_service_brick)
                        .addViewModel(AttributeIds.viewModel, selfServiceOptions);
        HelperUtils.addBrickComponent(brickPaddingFactory,
                dimen.four_dp, dimen.eight_dp, selfServiceOptionsBrick, dataManager);
    }

    @Override
    public void showOrderNumber(OrderModel orderNumberModel) {
        // For "Service" requests, updatePhoneNumber places the phone label after this brick. This
        // brick therefore has to be added before that call or no label appears.
        Brick.BrickBuilder orderNumberBrick =
                new ViewModelBrick.BrickBuilder(LayoutIds.myaccount_order_number_text_brick)
                        .addViewModel(AttributeIds.viewModel, orderNumberModel);
        HelperUtils.addBrickComponent(brickPaddingFactory,
                dimen.four_dp, dimen.eight_dp, orderNumberBrick, dataManager);
    }

    @Override
    public void updatePhoneNumber(String requestText, int layoutId, String contactUsPhoneNumberString, View.OnClickListener onPhoneListener) {
        // The label is built before the duplicate check, so it is created even when it ends up
        // unused. layoutId comes from the caller, and the label text is
        // contactUsPhoneNumberString.
        BrickLabelItem labelItem = new BrickLabelItem(
                new BrickConfig(), layoutId,
                brickPaddingFactory.createUniformPadding(dimen.eight_dp), onPhoneListener, true);
        labelItem.label = contactUsPhoneNumberString;

        boolean phoneNumberBrickInDataManager = false;
        // Any BrickLabelItem counts as the phone label, whatever its layout or text. Example: a
        // call with "Service" followed by one with "Account" adds a label only the first time.
        for (Brick brick : dataManager.getBricks()) {
            if (brick instanceof BrickLabelItem) {
                phoneNumberBrickInDataManager = true;
                break;
            }
        }

        // The phone number is added only once, next to the brick that fits the request type
        if (phoneNumberBrickInDataManager == false) {
            // Matching is exact and case-sensitive, so "service" falls to the hours-of-operation
            // branch. A null requestText would throw here.
            if (requestText.equals("Service")) {
                for (Brick brick : dataManager.getBricks()) {
                    if (brick.getLayout() == LayoutIds.myaccount_order_number_text_brick) {
                        // Only the first order-number brick is used as the anchor. Without one, no
                        // label is added.
                        dataManager.addBrickAfter(brick, labelItem);
                        break;
                    }
                }
            } else if (requestText.equals("Account")) {
                // The anchor is the first title-layout brick in dataManager.getBricks() order. That may be
                // the header, a sub-header or a placeholder, whichever comes first.
                for (Brick brick : dataManager.getBricks()) {
                    if (brick.getLayout() == LayoutIds.myaccount_quick_service_title_brick) {
                        dataManager.addBrickAfter(brick, labelItem);
                        break;
                    }
                }
            } else {
                // Other request types anchor on the hours-of-operation brick and use dataManager.addBrickBefore
                // instead of dataManager.addBrickAfter. If that brick is missing, no label is added.
                for (Brick brick : dataManager.getBricks()) {
                    if (brick.getLayout() == LayoutIds.myaccount_hours_of_operation) {
                        dataManager.addBrickBefore(brick, labelItem);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void addCallUsButton(IconButtonModel callUsButton) {
        // This layout id is what removeCallUsButton looks for.
        Brick.BrickBuilder callUsButtonBrick =
                new ViewModelBrick.BrickBuilder(LayoutIds.myaccount_call_us_brick)
                        .addViewModel(AttributeIds.viewModel, callUsButton);
        HelperUtils.addBrickComponent(brickPaddingFactory,
                dimen.four_dp, dimen.eight_dp, callUsButtonBrick, dataManager);
    }

    @Override
    public void addChatWithUsButton(TextButtonModel chatWithUsButton) {
        // The chat button is appended through HelperUtils with four_dp and eight_dp, like the
        // other contact buttons.
        Brick.BrickBuilder chatWithUsButtonBrick =
                new ViewModelBrick.BrickBuilder(LayoutIds.myaccount_chat_with_us_brick)
                        .addViewModel(AttributeIds.viewModel, chatWithUsButton);
        HelperUtils.addBrickComponent(brickPaddingFactory,
                dimen.four_dp, dimen.eight_dp, chatWithUsButtonBrick, dataManager);
    }

    @Override
    public void removeCallUsButton() {
        // Only the first call-us brick is passed to dataManager.removeBrick. Any later ones are left in
        // place.
        for (Brick brick : dataManager.getBricks()) {
            if (brick.getLayout() == LayoutIds.myaccount_call_us_brick) {
                dataManager.removeBrick(brick);
                break;
            }
        }
    }

    @Override
    public void clear() {
        // Clearing also removes any phone label, so a later updatePhoneNumber call finds no
        // BrickLabelItem and inserts a new one.
        dataManager.clear();
    }
}
