/*
 * Declares the binding for an opt-in layout: a checkbox, a text view and the GdprToggleItem
 * variable. The constructor receives both views from its caller and keeps them in final fields.
 */
package app.databinding23;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.settings.items.GdprToggleItem;

public abstract class OptInBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkbox;

  public final WFTextView text;

  public GdprToggleItem mOptInViewModel;

  public OptInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, WFTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.text = text;
  }
}
