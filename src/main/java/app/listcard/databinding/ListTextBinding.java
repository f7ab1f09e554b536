/*
 * Abstract binding for a list's name and subtitle that holds one ViewModelBrick for each and the
 * two TextComponent views they feed; a subclass supplies the views through the constructor.
 */
package app.listcard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

import com.eldaza.component.foundational.text.TextComponent;

public abstract class ListTextBinding extends ViewDataBinding {
    public ViewModelBrick mListSubtitleViewModel;
    public ViewModelBrick mListNameViewModel;

    public final TextComponent listName;
    public final TextComponent listSubtitle;

    public ListTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextComponent listName
        , TextComponent listSubtitle
    ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.listName = listName;
        this.listSubtitle = listSubtitle;
    }
}
