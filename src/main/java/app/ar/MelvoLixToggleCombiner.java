/*
 * RxJava two-way combiner, used through its shared static instance, that joins two Boolean toggles
 * into one.
 */
package app.ar;

import app.ar.util.HelperUtils;

import io.reactivex.functions.BiFunction;

public final class MelvoLixToggleCombiner implements BiFunction<Boolean, Boolean, Boolean> {
    public static final MelvoLixToggleCombiner instance = new MelvoLixToggleCombiner();

    @Override // io.reactivex.functions.BiFunction
    public final Boolean apply(Boolean obj, Boolean obj2) {
        Boolean bool = (Boolean) obj;
        Boolean bool2 = (Boolean) obj2;
        // The value from HelperUtils.checkedBoolean for both named inputs is ANDed with the second
        // input, so a false second toggle forces false whenever checkedBoolean returns normally.
        return HelperUtils.checkedBoolean(bool, "isVIREnabled", bool2, "is3DVEnabled") && bool2.booleanValue();
    }
}
