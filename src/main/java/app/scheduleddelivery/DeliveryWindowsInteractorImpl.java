/*
 * Holds the delivery schedule state for the screen and turns view events into tracking calls,
 * model updates and save requests. The presenter and router are injected after construction;
 * setRouter must run before any date or window method, because it is where the schedule is first
 * taken from the lazy source. Saving goes to the repository, which calls back onSaveSucceeded, and
 * the router is then closed unless the view has been destroyed meanwhile.
 */
package app.scheduleddelivery;

import java.util.Calendar;

import app.text.HtmlTextFormatter;
import app.delivery.window.DeliverySchedule;
import app.delivery.window.DeliveryWindow;

import dagger.Lazy;

public class DeliveryWindowsInteractorImpl implements DeliveryWindowsInteractor {

    private DeliveryWindowsPresenter presenter;
    private DeliveryWindowsRouter router;
    private final DeliveryWindowsTracker tracker;
    private final DeliveryWindowsRepository repository;
    private final HtmlTextFormatter stringUtil;

    private Lazy<DeliverySchedule> deliveryWindowsDataModelLazy;
    private DeliverySchedule deliveryWindowsDataModel;

    /**
     * Day the calendar was last moved to; a newly chosen date is compared with it to tell a move
     * back from a move forward.
     */
    private Calendar firstDisplayedDay;

    public DeliveryWindowsInteractorImpl(Lazy<DeliverySchedule> deliveryWindowsDataModelLazy,
                                         DeliveryWindowsRepository repository,
                                         DeliveryWindowsTracker tracker,
                                         HtmlTextFormatter stringUtil) {
        this.deliveryWindowsDataModelLazy = deliveryWindowsDataModelLazy;
        this.tracker = tracker;
        this.repository = repository;
        this.stringUtil = stringUtil;

        // Binding here lets the repository report save results back to onSaveSucceeded.
        repository.bindView(this);
    }

    @Override
    public void setPresenter(DeliveryWindowsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setRouter(DeliveryWindowsRouter router) {
        this.router = router;
        deliveryWindowsDataModel = deliveryWindowsDataModelLazy.get();
        // Only set on the first attachment, so a later reattach keeps the day last moved to
        // instead of returning to the minimum date.
        if (firstDisplayedDay == null) {
            firstDisplayedDay = deliveryWindowsDataModel.getMinimumDate();
        }
    }

    @Override
    public void showDeliveryWindows() {
        tracker.trackScreenShown(deliveryWindowsDataModelLazy.get().getShipmentId());
        presenter.displayDeliveryWindows(deliveryWindowsDataModelLazy.get());
    }

    @Override
    public void onBackNavigation() {
        tracker.trackBackNavigation();
    }

    @Override
    public void onViewDestroyed() {
        // With the router cleared, a save that finishes after the view is gone skips the close
        // call.
        router = null;
    }

    @Override
    public void dateSelected(Calendar date) {
        // A date strictly before the last displayed day is tracked as a move to the previous
        // month; an equal or later date is tracked as a move forward.
        if (date.before(firstDisplayedDay)) {
            tracker.trackPreviousMonth(deliveryWindowsDataModel.getShipmentId(), date);
        } else {
            tracker.trackNextMonth(deliveryWindowsDataModel.getShipmentId(), date);
        }
        deliveryWindowsDataModel.setCurrentDate(date);
        firstDisplayedDay = date;
    }

    @Override
    public void dateUnselected(Calendar date) {
        // Tracks the pick, stores the date as both the current and the selected date, then pushes
        // that date's windows to the presenter.
        tracker.trackDateSelected(deliveryWindowsDataModel.getShipmentId(), date);
        deliveryWindowsDataModel.setCurrentDate(date);
        deliveryWindowsDataModel.setCurrentSelectedDate(date);
        presenter.updateWindows(deliveryWindowsDataModel.getWindowsForSelectedDate());
    }

    @Override
    public void onWindowSelected(DeliveryWindow window) {
        deliveryWindowsDataModel.setCurrentlySelectedWindow(window);
    }

    @Override
    public void saveSelectedWindow() {
        // This window may have been picked by the user or chosen automatically by the presenter
        // when none was selected.
        DeliveryWindow window = deliveryWindowsDataModel.getCurrentlySelectedWindow();

        // A non-blank purchase order number saves against that order; otherwise the window is
        // saved for the current checkout and tracked with the shipment id.
        if (!stringUtil.isBlank(deliveryWindowsDataModel.getPurchaseOrderNumber())) {
            tracker.trackSaveWindow(deliveryWindowsDataModel.getPurchaseOrderNumber(), window);
            repository.saveWindowForPurchaseOrder(window, deliveryWindowsDataModel.getPurchaseOrderNumber());
        } else {
            tracker.trackSaveWindowForCheckout(deliveryWindowsDataModel.getShipmentId(), window);
            repository.saveWindowForCheckout(window);
        }
    }

    @Override
    public void onSaveSucceeded() {
        // The router is null after onViewDestroyed, so a late save result is ignored.
        if (router != null) {
            router.close();
        }
    }
}
