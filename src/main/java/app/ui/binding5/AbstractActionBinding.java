/*
 * Base binding that holds the WFButton of its layout and the ItemSelectionModel that
 * TitledButtonBinding stores in setVariable and reads when binding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.contactus.quickservice.ui.ItemSelectionModel;
import com.eldaza.eldaza.common.views.WFButton;

public abstract class AbstractActionBinding extends ViewDataBinding {
    public final WFButton button;
    public ItemSelectionModel mViewModel;

    public AbstractActionBinding(Object obj, View view, int i, WFButton wFButton) {
        super(obj, view, i);
        this.button = wFButton;
    }
}
