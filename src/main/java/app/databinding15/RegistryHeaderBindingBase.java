/*
 * Abstract base for a registry header binding that holds seven final view references, among them
 * the couple photo, its heart card, the title, the date, the registry note and the edit profile
 * button, plus a public GuestNoteItem field. The constructor only forwards the binding component,
 * root and observed slot count to ViewDataBinding and stores each view it receives. Nothing here
 * assigns mViewModel, so it stays null until other code sets it.
 */
package app.databinding15;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.readmore.ReadMoreComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.registry.manage.view.GuestNoteItem;

public abstract class RegistryHeaderBindingBase extends ViewDataBinding {
  public final ImageView collabIcon;
  public final ImageComponent couplePhoto;
  public final CardView couplePhotoHeart;
  public final TextComponent date;
  public final ButtonComponent editProfileButton;
  public final ReadMoreComponent registryNote;
  public final TextComponent title;
  public GuestNoteItem mViewModel;

  public RegistryHeaderBindingBase(Object bindingComponent, View root, int localFieldCount,
      ImageView collabIcon, ImageComponent couplePhoto, CardView couplePhotoHeart,
      TextComponent date, ButtonComponent editProfileButton, ReadMoreComponent registryNote,
      TextComponent title) {
    super(bindingComponent, root, localFieldCount);
    this.collabIcon = collabIcon;
    this.couplePhoto = couplePhoto;
    this.couplePhotoHeart = couplePhotoHeart;
    this.date = date;
    this.editProfileButton = editProfileButton;
    this.registryNote = registryNote;
    this.title = title;
  }
}
