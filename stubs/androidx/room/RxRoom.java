// Stand-in for Room's RxJava 2 support (androidx.room:room-rxjava2, an AAR the registry does not serve),
// written for this project: the one member the project's generated DAOs call.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public final class RxRoom {

    private RxRoom() {
    }

    /** A Single that runs the query each time it is subscribed to and emits its result. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> emitter.onSuccess(callable.call()));
    }
}
