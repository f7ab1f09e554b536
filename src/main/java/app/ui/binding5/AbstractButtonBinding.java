/*
 * Base binding that holds the WFButton of its layout and the SendButtonModel that
 * ActionButtonBinding2 stores in setVariable and reads when binding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.contactus.quickservice.ui.SendButtonModel;
import com.eldaza.eldaza.common.views.WFButton;

public abstract class AbstractButtonBinding extends ViewDataBinding {
    public final WFButton button;
    public SendButtonModel mViewModel;

    public AbstractButtonBinding(Object obj, View view, int i, WFButton wFButton) {
        super(obj, view, i);
        this.button = wFButton;
    }
}
