/*
 * Abstract binding for a layout that holds one action-text link. It keeps the link view and the
 * bound header view model, and DocumentLinkBindingImpl supplies the rebinding logic.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;

import app.product.header.ProductHeaderActionText;

public abstract class DocumentLinkBinding extends ViewDataBinding {
  public final ActionTextComponent documentLink;

  /**
   * DocumentLinkBindingImpl.setVariable writes this field, and each executeBindings pass reads it.
   */
  public ProductHeaderActionText mViewModel;

  public DocumentLinkBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ActionTextComponent documentLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentLink = documentLink;
  }
}
