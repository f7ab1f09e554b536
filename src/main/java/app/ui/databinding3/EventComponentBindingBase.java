/*
 * Abstract ViewDataBinding base that holds the EventComponent view and the ViewModelBrick variable
 * used by EventComponentBinding, and passes the observable-slot count up to the superclass.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;
import com.eldaza.component.common.event.EventComponent;

public abstract class EventComponentBindingBase extends ViewDataBinding {

    @Nullable
    public final EventComponent eventComponent;

    // Models
    @Nullable
    public ViewModelBrick mViewModel;

    public EventComponentBindingBase(Object bindingComponent, View root, int localFieldCount,
            EventComponent eventComponent) {
        super(bindingComponent, root, localFieldCount);
        this.eventComponent = eventComponent;
    }
}
