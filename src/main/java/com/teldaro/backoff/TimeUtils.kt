package com.teldaro.backoff

/**
 * Kotlin callers use TimeUtils.nowMillis(); Java callers reach the same helper as TimeUtils.helper.
 */
class TimeUtils {
    companion object helper : TimeHelper()
}
