/*
 * Runnable that sets a presenter's stoplight color from the FrametimeStatus captured at
 * construction, turning the status into a green, yellow or red resource id.
 */
package app.frametime;

import kotlin.jvm.internal.Intrinsics;

public final class StatusColorRunnable implements Runnable {
    public final FrametimeStatus status;
    public final FrametimePresenter presenter;

    public StatusColorRunnable(FrametimeStatus frametimeStatus, FrametimePresenter frametimePresenter) {
        this.status = frametimeStatus;
        this.presenter = frametimePresenter;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.status, "$status");
        Intrinsics.checkNotNullParameter(this.presenter, "this$0");
        // This branches on enum position (0 green, 1 yellow, 2 red), so reordering the
        // FrametimeStatus constants changes the colors, and any ordinal above 2 leaves the color
        // unchanged.
        int ordinal = this.status.ordinal();
        if (ordinal == 0) {
            this.presenter.setStoplightColor(ResourceIds.frametime_foreground_stoplight_green);
        } else if (ordinal == 1) {
            this.presenter.setStoplightColor(ResourceIds.frametime_foreground_stoplight_yellow);
        } else if (ordinal == 2) {
            this.presenter.setStoplightColor(ResourceIds.frametime_foreground_stoplight_red);
        }
    }
}
