package unnamed;

import app.core.bricks.Dimensions;
import blockbuilder.model.ConfidenceBarItemDataModel;
import app.core.bricks.util.BrickExtensions;
import app.ui.image.ImageComponentFactory;
import app.component.foundational.text.TextComponentFactory;
import app.core.design.component.text.style.BodyTextStyle;
import app.core.design.component.text.style.TitleTextStyle;
import app.design.token.FontAttributes;
import app.design.token.FontStyle;
import app.core.design.token.color.text.DefaultTextColor;
import app.core.design.token.font.DefaultFontSize;
import app.design.token.Spacing1000;
import app.core.design.token.spacing.Spacing3000;
import app.core.ui.image.ImageSizing;
import app.layout.dsl.Scope;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds one of two layouts for a ConfidenceBarItemDataModel held in target. Kind 0 fills a box
 * scope with the item image. Kind 1 fills a column scope with the title and then the description.
 */
public final class ProductDetailsBlockBuilder extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public ProductDetailsBlockBuilder(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Scope $this$box = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$box, "$this$box");
                // Each child key joins the item id with a part name, so the image, title and
                // description of one item get separate keys.
                String imageKey = BrickExtensions.joinTokens(((ConfidenceBarItemDataModel) this.target).getId(), "image");
                ConfidenceBarItemDataModel imageItem = (ConfidenceBarItemDataModel) this.target;
                ImageComponent.ViewModel image = ImageComponentFactory.INSTANCE.create();
                // The placeholder is cleared before the URL is set, so nothing is shown in its
                // place while the image loads.
                image.setPlaceholder(null);
                image.setImageUrl(imageItem.getImage().getUrl());
                ImageSizing.setSize(image, Dimensions.components_common_standard_thumbnail_size_secondary);
                BrickExtensions.addImage($this$box, imageKey, image);
                return Unit.INSTANCE;
            case 1:
                Scope $this$column = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$column, "$this$column");
                String titleKey = BrickExtensions.joinTokens(((ConfidenceBarItemDataModel) this.target).getId(), "title");
                TextComponentFactory factory = TextComponentFactory.INSTANCE;
                // The factory is initialised once here and then reused for both the title and the
                // description.
                factory.initialize();
                ConfidenceBarItemDataModel titleItem = (ConfidenceBarItemDataModel) this.target;
                TextComponent.ViewModel title = factory.create(new TitleTextStyle(new FontAttributes(DefaultTextColor.INSTANCE, DefaultFontSize.INSTANCE,
                        FontStyle.Default.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                title.setText(titleItem.getTitle());
                // Title and description share this spacing token as their first padding value, so
                // they line up.
                Spacing1000 spacing = Spacing1000.INSTANCE;
                // The title also passes a Spacing3000 value, while the description passes null in
                // that slot.
                BrickExtensions.setPadding(title, spacing, null, Spacing3000.INSTANCE, 2);
                // The title is added before the description, which fixes their order in the
                // column.
                BrickExtensions.addText($this$column, titleKey, title);
                String descriptionKey = BrickExtensions.joinTokens(((ConfidenceBarItemDataModel) this.target).getId(), "description");
                ConfidenceBarItemDataModel descriptionItem = (ConfidenceBarItemDataModel) this.target;
                FontAttributes descriptionFont = new FontAttributes<>(BodyTextStyle.Color.Label, BodyTextStyle.Size.FontSize500,
                        BodyTextStyle.Family.BaseRegular);
                BodyTextStyle descriptionStyle = new BodyTextStyle();
                TextComponent.ViewModel.Builder description = descriptionStyle.getViewModel();
                description.setText(descriptionItem.getDescription());
                BrickExtensions.setPadding(description, spacing, null, null, 6);
                // The font is applied to the style's view model before factory.create reads the
                // style.
                descriptionStyle.getViewModel().setFontAttributes(descriptionFont);
                BrickExtensions.addText($this$column, descriptionKey, factory.create(descriptionStyle));
                return Unit.INSTANCE;
            default:
                // throw null raises a NullPointerException for any kind other than 0 or 1.
                throw null;
        }
    }
}
