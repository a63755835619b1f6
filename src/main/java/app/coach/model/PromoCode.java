/*
 * Immutable wrapper around one promo code string, rejected at construction if null.
 */
package app.coach.model;

import kotlin.jvm.internal.Intrinsics;

public final class PromoCode {
    public final String code;

    public PromoCode(String str) {
        Intrinsics.checkNotNullParameter(str, "code");
        this.code = str;
    }
}
