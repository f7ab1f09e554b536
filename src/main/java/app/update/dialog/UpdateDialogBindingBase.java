/*
 * Holds the views of the update dialog layout as final fields, each set once in the constructor,
 * plus the current ForcedUpdateViewModel in mViewModel. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding first. A subclass such as
 * UpdateDialogBindingImpl supplies each view already looked up from the layout. The fields are
 * public, so callers reach the views directly without searching the hierarchy.
 */
package app.update.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.update.ui.ForcedUpdateViewModel;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.LoadingButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class UpdateDialogBindingBase extends ViewDataBinding {
  public final LinearLayout bottomContainer;

  public final ActionTextComponent dismiss;

  public final LoadingButtonComponent googlePlayStoreButton;

  public final TextComponent headline;

  public final ImageView image;

  public final TextComponent message;

  public final ProgressBar updateDownloadProgressContainer;

  /**
   * Not final: it stays null until the subclass's setVariable stores a model, and it is replaced
   * on every later call.
   */
  public ForcedUpdateViewModel mViewModel;

  public UpdateDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomContainer, ActionTextComponent dismiss,
      LoadingButtonComponent googlePlayStoreButton, TextComponent headline, ImageView image,
      TextComponent message, ProgressBar updateDownloadProgressContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.dismiss = dismiss;
    this.googlePlayStoreButton = googlePlayStoreButton;
    this.headline = headline;
    this.image = image;
    this.message = message;
    this.updateDownloadProgressContainer = updateDownloadProgressContainer;
  }
}
