/*
 * Observes the list of AugmentedSkuDetails and renders the subscription price. It picks the first
 * entry whose sku equals the product id from the activity's SubscriptionNavigator and stores it on
 * the view model for the purchase flow. It then writes the raw price and a derived monthly-price
 * line, with both amounts styled as non-underlined links. Next it sets a zero-cents label and
 * finally calls the activity's updatePrices with the pro flag. A null list, no matching sku or a
 * null price stops early.
 */
package app.subscription.ui;

import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.ActivitySubscriptionBinding;
import app.model.AugmentedSkuDetails;
import app.subscription.SubscriptionNavigator;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.subscription.SubscriptionActivity;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import com.klinker.android.link_builder.ExtensionsKt;
import com.klinker.android.link_builder.Link;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;


public final class SubscriptionPriceObserver implements Observer {
    public final SubscriptionActivity activity;

    public SubscriptionPriceObserver(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2;
        SubscriptionActivity this$0 = this.activity;
        List<AugmentedSkuDetails> list = (List) obj;
        int i = SubscriptionActivity.i;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null list does nothing. The loop below is a first-match search that leaves obj2 null
        // when no sku matches.
        if (list != null) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = it.next();
                AugmentedSkuDetails augmentedSkuDetails = (AugmentedSkuDetails) obj2;
                String str = augmentedSkuDetails.sku;
                // The navigator is read on every iteration, so an unset navigator throws on the
                // first element, while an empty list never reaches it.
                SubscriptionNavigator subscriptionNavigator = this$0.optimizelyUtils;
                if (subscriptionNavigator != null) {
                    if (Intrinsics.areEqual(str, subscriptionNavigator.getSubscriptionProductId())) {
                        break;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("optimizelyUtils");
                    throw null;
                }
            }
            AugmentedSkuDetails augmentedSkuDetails2 = (AugmentedSkuDetails) obj2;
            if (augmentedSkuDetails2 != null) {
                // Stored before the price check, so the chosen sku is kept for the purchase even
                // when its null price stops drawing below.
                this$0.getViewModel().augmentedSkuDetails.setValue(augmentedSkuDetails2);
                String str2 = augmentedSkuDetails2.price;
                if (str2 == null) {
                    return;
                }
                ActivitySubscriptionBinding activitySubscriptionBinding = this$0.binding;
                if (activitySubscriptionBinding != null) {
                    activitySubscriptionBinding.priceText.setText(str2);
                    String str3 = augmentedSkuDetails2.priceCurrencyCode;
                    // A null currency code falls back to USD. Currency.getInstance throws
                    // IllegalArgumentException for a code it does not recognise.
                    Currency instance = Currency.getInstance(str3 != null ? str3 : "USD");
                    String symbol = instance.getSymbol();
                    String str4 = "$";
                    // Example: "$95.99" with symbol "$" gives "95.99". When the price does not
                    // start with the symbol, removePrefix returns it unchanged and the parse below
                    // fails.
                    String amountText = StringsKt.removePrefix(str2, symbol != null ? symbol : "$");
                    Intrinsics.checkNotNullParameter(amountText, "$this$toFloatOrNull");
                    // Parses the yearly amount only when it is a valid float, else null
                    Float toFloatOrNull;
                    try {
                        if (StringsKt.toFloatOrNull(amountText) != null) {
                            toFloatOrNull = Float.parseFloat(amountText);
                        } else {
                            toFloatOrNull = null;
                        }
                    } catch (NumberFormatException unused) {
                        toFloatOrNull = null;
                    }
                    // An amount that cannot be parsed falls back to 95.99.
                    float floatValue = toFloatOrNull != null ? toFloatOrNull.floatValue() : 95.99f;
                    // The monthly amount is the yearly amount divided by 12: 95.99 / 12 gives
                    // about 7.9991665.
                    toFloatOrNull = Float.valueOf(floatValue / ((float) 12));
                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                    // "#.##" with FLOOR truncates to at most two decimals and drops trailing
                    // zeros: 7.9991665 becomes "7.99", and 120 / 12 = 10.0 becomes "10".
                    decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                    String currencyPrefix = symbol == null ? "$" : symbol;
                    String monthlyPrice;
                    try {
                        // With symbol "$" this yields "$7.99". If formatting throws, the plain
                        // float text is used without any symbol.
                        monthlyPrice = Intrinsics.stringPlus(currencyPrefix, decimalFormat.format(toFloatOrNull));
                    } catch (Exception unused) {
                        monthlyPrice = String.valueOf(toFloatOrNull);
                    }
                    activitySubscriptionBinding = this$0.binding;
                    if (activitySubscriptionBinding != null) {
                        // Example text: "$7.99/month, billed $95.99 annually."
                        activitySubscriptionBinding.priceAfterTrialTxt.setText(monthlyPrice + "/month, billed " + str2 + " annually.");
                        activitySubscriptionBinding = this$0.binding;
                        if (activitySubscriptionBinding != null) {
                            AppCompatTextView appCompatTextView = activitySubscriptionBinding.priceAfterTrialTxt;
                            // Each Link matches its own text inside the label. The monthly amount
                            // and the annual price both get the primary light color and no
                            // underline.
                            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.priceAfterTrialTxt"); Link monthlyLink = new Link(monthlyPrice);
                            monthlyLink.underlined = false;
                            monthlyLink.textColor = ContextCompat.getColor(this$0, R.color.text_color_primary_light);
                            Link textLink = new Link(str2);
                            textLink.underlined = false;
                            textLink.textColor = ContextCompat.getColor(this$0, R.color.text_color_primary_light);
                            Typeface typeface = ResourcesCompat.getFont(this$0, R.font.muli_semi_bold);
                            // The semibold typeface is applied to both links only when getFont
                            // returns one; otherwise they keep their default typeface.
                            if (typeface != null) {
                                monthlyLink.setTypeface(typeface);
                                textLink.setTypeface(typeface);
                            }
                            // applyLinks styles matched substrings of the text already in the
                            // view, so it must run after the label text is set above.
                            ExtensionsKt.applyLinks(appCompatTextView, CollectionsKt.listOf(new Link[]{monthlyLink, textLink}));
                            activitySubscriptionBinding = this$0.binding;
                            if (activitySubscriptionBinding != null) {
                                // Shows the currency symbol followed by "0", for example "$0",
                                // with "$" used when the symbol is null.
                                activitySubscriptionBinding.priceCents.setText(Intrinsics.stringPlus(symbol != null ? symbol : str4, "0"));
                                Boolean bool = (Boolean) this$0.getViewModel().isPro.getValue();
                                if (bool == null) {
                                    // An unset pro flag is treated as true before updatePrices
                                    // runs with the price string and symbol.
                                    bool = Boolean.TRUE;
                                }
                                this$0.updatePrices(bool, str2, symbol);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
