/*
 * Abstract data-binding holder for a labelled spinner field, keeping final references to the label
 * text view, the wrapping linear layout and the spinner, all assigned once in the constructor.
 */
package app.databinding9;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.brick3.SpinnerBrick;
import com.eldaza.eldaza.common.views.WFSpinner;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class SpinnerFieldBase extends ViewDataBinding {
  @NonNull
  public final WFTextView label;
  @NonNull
  public final LinearLayout linearlayoutSpinner;
  @NonNull
  public final WFSpinner spinner;
  /**
   * Current SpinnerBrick; the subclass assigns it in setVariable.
   */
  public SpinnerBrick mViewModel;

  public SpinnerFieldBase(Object _bindingComponent, View _root, int _localFieldCount,
      WFTextView label, LinearLayout linearlayoutSpinner, WFSpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.linearlayoutSpinner = linearlayoutSpinner;
    this.spinner = spinner;
  }
}
