/*
 * Declares the binding for a formatted-text layout: a single WFTextView and the
 * FormattedTextViewModel that fills it.
 */
package app.databinding23;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.login.viewmodel.FormattedTextViewModel;

public abstract class TextViewBinding extends ViewDataBinding {
  public final WFTextView text;

  public FormattedTextViewModel mViewModel;

  public TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, WFTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
