package app.blockbuilder.store;

import io.reactivex.functions.BiPredicate;

import kotlin.jvm.internal.Intrinsics;

public final class ParamsChangedPredicate implements BiPredicate<FetchRepositoryBlockParams, FetchRepositoryBlockParams> {
    public static final ParamsChangedPredicate INSTANCE = new ParamsChangedPredicate();

    @Override
    public final boolean test(FetchRepositoryBlockParams fetchRepositoryBlockParams, FetchRepositoryBlockParams fetchRepositoryBlockParams2) {
        Intrinsics.checkNotNullParameter(fetchRepositoryBlockParams, "prev");
        Intrinsics.checkNotNullParameter(fetchRepositoryBlockParams2, "next");
        // True means unchanged, so distinctUntilChanged drops next: a fresh next always counts as
        // changed, any other next only when it differs from prev.
        return !fetchRepositoryBlockParams2.getFresh() && Intrinsics.areEqual(fetchRepositoryBlockParams, fetchRepositoryBlockParams2);
    }
}
