/*
 * Abstract base for the hours-of-operation binding. It holds six text component views, which the
 * subclass supplies and which stay fixed after construction. It also holds the mutable ItemModel
 * that the subclass reads on each binding pass.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import app.contactus.quickservice.ui.ItemModel;

public abstract class HoursOfOperationBinding extends ViewDataBinding {
    public final TextComponent callHoursText;
    public final TextComponent easternTimeText;
    public final TextComponent hoursOfOperationStatus;
    public final TextComponent saturdayHoursText;
    public final TextComponent sundayHoursText;
    public final TextComponent weekdayHoursText;
    /**
     * Assigned by the subclass's setVariable. While it is null, every text view is bound to null
     * text and the status view gets a null model.
     */
    public ItemModel mViewModel;

    public HoursOfOperationBinding(Object component, View view, int fieldCount, TextComponent callHoursText, TextComponent easternTimeText, TextComponent hoursOfOperationStatus, TextComponent saturdayHoursText, TextComponent sundayHoursText, TextComponent weekdayHoursText) {
        super(component, view, fieldCount);
        this.callHoursText = callHoursText;
        this.easternTimeText = easternTimeText;
        this.hoursOfOperationStatus = hoursOfOperationStatus;
        this.saturdayHoursText = saturdayHoursText;
        this.sundayHoursText = sundayHoursText;
        this.weekdayHoursText = weekdayHoursText;
    }
}
