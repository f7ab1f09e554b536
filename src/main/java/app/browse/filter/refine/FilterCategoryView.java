/*
 * View contract tied to the options presenter and router types, which also takes action-button
 * clicks and chip selections.
 */
package app.browse.filter.refine;

import app.mvp.ViperView;
import browse.filter.ui.ActionButtonItem;
import browse.filter.ui.ChipGroupItem;

public interface FilterCategoryView extends ViperView<FilterOptionsView, FilterOptionView>, ActionButtonItem.ActionListener, ChipGroupItem.ChipSelectionListener {

}
