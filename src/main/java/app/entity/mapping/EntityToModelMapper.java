/*
 * Converts a DeepLinkEntity into a new DeeplinkDataModel by copying its url, text, id, template,
 * title and image URL, for use as an RxJava mapping step.
 */
package app.entity.mapping;

import app.databinding3.DeepLinkEntity;
import d.a.e.b.deeplinkmodel.DeeplinkDataModel;

import java.util.Objects;

import io.reactivex.functions.Function;

/**
 * This class is used to map deeplink entity to deeplink DataModel. Missing entity values
 * become empty strings.
 */
public final class EntityToModelMapper implements Function<DeepLinkEntity, DeeplinkDataModel> {
    public static final EntityToModelMapper INSTANCE = new EntityToModelMapper();

    @Override
    public final DeeplinkDataModel apply(DeepLinkEntity deepLinkEntity) {
        // A null entity fails here before any field is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deepLinkEntity, "entity");
        Objects.requireNonNull(DeeplinkDataModel.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deepLinkEntity, "entity");
        DeeplinkDataModel dataModel = new DeeplinkDataModel();
        String url = deepLinkEntity.url;
        dataModel.setUrl(url == null ? "" : url);
        String text = deepLinkEntity.text;
        dataModel.setText(text == null ? "" : text);
        String id = deepLinkEntity.id;
        dataModel.setId(id == null ? "" : id);
        String template = deepLinkEntity.template;
        dataModel.setTemplate(template == null ? "" : template);
        String title = deepLinkEntity.title;
        dataModel.setTitle(title == null ? "" : title);
        String imageURL = deepLinkEntity.imageURL;
        // The entity's imageURL is stored as the template image URL; for example, an entity with
        // only imageURL set yields that value there and empty strings in the other five fields.
        dataModel.setTemplateImageUrl(imageURL != null ? imageURL : "");
        return dataModel;
    }
}
