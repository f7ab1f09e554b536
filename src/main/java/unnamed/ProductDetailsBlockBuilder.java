/*
 * Adds the parts of one confidence-bar item to an Epoxy ModelCollector that serves as the body of
 * a layout block. Kind 0 fills a box with the item's thumbnail image, and kind 1 fills a column
 * with a title text followed by a description text. Each model's key joins the item's id with a
 * fixed suffix, "image", "title" or "description", so the same item gets the same keys every time
 * it is built. For both kinds target must be a ConfidenceBarItemDataModel.
 */
package unnamed;

import app.core.components.res.DimenResources;
import blockbuilder.model.ConfidenceBarItemDataModel;
import app.experience.network.ComponentBindingsKt;
import app.ui.image.ImageComponentFactory;
import app.component.foundational.text.TextComponentFactory;
import app.design.token.FontAttributes;
import app.design.token.FontStyle;
import app.design.token.Spacing;
import app.design.token.TextColor;
import app.design.token.TextStyle;
import app.textcomponent.style.SpacedTextStyle;
import app.ui.components.extensions.ImageDimensionExtensionsKt;
import com.airbnb.epoxy.ModelCollector;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductDetailsBlockBuilder extends Lambda<Unit> implements Function1<ModelCollector, Unit> {
    public final Object target;
    public final int kind;

    public ProductDetailsBlockBuilder(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(ModelCollector obj) {
        switch (this.kind) {
            case 0:
                ModelCollector $this$box = obj;
                Intrinsics.checkNotNullParameter($this$box, "$this$box");
                // The key pairs the item id with "image", so two items with the same id would
                // produce the same key.
                String imageKey = ComponentBindingsKt.joinTokens(((ConfidenceBarItemDataModel) this.target).getId(), "image");
                ConfidenceBarItemDataModel imageItem = (ConfidenceBarItemDataModel) this.target;
                // A new image view model is created on every invocation and configured before it
                // is added, so no item shares a model with another.
                ImageComponent.ImageViewModel image = ImageComponentFactory.INSTANCE.createImage();
                // The placeholder is cleared before the image is set, so nothing is shown in its
                // place while the image loads. The item's image is known by its resource id.
                image.setShowPlaceholder(false);
                image.setImageIreId(imageItem.getImage().getIreId());
                // The size comes from one shared dimension resource, so every item's thumbnail
                // gets the same secondary standard size.
                ImageDimensionExtensionsKt.setImageDimensions(image, DimenResources.components_common_standard_thumbnail_size_secondary);
                ComponentBindingsKt.addImage($this$box, imageKey, image);
                return Unit.INSTANCE;
            case 1:
                ModelCollector $this$column = obj;
                Intrinsics.checkNotNullParameter($this$column, "$this$column");
                String titleKey = ComponentBindingsKt.joinTokens(((ConfidenceBarItemDataModel) this.target).getId(), "title");
                TextComponentFactory factory = TextComponentFactory.INSTANCE;
                // The factory is initialized before its first createTextComponentFor call in this
                // case, and both texts are created after that point.
                factory.ensureInitialized();
                ConfidenceBarItemDataModel titleItem = (ConfidenceBarItemDataModel) this.target;
                // The title uses the default label colour at Size1000 in regular weight; the
                // description differs only in size, Size500.
                TextComponent.TextViewModel title = factory.createTextComponentFor(new SpacedTextStyle(new FontAttributes<>(
                        TextColor.FontColor.DefaultLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE, FontStyle.Regular.INSTANCE)));
                title.setText(titleItem.getTitle());
                // Both texts share Spacing1000 as their first padding value and pass null as the
                // next one; only the title gets Spacing3000 as its last value, and the description
                // passes null there.
                Spacing spacing = Spacing.Spacing1000.INSTANCE;
                ComponentBindingsKt.applyHorizontalPadding(title, spacing, null, Spacing.Spacing3000.INSTANCE);
                // The title is added to the column before the description, so it comes first among
                // the collected models.
                ComponentBindingsKt.addText($this$column, titleKey, title);
                String descriptionKey = ComponentBindingsKt.joinTokens(((ConfidenceBarItemDataModel) this.target).getId(), "description");
                ConfidenceBarItemDataModel descriptionItem = (ConfidenceBarItemDataModel) this.target;
                TextComponent.TextViewModel description = factory.createTextComponentFor(new SpacedTextStyle(new FontAttributes<>(
                        TextColor.FontColor.DefaultLabelFontColor.INSTANCE, TextStyle.Size500.INSTANCE, FontStyle.Regular.INSTANCE)));
                description.setText(descriptionItem.getDescription());
                ComponentBindingsKt.applyHorizontalPadding(description, spacing, null, null);
                ComponentBindingsKt.addText($this$column, descriptionKey, description);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
