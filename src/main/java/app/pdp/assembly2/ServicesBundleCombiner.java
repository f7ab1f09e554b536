package app.pdp.assembly2;

import java.util.List;

import l2.b.d0.c;

import m.v.c.j;

public final class ServicesBundleCombiner implements c {
    public static final ServicesBundleCombiner instance = new ServicesBundleCombiner();

    /**
     * Inputs arrive warranty first and assembly second, but ServicesBundle takes them in the
     * reverse order.
     */
    @Override
    public final Object apply(Object first, Object second) {
        List warranty = (List) first;
        List assembly = (List) second;
        j.e(warranty, "warranty");
        j.e(assembly, "assembly");
        return new ServicesManager.ServicesBundle(assembly, warranty);
    }
}
