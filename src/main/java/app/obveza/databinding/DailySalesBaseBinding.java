/*
 * Abstract holder for the daily-sales card layout. It stores the card, image, clock icon, bottom
 * section and three text components that a subclass resolves from the layout and passes in. It
 * also holds the DailySalesViewModel that the subclass binds.
 */
package app.obveza.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

import d.a.sales.viewmodel.DailySalesViewModel;

public abstract class DailySalesBaseBinding extends ViewDataBinding {
    public final LinearLayout bottomSection;
    public final ImageView clockIcon;
    public final CardView dailySalesCard;
    public final WFSimpleDraweeView image;
    public final TextComponent tvDailysalesBadge;
    public final TextComponent tvDailysalesEventends;
    public final TextComponent tvDailysalesName;
    /**
     * Null until the subclass's setVariable stores a view model; that subclass's executeBindings
     * reads it on every pass, and each computed value falls back to a default when it is null.
     */
    public DailySalesViewModel mViewModel;

    public DailySalesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomSection, ImageView clockIcon, CardView dailySalesCard, WFSimpleDraweeView image, TextComponent tvDailysalesBadge, TextComponent tvDailysalesEventends, TextComponent tvDailysalesName) {
        // _localFieldCount tells ViewDataBinding how many observable registration slots the
        // subclass will use; DailySalesItemBinding passes 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSection = bottomSection;
        this.clockIcon = clockIcon;
        this.dailySalesCard = dailySalesCard;
        this.image = image;
        this.tvDailysalesBadge = tvDailysalesBadge;
        this.tvDailysalesEventends = tvDailysalesEventends;
        this.tvDailysalesName = tvDailysalesName;
    }
}
