/*
 * Abstract binding that keeps a ReadMoreComponent.ViewModel and the AppCompatTextView it drives;
 * ReadMoreBindingImpl passes the view in and sets its text, line limit and click listener from the
 * view model.
 */
package app.ui.binding7;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.readmore.ReadMoreComponent;

public abstract class ReadMoreBinding extends ViewDataBinding {

    public ReadMoreComponent.ViewModel mViewModel;
    public final AppCompatTextView readMoreTextview;

    public ReadMoreBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView readMoreTextview) {
        super(bindingComponent, root, localFieldCount);
        this.readMoreTextview = readMoreTextview;
    }
}
