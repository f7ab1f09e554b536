/*
 * Drives the delivery window view from the interactor's schedule and forwards user actions back to
 * the interactor. Constructing it registers the presenter with the interactor; attachView then
 * passes on the router, triggers the first display only when the view is still empty, and wires
 * the save button. Every display method does nothing once detachView has cleared the view, so late
 * callbacks are dropped.
 */
package app.scheduleddelivery;

import android.content.res.Resources;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import app.mvp.ScribePageViewPresenter;
import app.delivery.ui.DeliveryCalendarItem;
import app.delivery.ui.DeliveryWindowItem;
import app.delivery.ui.SelectedWindowTextItem;
import app.delivery.window.DeliverySchedule;
import app.delivery.window.DeliveryWindow;
import app.tracking2.ScribeDependencies;

import io.reactivex.Scheduler;

public class DeliveryWindowsPresenterImpl extends ScribePageViewPresenter implements DeliveryWindowsPresenter {

    private DeliveryWindowsView view;
    private final DeliveryWindowsInteractor interactor;
    private final Resources resources;

    public DeliveryWindowsPresenterImpl(DeliveryWindowsInteractor interactor,
                                        Resources resources,
                                        Scheduler subscribeOnScheduler,
                                        Scheduler observeOnScheduler,
                                        ScribeDependencies scribeDependencies) {
        super(subscribeOnScheduler, observeOnScheduler, null, scribeDependencies);

        this.interactor = interactor;
        // Registering here lets the interactor call displayDeliveryWindows and updateWindows on
        // this presenter.
        this.interactor.setPresenter(this);

        this.resources = resources;

    }

    @Override
    public void attachView(DeliveryWindowsView viper, DeliveryWindowsRouter router) {
        this.view = viper;
        // Must come before showDeliveryWindows, since the interactor loads its schedule when the
        // router is set.
        interactor.setRouter(router);

        // A view that already has content is not rebuilt; if it is returning by back navigation,
        // only that event is tracked.
        if (view.isEmpty()) {
            interactor.showDeliveryWindows();
        } else if (view.isNavigatingBack()) {
            interactor.onBackNavigation();
        }

        view.setSaveClickListener(v -> interactor.saveSelectedWindow());
    }

    @Override
    public void detachView() {
        view = null;
        interactor.onViewDestroyed();
    }

    @Override
    public void displayDeliveryWindows(DeliverySchedule deliveryWindowsDataModel) {
        if (view != null) {
            view.setupCalendar(new DeliveryCalendarItem(deliveryWindowsDataModel, interactor));
            view.setupCurrentWindow(new SelectedWindowTextItem(deliveryWindowsDataModel, resources));

            updateWindows(deliveryWindowsDataModel.getWindowsForSelectedDate());
        }
    }

    @Override
    public void updateWindows(List<DeliveryWindow> windows) {
        if (view != null) {
            LinkedList<DeliveryWindowItem> windowItems = new LinkedList<>();
            DeliveryWindow firstWindow = null;
            boolean currentWindowExists = false;
            // For example, with windows [all-day A, timed B] and none selected, A becomes the
            // default selection but only B is listed as an item.
            for (DeliveryWindow window : windows) {
                if (window.isCurrentlySelected()) {
                    currentWindowExists = true;
                }

                if (firstWindow == null) {
                    firstWindow = window;
                }

                // All-day windows can still be the default selection but are never listed as
                // items.
                if (!window.getAllDayWindow()) {
                    windowItems.add(new DeliveryWindowItem(window, interactor));
                }
            }
            // Selects the first window when none of the windows is selected
            if (!currentWindowExists && firstWindow != null) {
                interactor.onWindowSelected(firstWindow);
            }
            view.updateWindows(windowItems);
        }
    }

    @Override
    public void selectDate(Calendar date) {
        // The chosen date goes to dateUnselected, which records it and calls updateWindows back
        // with that date's windows.
        interactor.dateUnselected(date);
    }
}
