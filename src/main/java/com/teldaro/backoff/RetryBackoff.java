/*
 * Paces retries by a list of millisecond delays: recordAttempt advances an index and stamps the
 * current time, and canRetry asks TimeHelper whether the delay at that index has run out since the
 * stamp.
 */
package com.teldaro.backoff;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RetryBackoff {
    private final List<Long> delaysInMillis;
    private int attempt;
    private long lastAttemptMillis;

    public RetryBackoff(List<Long> backoffStrategyInMillis) {
        Intrinsics.checkParameterIsNotNull(backoffStrategyInMillis, "backoffStrategyInMillis");
        this.delaysInMillis = backoffStrategyInMillis;
        this.attempt = -1;
        this.lastAttemptMillis = Long.MAX_VALUE;
    }

    public final void recordAttempt() {
        this.attempt++;
        this.lastAttemptMillis = TimeHelper.instance.nowMillis();
    }

    public final boolean canRetry() {
        // Index -1 before any recordAttempt, or an index past the list's end, gives null and so
        // false.
        Long delay = (Long) CollectionsKt.getOrNull(this.delaysInMillis, this.attempt);
        return delay != null ? TimeHelper.instance.isExpired(this.lastAttemptMillis, delay.longValue()) : false;
    }
}
