/*
 * Abstract binding for a filter subheader row that exposes its FrameLayout container and the
 * TextComponent holding the subheader text as final fields, plus a SubheaderItem view model
 * variable that subclasses fill.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import browse.filter.ui.SubheaderItem;

import com.eldaza.component.foundational.text.TextComponent;

public abstract class FilterOptionSubheaderBinding extends ViewDataBinding {
  public final FrameLayout filterOptionSubheaderContainer;
  public final TextComponent optionSubheaderFilter;
  public SubheaderItem mViewModel;

  public FilterOptionSubheaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout filterOptionSubheaderContainer, TextComponent optionSubheaderFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterOptionSubheaderContainer = filterOptionSubheaderContainer;
    this.optionSubheaderFilter = optionSubheaderFilter;
  }
}
