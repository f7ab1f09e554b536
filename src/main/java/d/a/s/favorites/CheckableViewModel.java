/*
 * Row view model for a CheckableItem whose onCheckedChanged matches the checked-change listener
 * signature; it forwards only the new checked state to CheckedInteractions and drops the
 * CompoundButton, so the receiver gets no reference to the view that changed.
 */
package d.a.s.favorites;

import android.widget.CompoundButton;

import app.databinding26.base.BaseViewModel;
import app.registry.product.CheckableItem;

public class CheckableViewModel extends BaseViewModel<CheckableItem> {
    public final CheckableItem dataModel;
    private final CheckedInteractions interactions;

    public interface CheckedInteractions {
        void onCheckedChange(boolean isChecked);
    }

    public CheckableViewModel(CheckableItem checkableItem, CheckedInteractions checkedInteractions) {
        super(checkableItem);
        this.dataModel = checkableItem;
        this.interactions = checkedInteractions;
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.interactions.onCheckedChange(isChecked);
    }
}
