/*
 * Base binding for one row of the sort picker. It exposes the divider, the option-name text and
 * the ConstraintLayout row, and holds the SortOptionItem being shown. Subclasses must provide
 * setViewModel, through which an item is attached.
 */
package app.ui.binding6;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import browse.sortpicker.SortOptionItem;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class SortOptionBaseBinding extends ViewDataBinding {
  public final DividerComponent divider;
  public final TextComponent optionName;
  public final ConstraintLayout sortOption;
  public SortOptionItem mViewModel;


  public SortOptionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, DividerComponent divider, TextComponent optionName, ConstraintLayout sortOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.optionName = optionName;
    this.sortOption = sortOption;
  }

  public abstract void setViewModel(SortOptionItem viewModel);

}
