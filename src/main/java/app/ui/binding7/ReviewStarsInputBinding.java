/*
 * Declares the label view and view model field of the review stars input layout binding, leaving
 * setViewModel to a subclass.
 */
package app.ui.binding7;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.reviewstarsinput.ReviewStarsInputComponent.ReviewStarsInputViewModel;

public abstract class ReviewStarsInputBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvLabel;

  // variables
  public ReviewStarsInputViewModel mViewModel;

  /**
   * The label view is fixed here, and localFieldCount is passed straight to ViewDataBinding.
   */
  public ReviewStarsInputBinding(Object f, View view, int localFieldCount, TextView tv) {
    super(f, view, localFieldCount);
    this.tvLabel = tv;
  }

  public abstract void setViewModel(@Nullable ReviewStarsInputViewModel viewModel);
}
