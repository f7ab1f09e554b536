/*
 * Contract for a view that holds bricks, reports whether it has none, and accepts category
 * action-button and chip-group items.
 */
package app.browse.filter.refine;

import app.mvp.TransactionBackNavigable;
import browse.filter.ui.ActionButtonItem;
import browse.filter.ui.ChipGroupItem;
import app.databinding26.brick.Brick;
import app.tracking2.ScribeTrackerProvider;

import java.util.List;

public interface BrickContainer extends TransactionBackNavigable, ScribeTrackerProvider {
    List<Brick> getBricks();
    boolean isEmpty();
    void addFilterCategoryBrick(ActionButtonItem actionButtonItem);
    void addChipSectionBrick(ChipGroupItem chipGroupItem);

}
