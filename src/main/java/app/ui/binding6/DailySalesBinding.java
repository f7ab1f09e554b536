/*
 * Declares the base binding for the daily sales header: the countdown text, the header row, the
 * image and the show-more action, plus the countdown view model currently bound. Callers that
 * already hold an inflated view get its binding through bind.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import d.a.sales.viewmodel.SalesEndCountdownViewModel;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class DailySalesBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public SalesEndCountdownViewModel mViewModel;
    public final TextComponent countdown;
    public final LinearLayout dailySalesHeader;
    public final ImageView image;
    public final ActionTextComponent showMore;


    public DailySalesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextComponent countdown
        , LinearLayout dailySalesHeader
        , ImageView image
        , ActionTextComponent showMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdown = countdown;
        this.dailySalesHeader = dailySalesHeader;
        this.image = image;
        this.showMore = showMore;
    }

    /**
     * Binds a view inflated from the daily sales header layout.
     */
    public static DailySalesBinding bind(View view) {
        // Returns the binding already attached to the view, or creates one for its layout. The
        // result is cast to this type, so the view must come from a layout whose binding is this
        // class.
        return DataBindingUtil.bind(view);
    }
}
