/*
 * Lets the delivery window screen close itself once a window is saved.
 */
package app.scheduleddelivery;

import app.mvp.ViperRouter;

public interface DeliveryWindowsRouter extends ViperRouter {
    void close();
}
