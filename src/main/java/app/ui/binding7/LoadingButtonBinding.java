/*
 * Declares the views and view model field of the loading button layout binding, leaving how the
 * model is applied to a subclass that implements setViewModel. The three views are final and fixed
 * at construction.
 */
package app.ui.binding7;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.LoadingButtonComponent.LoadingButtonViewModel;
import com.eldaza.component.foundational.button.TextIconCenteredButton;

public abstract class LoadingButtonBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout animationViewContainer;

  @NonNull
  public final TextIconCenteredButton buttonInnerView;

  @NonNull
  public final AppCompatTextView textTextView;
  // variables
  public LoadingButtonViewModel mViewModel;

  /**
   * localFieldCount is the number of observable slots the subclass registers; the three views come
   * from the subclass's own view mapping.
   */
  public LoadingButtonBinding(Object f, View view,
                              int localFieldCount, FrameLayout v, TextIconCenteredButton tiButton, AppCompatTextView tv) {
    super(f, view, localFieldCount);
    this.animationViewContainer = v;
    this.buttonInnerView = tiButton;
    this.textTextView = tv;
  }

  public abstract void setViewModel(@Nullable LoadingButtonViewModel viewModel);
}
