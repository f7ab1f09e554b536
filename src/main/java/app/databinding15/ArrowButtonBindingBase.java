/*
 * Abstract base for the arrow call-to-action binding that keeps the right arrow button handed in
 * by the subclass, plus a public BannerItem field that ArrowCtaBinding assigns in setVariable.
 */
package app.databinding15;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import app.registry.manage.view.BannerItem;

public abstract class ArrowButtonBindingBase extends ViewDataBinding {
  public final AppCompatImageButton rightArrow;
  public BannerItem mViewModel;

  public ArrowButtonBindingBase(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageButton rightArrow) {
    super(bindingComponent, root, localFieldCount);
    this.rightArrow = rightArrow;
  }
}
