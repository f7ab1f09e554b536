/*
 * Builds the product-selection screen as bricks in the inherited dataManager: placeholders, a
 * header placed first, section headers, a no-orders brick, product rows and two kinds of see-more
 * button. Product rows arrive in three ways. addInitialProducts appends them at the end, while
 * addProducts and addMorePastProducts insert them just before their matching see-more button, so
 * each button stays below the rows it loads. The remove methods drop those buttons by layout id,
 * using getBricksByLayoutId to collect every brick of one layout. The static factory stores
 * contact data as a PhoneCallRequest in initialState. brickPaddingFactory must be set before any
 * add method runs.
 */
package com.eldaza.myaccount.contactus.quickservice.selectproduct;

import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.CallingHour;

import app.mvp.RetainedPresenterFragment;
import app.databinding26.brick.Brick;
import app.modules.bricks.models.ViewModelBrick;
import app.databinding26.padding.BrickPaddingFactory;
import ui.attributes.AttributeIds;
import com.eldaza.jossandmain.R.dimen;
import app.ui.drawable.LayoutIds;
import app.contactus.selectproduct.PhoneFlowState;
import app.contactus.selectproduct.SelectProductPresenter;
import app.contactus.selectproduct.SelectProductRouter;
import app.contactus.selectproduct.SelectProductView;
import contactus.phoneflow.request.PhoneCallRequest;
import app.contactus.quickservice.ui.ActionsModel;
import app.contactus.quickservice.ui.DeliveryStatusModel;
import app.contactus.quickservice.ui.ImageModel;
import app.contactus.quickservice.ui.ItemModel;
import app.contactus.quickservice.ui.NoOrdersViewFactory;
import app.ar.util.HelperUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Prompts user to select a recently purchased product.
 */

