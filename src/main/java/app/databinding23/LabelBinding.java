/*
 * Declares the binding for a label layout: the bound WFTextView and the CountViewModel that
 * supplies its text.
 */
package app.databinding23;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.brick3.CountViewModel;

public abstract class LabelBinding extends ViewDataBinding {
  public final WFTextView text;

  public CountViewModel mViewModel;

  public LabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WFTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
