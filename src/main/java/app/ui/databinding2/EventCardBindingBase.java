/*
 * Abstract data binding for the event card that holds final references to the five card views, set
 * once by the constructor. It also holds the public mViewModel, which EventCardBinding assigns in
 * setVariable and reads in executeBindings.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.event.EventComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class EventCardBindingBase extends ViewDataBinding {

    public final TextComponent eventBanner;
    public final RelativeLayout eventCard;
    public final TextComponent eventEnds;
    public final ImageComponent eventImage;
    public final TextComponent eventName;
    /**
     * Not final and null until a view model is set through setVariable.
     */
    public EventComponent.EventViewModel mViewModel;

    public EventCardBindingBase(Object bindingComponent,
                                View view,
                                int variableCount,
                                TextComponent eventBanner,
                                RelativeLayout eventCard,
                                TextComponent eventEnds,
                                ImageComponent eventImage,
                                TextComponent eventName) {
        super(bindingComponent, view, variableCount);
        this.eventBanner = eventBanner;
        this.eventCard = eventCard;
        this.eventEnds = eventEnds;
        this.eventImage = eventImage;
        this.eventName = eventName;
    }
}
