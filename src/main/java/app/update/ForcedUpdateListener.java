package app.update;

/**
 * Forwards install status 11 reported for an update to the controller.
 */
public final class ForcedUpdateListener implements d.k.b.h.a.i.c {
    public final ForcedUpdateController host;

    public ForcedUpdateListener(ForcedUpdateController host) {
        this.host = host;
    }

    @Override
    public final void a(Object result) {
        ForcedUpdateController controller = host;
        // Any result that is not an a_2 fails this cast with ClassCastException before the status
        // is read.
        d.k.b.h.a.a.a_2 updateInfo = (d.k.b.h.a.a.a_2) result;
        if (updateInfo.l() == 11) {
            // Only status 11 reaches the controller; every other status is dropped here.
            controller.handleInstallStatus(updateInfo.l());
        }
    }
}
