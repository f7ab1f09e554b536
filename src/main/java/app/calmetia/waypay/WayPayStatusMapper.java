/*
 * Maps a WayPay status DTO to a WayPayStatus by copying only its master-flag enabled value. The
 * stateless shared INSTANCE serves as an RxJava Function. A null dto throws before any mapping
 * happens.
 */
package app.calmetia.waypay;

import com.eldaza.calmetia.waypaystatus.WayPayStatusApi;

import java.util.Objects;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class WayPayStatusMapper implements Function<WayPayStatusApi.WayPayStatusDto, WayPayStatusSource.WayPayStatus> {
    public static final WayPayStatusMapper INSTANCE = new WayPayStatusMapper();

    @Override
    public final WayPayStatusSource.WayPayStatus apply(WayPayStatusApi.WayPayStatusDto dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        WayPayStatusRepository.Companion companion = WayPayStatusRepository.Companion;
        Objects.requireNonNull(companion);
        return new WayPayStatusSource.WayPayStatus(dto.isWayPayEnabledViaMasterFlag());
    }
}
