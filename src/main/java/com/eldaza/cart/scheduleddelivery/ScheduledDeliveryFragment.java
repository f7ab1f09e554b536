/*
 * Shows delivery scheduling as a list of bricks in a RecyclerView: a calendar brick, a
 * current-window text brick and one brick per delivery window. newInstance sets the title,
 * schedule and listener, and onCreateView inflates the layout, hands the recycler view to
 * dataManager and keeps the save button. The presenter then fills the screen through
 * setupCalendar, setupCurrentWindow and updateWindows, and attaches the save action through
 * setSaveClickListener. Day picks on the calendar go back to the presenter through selectDate.
 */
package com.eldaza.cart.scheduleddelivery;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.mvp.RetainedPresenterFragment;
import app.cart.basket.CartStrings;
import app.common.cart.DimenIds;
import app.cart.basket.LayoutIds;
import app.cart.basket.ViewIds;
import app.cart.basket.ViewIds2;
import app.scheduleddelivery.DeliveryWindowsPresenter;
import app.scheduleddelivery.DeliveryWindowsRouter;
import app.scheduleddelivery.DeliveryWindowsView;
import app.scheduleddelivery.ScheduledDeliveryListener;
import app.scheduleddelivery.ScheduledDeliveryPresenterHolder;
import app.delivery.window.DeliverySchedule;
import app.delivery.ui.DeliveryCalendarItem;
import app.delivery.ui.DeliveryWindowItem;
import app.delivery.ui.SelectedWindowTextItem;
import app.databinding26.brick.Brick;
import app.databinding26.brick.Brick2;
import app.databinding26.padding.BrickPaddingFactory;

import java.util.LinkedList;
import java.util.List;

public class ScheduledDeliveryFragment
        extends RetainedPresenterFragment<DeliveryWindowsPresenter, DeliveryWindowsRouter,
                ScheduledDeliveryPresenterHolder>
        implements DeliveryWindowsView {

    private WFTextView saveButton;

    /**
     * Not assigned in this class, so it must be set before any setup or update call builds a
     * brick, or those calls throw.
     */
    public BrickPaddingFactory brickPaddingFactory;
    public ScheduledDeliveryListener listener;

    /**
     * Assigned only in newInstance and not read anywhere in this class.
     */
    public DeliverySchedule deliveryWindowsDataModel;

    public static ScheduledDeliveryFragment newInstance(
            DeliverySchedule deliverySchedule,
            ScheduledDeliveryListener listener,
            Resources resources) {
        ScheduledDeliveryFragment fragment = new ScheduledDeliveryFragment();
        fragment.setTitle(resources.getString(CartStrings.schedule));
        fragment.deliveryWindowsDataModel = deliverySchedule;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View layout =
                inflater.inflate(LayoutIds.scheduled_delivery_fragment, container, false);
        // Bricks added to dataManager after this point show up in this recycler view.
        dataManager.setRecyclerView((RecyclerView) layout.findViewById(ViewIds2.recycler_view));
        // setSaveClickListener dereferences this field, so it must run only after onCreateView.
        saveButton = layout.findViewById(ViewIds2.save_button);

        return layout;
    }

    @Override
    public void onDateSelected(MaterialCalendarView materialCalendarView,
            com.prolificinteractive.materialcalendarview.CalendarDay calendarDayModel, boolean selected) {
        // Only the picked day's Calendar is passed on, and the presenter receives it whether the
        // day was selected or deselected.
        presenter.selectDate(calendarDayModel.getCalendar());
    }

    @Override
    public void setSaveClickListener(View.OnClickListener listener) {
        saveButton.setOnClickListener(listener);
    }

    @Override
    public void setupCalendar(DeliveryCalendarItem deliveryCalendarItem) {
        Brick2.BrickBuilder builder =
                new Brick2.BrickBuilder(LayoutIds.availability_calendar_brick);
        // Every side of the calendar gets the same two_dp padding.
        builder.setPadding(brickPaddingFactory.createUniformPadding(DimenIds.two_dp));
        builder.addBinding(ViewIds.viewModel, deliveryCalendarItem);
        dataManager.addBrick(builder.build());
    }

    @Override
    public void setupCurrentWindow(SelectedWindowTextItem selectedWindowTextItem) {
        Brick2.BrickBuilder builder =
                new Brick2.BrickBuilder(LayoutIds.current_availability_window_brick);
        builder.setPadding(brickPaddingFactory.createPadding(
                DimenIds.no_dp, DimenIds.no_dp, DimenIds.no_dp, DimenIds.eight_dp
        ));
        builder.addBinding(ViewIds.viewModel, selectedWindowTextItem);
        dataManager.addBrick(builder.build());
    }

    @Override
    public void updateWindows(List<DeliveryWindowItem> deliveryWindowItemList) {
        // remove existing window models
        final List<Brick> windowBricks = new LinkedList<>();
        // Window bricks are collected first and removed in one call, so dataManager's brick list
        // is not changed while it is being iterated. Bricks with other layouts, such as the
        // calendar and current-window bricks, are kept.
        for (final Brick brick : dataManager.getBricks()) {
            if (brick.getLayout() == LayoutIds.availability_window_brick) {
                windowBricks.add(brick);
            }
        }
        dataManager.removeBricks(windowBricks);

        // add latest window models
        for (final DeliveryWindowItem deliveryWindowItem : deliveryWindowItemList) {
            Brick2.BrickBuilder builder =
                    new Brick2.BrickBuilder(LayoutIds.availability_window_brick);
            builder.setPadding(brickPaddingFactory
                    .createPadding(DimenIds.no_dp, DimenIds.no_dp, DimenIds.no_dp, DimenIds.eight_dp));
            builder.addBinding(ViewIds.viewModel, deliveryWindowItem);
            dataManager.addBrick(builder.build());
        }
    }
}