public class SelectProductFragment extends
        RetainedPresenterFragment<SelectProductPresenter, SelectProductRouter, PhoneFlowState> implements SelectProductView {

    /**
     * chosenProductName sets only the fragment title. The remaining seven arguments go into
     * PhoneCallRequest in the same order as this parameter list.
     */
    public static SelectProductFragment newInstance(String chosenProductName,
                                                    String chosenProductImageURL,
                                                    int itemId,
                                                    boolean owndelivery,
                                                    List<CallingHour> callingHours,
                                                    String phoneNumber,
                                                    String displayedPhoneNumber,
                                                    Map<Integer, Integer> quantityAsMap) {
        SelectProductFragment selectProductScreenFragment = new SelectProductFragment();
        selectProductScreenFragment.setTitle(chosenProductName);
        selectProductScreenFragment.initialState = new PhoneCallRequest(
                chosenProductImageURL,
                itemId,
                owndelivery,
                callingHours,
                phoneNumber,
                displayedPhoneNumber,
                quantityAsMap
        );
        return selectProductScreenFragment;
    }

    /**
     * Number of placeholder bricks appended by addPlaceHolderProducts.
     */
    private static final int PLACEHOLDER_COUNT = 9;

    public BrickPaddingFactory brickPaddingFactory;
    public SelectProductRouter router;
    public PhoneCallRequest initialState;

    @Override
    public void addPlaceHolderProducts() {
        List<Brick> bricks = new LinkedList<>();
        // Nine placeholder bricks are gathered in one list and appended with a single
        // dataManager.addLast call.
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
        // Prepended with addFirst, so the header sits above placeholders or rows that are already
        // in dataManager.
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
    public void addNoOrders(NoOrdersViewFactory noOrdersViewFactory) {
        // Appended after whatever is currently present, with the NoOrdersViewFactory itself bound
        // as the view model and one_dp uniform padding.
        dataManager.addLast(
                new ViewModelBrick.BrickBuilder(LayoutIds.myaccount_select_product_no_orders)
                        .addViewModel(AttributeIds.viewModel, noOrdersViewFactory)
                        .setPadding(brickPaddingFactory.createUniformPadding(dimen.one_dp))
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
    public void addSectionHeaderText(ImageModel imageModel) {
        // Unlike addHeaderText, this header is appended with addLast and padded eight, twelve,
        // eight, four instead of eight, eight, eight, twenty. Each section header therefore lands
        // at the current end of the list.
        dataManager.addLast(
                new ViewModelBrick.BrickBuilder(LayoutIds.myaccount_quick_service_title_brick)
                        .addViewModel(AttributeIds.viewModel, imageModel)
                        .setPadding(brickPaddingFactory.createPadding(
                                dimen.eight_dp,
                                dimen.twelve_dp,
                                dimen.eight_dp,
                                dimen.four_dp))
                        .build()
        );
    }

    @Override
    public void addPastItemsSeeMoreButton(ActionsModel actionsModel) {
        // This brick's layout id is the anchor that addMorePastProducts searches for and that
        // removeSeeMoreButtonForPastOrders removes.
        Brick.BrickBuilder itemSeeMoreBrick =
                new ViewModelBrick.BrickBuilder(LayoutIds.myaccount_past_items_see_more_button)
                        .addViewModel(AttributeIds.viewModel, actionsModel);
        HelperUtils.addBrickComponent(brickPaddingFactory,
                dimen.four_dp, dimen.eight_dp, itemSeeMoreBrick, dataManager);
    }

    @Override
    public void addSeeMoreButton(ActionsModel actionsModel) {
        // This brick's layout id is the anchor that addProducts searches for and that
        // removeSeeMoreButton removes.
        Brick.BrickBuilder seeMoreBrick =
                new ViewModelBrick.BrickBuilder(LayoutIds.myaccount_see_more_button)
                        .addViewModel(AttributeIds.viewModel, actionsModel);
        HelperUtils.addBrickComponent(brickPaddingFactory,
                dimen.four_dp, dimen.eight_dp, seeMoreBrick, dataManager);
    }

    @Override
    public void addProducts(List<DeliveryStatusModel> deliveryStatusModels) {

        // One product brick is built per DeliveryStatusModel, in list order, with four_dp and
        // eight_dp inner and outer padding. An empty input gives an empty batch.
        ArrayList<Brick> recentProductBricks = new ArrayList<>();

        for (DeliveryStatusModel deliveryStatusModel : deliveryStatusModels) {
            Brick productBrick = new ViewModelBrick.BrickBuilder(LayoutIds.myaccount_order_product_brick)
                    .addViewModel(AttributeIds.viewModel, deliveryStatusModel)
                    .setPadding(brickPaddingFactory.createInnerOuterPadding(dimen.four_dp, dimen.eight_dp))
                    .build();
            recentProductBricks.add(productBrick);
        }

        // Insert before the "see more" button, if it is shown
        for (Brick seeMorePrevious : dataManager.getBricks()) {
            if (seeMorePrevious.getLayout() == LayoutIds.myaccount_see_more_button) {
                dataManager.addBricksBefore(seeMorePrevious, recentProductBricks);
                // Stopping here keeps the batch from being inserted a second time before any later
                // brick with the same layout.
                break;
            }
        }
    }

    @Override
    public void addInitialProducts(List<DeliveryStatusModel> deliveryStatusModels) {

        // Uses the same brick construction as addProducts, but the result is appended at the end
        // instead of being placed before a button.
        ArrayList<Brick> recentProductBricks = new ArrayList<>();

        for (DeliveryStatusModel deliveryStatusModel : deliveryStatusModels) {
            Brick productBrick = new ViewModelBrick.BrickBuilder(LayoutIds.myaccount_order_product_brick)
                    .addViewModel(AttributeIds.viewModel, deliveryStatusModel)
                    .setPadding(brickPaddingFactory.createInnerOuterPadding(dimen.four_dp, dimen.eight_dp))
                    .build();
            recentProductBricks.add(productBrick);
        }

        // Initial products go through dataManager.addLast without looking up any button, so they do not
        // depend on a see-more brick being present.
        dataManager.addLast(recentProductBricks);
    }

    @Override
    public void addMorePastProducts(List<DeliveryStatusModel> deliveryStatusModels) {

        // Builds the same kind of product brick as the other product methods. Only the anchor used
        // below differs.
        ArrayList<Brick> pastProductBricks = new ArrayList<>();

        for (DeliveryStatusModel deliveryStatusModel : deliveryStatusModels) {
            Brick productBrick = new ViewModelBrick.BrickBuilder(LayoutIds.myaccount_order_product_brick)
                    .addViewModel(AttributeIds.viewModel, deliveryStatusModel)
                    .setPadding(brickPaddingFactory.createInnerOuterPadding(dimen.four_dp, dimen.eight_dp))
                    .build();
            pastProductBricks.add(productBrick);
        }

        // Insert before the past items "see more" button, if it is shown
        for (Brick seeMorePrevious : dataManager.getBricks()) {
            if (seeMorePrevious.getLayout() == LayoutIds.myaccount_past_items_see_more_button) {
                dataManager.addBricksBefore(seeMorePrevious, pastProductBricks);
                break;
            }
        }
    }

    @Override
    public void clear() {
        dataManager.clear();
    }

    @Override
    public void removeSeeMoreButton() {
        // The scan makes sure dataManager.removeBricks is called only when a match exists.
        // getBricksByLayoutId then passes every brick with that layout, not just the first.
        boolean containsSeeMore = false;
        for (Brick brick : dataManager.getBricks()) {
            if (brick.getLayout() == LayoutIds.myaccount_see_more_button) {
                containsSeeMore = true;
                break;
            }
        }
        if (containsSeeMore) {
            dataManager.removeBricks(getBricksByLayoutId(LayoutIds.myaccount_see_more_button));
        }
    }

    @Override
    public void removeSeeMoreButtonForPastOrders() {
        // Same check-then-remove pattern as removeSeeMoreButton, but for the past-items see-more
        // layout. Every brick with that layout is removed, not only the first.
        boolean containsSeeMoreForPastOrders = false;
        for (Brick brick : dataManager.getBricks()) {
            if (brick.getLayout() == LayoutIds.myaccount_past_items_see_more_button) {
                containsSeeMoreForPastOrders = true;
                break;
            }
        }
        if (containsSeeMoreForPastOrders) {
            dataManager.removeBricks(getBricksByLayoutId(LayoutIds.myaccount_past_items_see_more_button));
        }
    }

    /**
     * Returns a new list in the order dataManager.getBricks() yields, which is empty when nothing matches.
     * Changing the returned list does not change the source.
     */
    public final List<Brick> getBricksByLayoutId(int layoutId) {
        // A LinkedList keeps the matches in the order dataManager.getBricks() returns them.
        List<Brick> bricksFromLayoutId = new LinkedList<>();
        for (Brick brick : dataManager.getBricks()) {
            // Matching is plain int equality on getLayout(). Example: with layouts [title,
            // seeMore, product, seeMore] and the see-more id, both see-more bricks are returned,
            // in that order.
            if (brick.getLayout() == layoutId) {
                bricksFromLayoutId.add(brick);
            }
        }
        return bricksFromLayoutId;
    }
}
