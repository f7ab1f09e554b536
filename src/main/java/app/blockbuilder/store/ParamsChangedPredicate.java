package app.blockbuilder.store;

import l2.b.d0.d_2;

import m.v.c.j;

public final class ParamsChangedPredicate implements d_2 {
    public static final ParamsChangedPredicate INSTANCE = new ParamsChangedPredicate();

    @Override
    public final boolean a(Object o, Object o1) {
        FetchRepositoryBlockParams fetchRepositoryBlockParams = (FetchRepositoryBlockParams) o;
        FetchRepositoryBlockParams fetchRepositoryBlockParams2 = (FetchRepositoryBlockParams) o1;
        j.e(fetchRepositoryBlockParams, "prev");
        j.e(fetchRepositoryBlockParams2, "next");
        // Returns false only when next is fresh and j.a(prev, next) holds; a next value that is
        // not fresh always returns true.
        return !fetchRepositoryBlockParams2.isFresh() || !j.a(fetchRepositoryBlockParams, fetchRepositoryBlockParams2);
    }
}
