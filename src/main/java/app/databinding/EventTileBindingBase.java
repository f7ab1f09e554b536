/*
 * Holds the event tile's four child views and its current SalesCardItem for EventTileBinding. The
 * views are fixed at construction from the mapBindings result, the guideline carries no bound
 * value, and mViewModel stays null until setVariable assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import d.a.b5.showmore.card.SalesCardItem;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

public abstract class EventTileBindingBase extends ViewDataBinding {
    public final TextComponent countdown;
    public final TextComponent eventName;
    public final Guideline guideline;
    public final WFSimpleDraweeView image;
    // variables
    public SalesCardItem mViewModel;

    public EventTileBindingBase(final Object _bindingComponent, final View _root, final int _localFieldCount
   , final TextComponent countdown, final TextComponent eventName, final Guideline guideline
   , final WFSimpleDraweeView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdown = countdown;
        this.eventName = eventName;
        this.guideline = guideline;
        this.image = image;
    }
}
