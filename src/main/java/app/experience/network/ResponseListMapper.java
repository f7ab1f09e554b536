/*
 * Turns an Apollo Response into one flat list of requests. The mapper first maps the response data
 * to items. Each item is then expanded with toRequests, null requests are dropped, and the
 * per-item lists are joined in item order. The result is never null.
 */
package app.experience.network;

import app.di.providers.CollectionUtils;

import com.apollographql.apollo.api.Response;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseListMapper
implements Function {
    public final app.experience.network.ExperienceMapper mapper;

    public ResponseListMapper(app.experience.network.ExperienceMapper experienceMapper) {
        this.mapper = experienceMapper;
    }

    @Override
    public final Object apply(Object object) {
        app.experience.network.ExperienceMapper experienceMapper = this.mapper;
        Response response = (Response) object;
        Intrinsics.checkNotNullParameter(experienceMapper, "$mapper");
        Intrinsics.checkNotNullParameter(response, "response");
        Iterable iterable = experienceMapper.mapResponse(response.getData());
        List list;
        if (iterable == null) {
            list = null;
        } else {
            // The size hint only sets the list's starting capacity, so it has no effect on the
            // result.
            ArrayList requests = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            for (Object item : iterable) {
                // For example, item A giving [r1, null] and item B giving [r2] leave [[r1], [r2]].
                // Flattening that yields [r1, r2].
                requests.add(CollectionsKt.filterNotNull(experienceMapper.toRequests(item)));
            }
            list = CollectionsKt.flatten(requests);
        }
        // A null mapping result becomes an empty list, so downstream code never gets null.
        return list == null ? EmptyList.INSTANCE : list;
    }
}
