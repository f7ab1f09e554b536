/*
 * Zero-argument callback for a text notifications screen, built with a
 * TextNotificationsPresenterImpl and a TextNotificationsDataModel. Id 0 tracks an edit-number
 * click and opens the phone number editor. Id 1 tracks an unsubscribe tap and unsubscribes the
 * stored number. In both branches tracking runs first, so a failure while tracking stops the
 * action that follows it.
 */
package unnamed;

import app.mvp.BackNavTracker;

import d.a.j3.phone.PhoneNumberHelper;

import d.a.j3.phone.model.TextNotificationsDataModel;

import app.notifications.text.repository.TextNotificationsPresenterImpl;

import app.notifications.text.repository.TextNotificationsTracker;

import app.tracking.TrackingAction;

import app.tracking.WfTrackingManager;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class TextNotificationsLambda extends Lambda implements Function0 {
    public final int id;
    public final Object presenter;
    public final Object dataModel;

    public TextNotificationsLambda(int id, Object presenter, Object dataModel) {
        super(0);
        this.id = id;
        this.presenter = presenter;
        this.dataModel = dataModel;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        if (id == 0) {
            // The presenter's tracker must be a TextNotificationsTracker or this cast throws; it
            // is then used through its BackNavTracker type to reach the wfTrackingManager field.
            BackNavTracker tracker = (TextNotificationsTracker) ((TextNotificationsPresenterImpl) this.presenter).getTracker();
            WfTrackingManager wfTrackingManager = tracker.wfTrackingManager;
            TrackingAction clickLocation = TrackingAction.CLICK_LOCATION;
            String transactionId = tracker.getTrackingInfo().getTransactionId();
            // A null transaction id throws here, before anything is tracked and before the editor
            // opens.
            Intrinsics.checkNotNullExpressionValue(transactionId, "trackingInfo.transactionId");
            // The editor then receives the number formatted by PhoneNumberHelper, whereas id 1
            // unsubscribes the number as stored.
            wfTrackingManager.track("ClickEditNumber", clickLocation, "TextNotifications", transactionId);
            ((TextNotificationsPresenterImpl) this.presenter).getInteractor().openEditPhoneNumber(PhoneNumberHelper.INSTANCE.formatPhoneNumber(((TextNotificationsDataModel) this.dataModel).getPhoneNumber()));
            return Unit.INSTANCE;
        } else if (id == 1) {
            ((TextNotificationsTracker) ((TextNotificationsPresenterImpl) this.presenter).getTracker()).trackTap("TextNotificationsUnsubscribe");
            ((TextNotificationsPresenterImpl) this.presenter).getInteractor().unsubscribe(((TextNotificationsDataModel) this.dataModel).getPhoneNumber());
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
