/*
 * Hands the stored activity and presenter to the chooser when the shake detector reports a shake.
 */
package app.lorroria.ui;

import android.app.Activity;

public final class ActivityHolder implements com.squareup.seismic.ShakeDetector.Listener {
    public final Activity activity;
    public final LorroRiaActivityWorker presenter;

    public ActivityHolder(Activity activity2, LorroRiaActivityWorker cyletraOfferModalTrackingContract) {
        this.activity = activity2;
        this.presenter = cyletraOfferModalTrackingContract;
    }

    @Override
    public void hearShake() {
        // Each detected shake opens the chooser again.
        LorroRiaActivityWorker.Companion.showLorroRiaChooser(activity, presenter);
    }
}
