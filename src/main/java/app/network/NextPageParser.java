/*
 * Function with no arguments that reads the next entry of the response's links map and returns the
 * page number captured by ApiSuccessResponse.PAGE_PATTERN. It returns null when there is no such
 * link, no match, or no usable number.
 */
package app.network;

import android.util.Log;

import java.util.regex.Matcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class NextPageParser extends Lambda<Integer> implements Function0<Integer> {
    public final ApiSuccessResponse response;

    public NextPageParser(ApiSuccessResponse apiSuccessResponse) {
        super(0);
        this.response = apiSuccessResponse;
    }

    @Override
    public final Integer invoke() {
        Matcher matcher;
        String linkValue = (String) this.response.links.get("next");
        if (linkValue == null) {
            matcher = null;
        } else {
            matcher = ApiSuccessResponse.PAGE_PATTERN.matcher(linkValue);
        }
        if (matcher != null && matcher.find()) {
            Integer num = null;
            // Only a pattern with exactly one capture group is read; otherwise num stays null.
            if (matcher.groupCount() == 1) {
                try {
                    String group = matcher.group(1);
                    Intrinsics.checkNotNull(group);
                    // parseInt rejects non-digit text and values beyond int range; that case logs
                    // a warning and falls through to null.
                    return Integer.valueOf(Integer.parseInt(group));
                } catch (NumberFormatException unused) {
                    Log.w("Api Response", Intrinsics.stringPlus("cannot parse next page from ", linkValue));
                }
            }
            return num;
        }
        return null;
    }
}
