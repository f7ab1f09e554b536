/*
 * Abstract binding for a title row. It keeps the TextComponent found in the layout and a
 * FaqHeaderViewModel field that the concrete subclass reads to fill that text.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import app.ugc.triedandtrue.FaqHeaderViewModel;

public abstract class TitleTextBinding extends ViewDataBinding {
    public FaqHeaderViewModel mViewModel;
    public final TextComponent title;

    public TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextComponent title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
}
