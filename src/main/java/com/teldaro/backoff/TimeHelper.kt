package com.teldaro.backoff

/**
 * Clock reads and time arithmetic in milliseconds.
 */
open class TimeHelper {

    fun nowMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Minutes to milliseconds, for example minutesToMillis(5) = 300000.
     */
    fun minutesToMillis(minutes: Int): Long {
        return minutes * 60 * 1000L
    }

    fun hoursToMillis(hours: Int): Long {
        return minutesToMillis(hours * 60)
    }

    fun daysToMillis(days: Int): Long {
        return hoursToMillis(days * 24)
    }

    /**
     * True once the current time is past start + duration.
     */
    fun isExpired(start: Long, duration: Long): Boolean {
        return nowMillis() > start + duration
    }

    companion object {
        @JvmField
        val instance = TimeHelper()
    }
}
