package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.sales.upcoming.view.SyriDorPresenter;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

/**
 * Holds the event's image and three text components. The views are final and set once; mViewModel,
 * an SyriDorPresenter, can be replaced.
 */
public abstract class EventBinding extends ViewDataBinding {
    public SyriDorPresenter mViewModel;
    public final ImageComponent eventImage;
    public final TextComponent eventName;
    public final TextComponent saleStartDate;
    public final TextComponent saleStartTime;

    public EventBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageComponent eventImage, TextComponent eventName,
            TextComponent saleStartDate, TextComponent saleStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventImage = eventImage;
        this.eventName = eventName;
        this.saleStartDate = saleStartDate;
        this.saleStartTime = saleStartTime;
    }
}
