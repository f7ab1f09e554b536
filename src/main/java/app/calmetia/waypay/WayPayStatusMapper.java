package app.calmetia.waypay;

import com.eldaza.calmetia.waypaystatus.WayPayStatusApi;

import java.util.Objects;

import l2.b.d0.n;

import m.v.c.j;

/**
 * Stateless mapper from the status DTO. Only the master-flag value is read into WayPayStatus.
 */
public final class WayPayStatusMapper implements n {
    public static final WayPayStatusMapper INSTANCE = new WayPayStatusMapper();

    @Override
    public final Object apply(Object obj) {
        WayPayStatusApi.WayPayStatusDto dto = (WayPayStatusApi.WayPayStatusDto) obj;
        j.e(dto, "dto");
        FactoryModule.Companion companion = FactoryModule.Companion;
        Objects.requireNonNull(companion);
        return new WayPayStatusSource.WayPayStatus(dto.isWayPayEnabledViaMasterFlag());
    }
}
