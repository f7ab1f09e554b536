/*
 * Holds the views of a shipping date row together with the FutureAddressItem bound to them. The
 * views are location and name texts, a package sending text, the shipping date text, an image view
 * and a separator view. All six are kept in final fields set once in the constructor. Only
 * mViewModel is replaced when a new item is bound.
 */
package app.databinding17;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.registry.view.FutureAddressItem;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class ShippingDateBinding extends ViewDataBinding {

  @NonNull
  public final TextComponent futureAddressLocation;

  @NonNull
  public final TextComponent futureAddressName;

  @NonNull
  public final ImageView ivLinkCardArrowIcon;

  @NonNull
  public final TextComponent packageSendingText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextComponent shippingDateText;

  @Bindable
  public FutureAddressItem mViewModel;

  /**
   * Views are assigned by position, so callers must pass them in this order; _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  public ShippingDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextComponent futureAddressLocation, TextComponent futureAddressName,
      ImageView ivLinkCardArrowIcon, TextComponent packageSendingText, View separatorView,
      TextComponent shippingDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.futureAddressLocation = futureAddressLocation;
    this.futureAddressName = futureAddressName;
    this.ivLinkCardArrowIcon = ivLinkCardArrowIcon;
    this.packageSendingText = packageSendingText;
    this.separatorView = separatorView;
    this.shippingDateText = shippingDateText;
  }
}
