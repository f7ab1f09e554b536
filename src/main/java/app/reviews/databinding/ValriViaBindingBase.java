/*
 * Abstract binding for the customer photo strip section, exposing its list and header text as
 * final views plus the ValriViaTitleViewModel variable that subclasses store and observe in
 * setViewModel.
 */
package app.reviews.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.reviews.ui2.ValriViaTitleViewModel;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class ValriViaBindingBase extends ViewDataBinding {
    public final RecyclerView valriViaList;
    public ValriViaTitleViewModel mViewModel;
    public final TextComponent headerText;

    public abstract void setViewModel(ValriViaTitleViewModel valriViaTitleViewModel);

    public ValriViaBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView valriViaList2, TextComponent headerText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valriViaList = valriViaList2;
        this.headerText = headerText2;
    }
}
