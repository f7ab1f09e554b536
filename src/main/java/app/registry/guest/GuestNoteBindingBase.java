/*
 * Abstract data binding for the guest-note layout. It holds six views: the couple photo, its heart
 * card and its frame, the note editor, the name input and the note label. It also holds the bound
 * ProfileNoteViewModel, which GuestNoteBindingImpl fills in when a model is bound.
 */
package app.registry.guest;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFEditText;

import registry.profile.ui.ProfileNoteViewModel;

public abstract class GuestNoteBindingBase extends ViewDataBinding {
    public final WFSimpleDraweeView couplePhoto;
    public final CardView couplePhotoHeart;
    public final FrameLayout couplePhotoLayout;
    public final WFEditText guestNote;
    public final TextInputComponent nameInput;
    public final TextComponent noteLabel;
    /**
     * Null until a model is bound; GuestNoteBindingImpl's binding pass treats null as no model and
     * leaves model-derived values at their defaults.
     */
    public ProfileNoteViewModel mViewModel;

    public GuestNoteBindingBase(Object obj, View view, int i, WFSimpleDraweeView couplePhoto,
            CardView couplePhotoHeart, FrameLayout couplePhotoLayout, WFEditText guestNote, TextInputComponent nameInput,
            TextComponent noteLabel) {
        super(obj, view, i);
        this.couplePhoto = couplePhoto;
        this.couplePhotoHeart = couplePhotoHeart;
        this.couplePhotoLayout = couplePhotoLayout;
        this.guestNote = guestNote;
        this.nameInput = nameInput;
        this.noteLabel = noteLabel;
    }

}
