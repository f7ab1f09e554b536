/*
 * RxJava Predicate, shared through INSTANCE, that keeps a CardContent only when two things hold.
 * Its root display type must name a HomeComponentType marked supported, and its card type must not
 * be the app eyebrow banner section.
 */
package app.homepage3;

import d.a.r.s2.cards.CardContent;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SupportedTarotCardFilter implements io.reactivex.functions.Predicate {

    public static final SupportedTarotCardFilter INSTANCE = new SupportedTarotCardFilter();

    @Override
    public final boolean test(Object o) {
        HomeComponentType fromHomeComponentTypeValue;
        HomeComponentType homeComponentType;

        CardContent it = (CardContent) o;
        HomepageTarotPresenter.Companion companion = HomepageTarotPresenter.Companion;
        Intrinsics.checkNotNullParameter(it, "tarotCard");
        HomeComponentType.Companion homeComponentTypeCompanion = HomeComponentType.Companion;
        String rootDisplayType = it.getRootDisplayType();
        if (rootDisplayType == null) {
            // A null root display type is replaced by the empty string, so the lookup below
            // compares strings with no separate null case.
            rootDisplayType = "";
        }
        Objects.requireNonNull(homeComponentTypeCompanion);
        Intrinsics.checkNotNullParameter(rootDisplayType, "value");
        HomeComponentType[] values = HomeComponentType.values();
        int i = 0;
        // Look up the component type whose value matches the card's root display type
        while (true) {
            // Scans a fixed 14 entries of values() in declaration order and stops at the first one
            // whose getValue() equals the display type. With no match, homeComponentType ends as
            // null. For example, a display type matching the third entry stops with i at 2.
            if (i < 14) {
                homeComponentType = values[i];
                if (Intrinsics.areEqual(homeComponentType.getValue(), rootDisplayType)) {
                    break;
                }
                i++;
            } else {
                homeComponentType = null;
                break;
            }
        }
        if (homeComponentType == null) {
            fromHomeComponentTypeValue = null;
        } else {
            fromHomeComponentTypeValue = homeComponentType;
        }
        // Both conditions must hold. An unknown or unsupported type fails, and so does a supported
        // type whose card type equals the value of HomeSectionType.APP_EYEBROW_BANNER.
        if ((fromHomeComponentTypeValue != null
                 ? fromHomeComponentTypeValue.getSupported()
                 : false) && !Intrinsics.areEqual(it.getCardType(), HomeSectionType.APP_EYEBROW_BANNER.getValue())) {
            return true;
        }
        return false;
    }
}
