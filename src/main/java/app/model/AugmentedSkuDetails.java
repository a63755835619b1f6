/*
 * Immutable value object describing one purchasable product: a purchase flag, the sku, and six
 * optional text fields such as price, title and the raw JSON. Only the sku must be non-null.
 * equals, hashCode and toString all take every field into account, so two instances built from the
 * same values compare equal and hash alike.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AugmentedSkuDetails {
    public final boolean canPurchase;
    public final String description;
    public final String originalJson;
    public final String price;
    public final String priceCurrencyCode;
    public final String sku;
    public final String title;
    public final String type;

    /**
     * Only sku is checked, so a null sku throws at once through the Kotlin null check, while every
     * other string may be null; canPurchase is a primitive and cannot be null.
     */
    public AugmentedSkuDetails(boolean canPurchase, String sku, String type, String price, String priceCurrencyCode, String title, String description, String originalJson) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        this.canPurchase = canPurchase;
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.priceCurrencyCode = priceCurrencyCode;
        this.title = title;
        this.description = description;
        this.originalJson = originalJson;
    }

    /**
     * Compares canPurchase first, then each string with a null-safe check, returning false at the
     * first mismatch; two nulls in the same field count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AugmentedSkuDetails)) {
            return false;
        }
        AugmentedSkuDetails augmentedSkuDetails = (AugmentedSkuDetails) obj;
        if (this.canPurchase != augmentedSkuDetails.canPurchase) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sku, augmentedSkuDetails.sku)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, augmentedSkuDetails.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, augmentedSkuDetails.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceCurrencyCode, augmentedSkuDetails.priceCurrencyCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, augmentedSkuDetails.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, augmentedSkuDetails.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalJson, augmentedSkuDetails.originalJson)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i2 = this.canPurchase ? 1 : 0;
        // Standard 31-multiplier fold over all eight fields: the flag counts as 1 or 0, sku is
        // hashed directly because the constructor forbids null, and each null optional field adds
        // 0. For canPurchase false and sku "a" this first step gives (0*31 + 97)*31 = 3007; int
        // arithmetic wraps silently on overflow.
        int result = (i2 * 31 + this.sku.hashCode()) * 31;
        String str = this.type;
        int i5 = 0;
        int hashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.price;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.priceCurrencyCode;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.title;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.description;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.originalJson;
        if (str6 != null) {
            i5 = str6.hashCode();
        }
        return hashCode5 + i5;
    }

    @Override
    public String toString() {
        // Prints every field by name; null optional fields appear as the text null, and the whole
        // originalJson string is included.
        StringBuilder builder = new StringBuilder("AugmentedSkuDetails(canPurchase=");
        builder.append(this.canPurchase);
        builder.append(", sku=");
        builder.append(this.sku);
        builder.append(", type=");
        builder.append((Object) this.type);
        builder.append(", price=");
        builder.append((Object) this.price);
        builder.append(", priceCurrencyCode=");
        builder.append((Object) this.priceCurrencyCode);
        builder.append(", title=");
        builder.append((Object) this.title);
        builder.append(", description=");
        builder.append((Object) this.description);
        builder.append(", originalJson=");
        builder.append((Object) this.originalJson);
        builder.append(')');
        return builder.toString();
    }
}
