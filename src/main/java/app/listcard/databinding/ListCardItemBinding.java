package app.listcard.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.lists.uicomponents.ListCardComponent;

/**
 * Views of a list card: the big image and three small ones in their wrappers on the grid, the
 * registry couple photo and badge, the list's name, size and visibility texts and the options
 * button, all bound from one ListCardViewModel. The wrappers and guides are only looked up by id.
 */
public abstract class ListCardItemBinding extends ViewDataBinding {
    public final ImageComponent bigImage;
    public final FrameLayout bigImageWrapper;
    public final WFSimpleDraweeView couplePhoto;
    public final ImageComponent firstImage;
    public final FrameLayout firstImageWrapper;
    public final Guideline firstVerticalGuide;
    public final ImageComponent fourthImage;
    public final FrameLayout fourthImageWrapper;
    public final ConstraintLayout gridContainer;
    public final Guideline innerHorizontalGuide;
    public final TextComponent listName;
    public final TextComponent listSize;
    public final TextComponent listVisibility;
    public final ImageView moreOptions;
    public final TextComponent registryBadge;
    public final ImageComponent secondImage;
    public final FrameLayout secondImageWrapper;
    public final Guideline secondVerticalGuide;
    public final ImageComponent thirdImage;
    public final FrameLayout thirdImageWrapper;
    public final Guideline thirdVerticalGuide;

    public ListCardComponent.ListCardViewModel mViewModel;

    public ListCardItemBinding(Object obj, View view, int i, ImageComponent bigImage, FrameLayout bigImageWrapper,
            WFSimpleDraweeView couplePhoto, ImageComponent firstImage, FrameLayout firstImageWrapper,
            Guideline firstVerticalGuide, ImageComponent fourthImage, FrameLayout fourthImageWrapper,
            ConstraintLayout gridContainer, Guideline innerHorizontalGuide, TextComponent listName,
            TextComponent listSize, TextComponent listVisibility, ImageView moreOptions, TextComponent registryBadge,
            ImageComponent secondImage, FrameLayout secondImageWrapper, Guideline secondVerticalGuide,
            ImageComponent thirdImage, FrameLayout thirdImageWrapper, Guideline thirdVerticalGuide) {
        super(obj, view, i);
        this.bigImage = bigImage;
        this.bigImageWrapper = bigImageWrapper;
        this.couplePhoto = couplePhoto;
        this.firstImage = firstImage;
        this.firstImageWrapper = firstImageWrapper;
        this.firstVerticalGuide = firstVerticalGuide;
        this.fourthImage = fourthImage;
        this.fourthImageWrapper = fourthImageWrapper;
        this.gridContainer = gridContainer;
        this.innerHorizontalGuide = innerHorizontalGuide;
        this.listName = listName;
        this.listSize = listSize;
        this.listVisibility = listVisibility;
        this.moreOptions = moreOptions;
        this.registryBadge = registryBadge;
        this.secondImage = secondImage;
        this.secondImageWrapper = secondImageWrapper;
        this.secondVerticalGuide = secondVerticalGuide;
        this.thirdImage = thirdImage;
        this.thirdImageWrapper = thirdImageWrapper;
        this.thirdVerticalGuide = thirdVerticalGuide;
    }
}
