/*
 * View contract: receive product bricks and report whether it shows any yet.
 */
package pdp.recentlyviewed;

import app.mvp.TransactionBackNavigable;
import pdp.recentlyviewed.brick.RecentlyViewedBrick;

import java.util.List;

public interface RecentlyViewedView extends TransactionBackNavigable {
    void addBricks(List<RecentlyViewedBrick> bricks);
    boolean isEmpty();
}
