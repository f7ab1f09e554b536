/*
 * Declares a checkbox and its label view, together with the CheckableViewModel variable the
 * implementing binding reads when filling them in.
 */
package d.a.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import d.a.s.favorites.CheckableViewModel;

public abstract class CheckBoxBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final WFTextView label;

  public CheckableViewModel mViewModel;

  public CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, WFTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.label = label;
  }
}
