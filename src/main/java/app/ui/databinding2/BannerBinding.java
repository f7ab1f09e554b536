/*
 * Holds typed references to a banner's button and text view for data binding, plus an ErrorBanner
 * model field. Being abstract, it is only instantiated through a subclass that passes those views
 * to its constructor.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.banner.ErrorBanner;
import com.eldaza.component.foundational.button.ButtonComponent;

public abstract class BannerBinding extends ViewDataBinding {
  public final ButtonComponent bannerComponentButton;

  public final TextView bannerComponentText;

  public ErrorBanner mViewModel;

  public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonComponent bannerComponentButton, TextView bannerComponentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerComponentButton = bannerComponentButton;
    this.bannerComponentText = bannerComponentText;
  }
}
