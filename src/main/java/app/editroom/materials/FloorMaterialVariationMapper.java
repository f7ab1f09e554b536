/*
 * Turns an asset-catalog GraphQL response into floor-material models: it follows data, then
 * dalroLia3D, then assetCatalog, then materials, and wraps each Material2 in an
 * EditRoomMaterialDataModel tagged FLOOR_MATERIAL, in the order the iterable yields them. Any
 * missing level gives Kotlin's EmptyList instead of null, so callers always receive a list.
 */
package app.editroom.materials;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import com.eldaza.models.responses.graphql.dalbebex.DalroLia3D;

import app.di.providers.CollectionUtils;
import editroom.model.EditRoomMaterialDataModel;
import app.room3d.Material2;
import app.room3d.MaterialList;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class FloorMaterialVariationMapper implements Function {

    public static final FloorMaterialVariationMapper INSTANCE = new FloorMaterialVariationMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        GraphQLMaterialsRepository.Companion companion = GraphQLMaterialsRepository.Companion;
        Intrinsics.checkNotNullParameter(response, "response");
        GraphQLResponseData data = ((GraphQLResponse) response.response).data;
        List<EditRoomMaterialDataModel> models = null;
        if (data != null) {
            DalroLia3D dalroLia3D = data.dalroLia3D;
            if (dalroLia3D != null) {
                MaterialList assetCatalog = dalroLia3D.getAssetCatalog();
                if (assetCatalog != null) {
                    Iterable<Material2> materials = assetCatalog.getMaterials();
                    if (materials != null) {
                        ArrayList<EditRoomMaterialDataModel> list =
                                new ArrayList<>(CollectionUtils.collectionSizeOrDefault(materials, 10));
                        // models is assigned before the loop, so a materials iterable with no
                        // entries yields an empty ArrayList rather than EmptyList.
                        models = list;
                        for (Material2 material : materials) {
                            list.add(new EditRoomMaterialDataModel(MaterialsVariation.FLOOR_MATERIAL, material));
                        }
                    }
                }
            }
        }
        // EmptyList.INSTANCE is Kotlin's shared immutable empty list, so an empty result from a
        // missing level cannot be added to, while a built ArrayList can.
        return models == null ? EmptyList.INSTANCE : models;
    }
}
