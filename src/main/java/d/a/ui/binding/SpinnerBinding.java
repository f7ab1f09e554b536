/*
 * Declares a spinner and its wrapping layout, plus the SpinnerBrick variable from which the
 * implementing binding takes the spinner's entries and selection handler.
 */
package d.a.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.WFSpinner;

import app.brick3.SpinnerBrick;

public abstract class SpinnerBinding extends ViewDataBinding {
  public final LinearLayout linearlayoutSpinner;

  public final WFSpinner spinner;

  public SpinnerBrick mViewModel;

  public SpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearlayoutSpinner, WFSpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearlayoutSpinner = linearlayoutSpinner;
    this.spinner = spinner;
  }
}
