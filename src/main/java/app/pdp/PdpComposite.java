package app.pdp;

import app.mvp.BackNavTrackable;
import app.main.pdp.carousel.OutOfStockBrick;
import app.main.pdp.carousel.ProductBrick;
import app.main.pdp.tracking.TrackingBrick;

/**
 * Combines back-navigation tracking with the product, out-of-stock and tracking brick callbacks in
 * one type.
 */
public interface PdpComposite extends BackNavTrackable, ProductBrick.ProductTracking, OutOfStockBrick.OutOfStockTracking, TrackingBrick.Tracker {
}
