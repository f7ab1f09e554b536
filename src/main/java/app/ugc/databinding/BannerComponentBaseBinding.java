/*
 * Abstract data-binding base for a layout with one WFTextView. It keeps that view as a final
 * field, plus an optional ViolationBannerViewModel that subclasses read when binding. The
 * constructor only passes the binding component, root and local field count on to ViewDataBinding.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import ugc.triedandtrue.violation.bannerui.ViolationBannerViewModel;

public abstract class BannerComponentBaseBinding extends ViewDataBinding {
    @NonNull
    public final WFTextView bannerComponentText;
    @Nullable
    public ViolationBannerViewModel mViewModel;

    public BannerComponentBaseBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull WFTextView bannerComponentText) {
        super(bindingComponent, root, localFieldCount);
        this.bannerComponentText = bannerComponentText;
    }
}
