/*
 * Pairs a warranty list and an assembly list into one ServicesManager.ServicesBundle; both lists
 * must be non-null.
 */
package app.pdp.assembly2;

import java.util.List;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class ServicesBundleCombiner implements BiFunction {
    public static final ServicesBundleCombiner instance = new ServicesBundleCombiner();

    @Override
    public final Object apply(Object first, Object second) {
        List warranty = (List) first;
        List assembly = (List) second;
        Intrinsics.checkNotNullParameter(warranty, "warranty");
        Intrinsics.checkNotNullParameter(assembly, "assembly");
        // The bundle takes assembly first and warranty second, which is the reverse of this
        // method's argument order.
        return new ServicesManager.ServicesBundle(assembly, warranty);
    }
}
