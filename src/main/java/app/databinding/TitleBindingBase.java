/*
 * Abstract base for the countdown title binding, holding the title text view and the
 * SaleCountdownTitleBrick that CountdownTitleBindingImpl binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.sales.brick.SaleCountdownTitleBrick;

import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class TitleBindingBase extends ViewDataBinding {
  /**
   * Taken from binding slot 2 by the subclass, which sets both text and color on it.
   */
  public final WFTextView titleText;

  public SaleCountdownTitleBrick mViewModel;

  public TitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount, WFTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
