/*
 * Abstract ViewDataBinding base holding the ViewModelBrick variable as a public field, which
 * ChipFrameBinding sets and reads.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

public abstract class ViewModelBaseBinding extends ViewDataBinding {
  public ViewModelBrick mViewModel;

  public ViewModelBaseBinding(final Object o, final View view, final int n) {
    super(o, view, n);
  }
}
