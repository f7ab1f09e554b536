/*
 * Abstract binding for a dimension range row that exposes the high and low TextInputComponent
 * fields, the label TextComponent and the 'to' TextComponent as final views, plus a
 * MeasurementItem view model variable. Subclasses pass the views they find in the layout into the
 * constructor, which stores them unchanged.
 */
package app.ui.binding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import browse.filter.ui.MeasurementItem;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;

public abstract class DimensionRangeBinding extends ViewDataBinding {
  public final TextInputComponent dimensionHighValueLayout;
  public final TextComponent dimensionLabelTextView;
  public final TextInputComponent dimensionLowValueLayout;
  public final TextComponent toTextView;
  public MeasurementItem mViewModel;

  public DimensionRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputComponent dimensionHighValueLayout, TextComponent dimensionLabelTextView,
      TextInputComponent dimensionLowValueLayout, TextComponent toTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimensionHighValueLayout = dimensionHighValueLayout;
    this.dimensionLabelTextView = dimensionLabelTextView;
    this.dimensionLowValueLayout = dimensionLowValueLayout;
    this.toTextView = toTextView;
  }
}
