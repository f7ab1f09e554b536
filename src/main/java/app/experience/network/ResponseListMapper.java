package app.experience.network;

import app.di.providers.CollectionUtils;

import d.b.a.a.q;

import java.util.ArrayList;
import java.util.List;

import l2.b.d0.Function;

import m.q.CollectionsKt;
import m.q.EmptyList;
import m.v.c.Intrinsics;

/**
 * Turns a response into a list with one entry per mapped item. It never returns null.
 */
public final class ResponseListMapper
implements Function {
    public final app.experience.network.ExperienceMapper mapper;

    public ResponseListMapper(app.experience.network.ExperienceMapper experienceMapper) {
        this.mapper = experienceMapper;
    }

    @Override
    public final Object apply(Object object) {
        app.experience.network.ExperienceMapper experienceMapper = this.mapper;
        q response = (q) object;
        Intrinsics.e(experienceMapper, "$mapper");
        Intrinsics.e(response, "response");
        Iterable iterable = experienceMapper.mapResponse(response.b);
        List list;
        if (iterable == null) {
            list = null;
        } else {
            // Pre-sizes the list from the iterable, with 10 passed as the fallback capacity.
            ArrayList requests = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
            for (Object item : iterable) {
                requests.add(CollectionsKt.s(experienceMapper.toRequests(item)));
            }
            list = CollectionUtils.toList(requests);
        }
        // When mapResponse returns null, the result is EmptyList.a, so callers never receive null.
        return list == null ? EmptyList.a : list;
    }
}
