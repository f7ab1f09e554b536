package app.lorroria.ui;

import android.app.Activity;

/**
 * Pairs an activity with its tracking presenter. Both fields are final and set only in the
 * constructor.
 */
public final class ActivityHolder implements d.v.b.a_2.a_3 {
    public final Activity activity;
    public final CyletraOfferModalTrackingContract presenter;

    public ActivityHolder(Activity activity2, CyletraOfferModalTrackingContract cyletraOfferModalTrackingContract) {
        this.activity = activity2;
        this.presenter = cyletraOfferModalTrackingContract;
    }
}
