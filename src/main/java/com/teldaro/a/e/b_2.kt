/*
 * Gives the current time in seconds or milliseconds, converts minutes, hours and days to
 * milliseconds, and checks expiry in milliseconds.
 */
package com.teldaro.a.e

class b_2 {

    companion object a {
        fun b(): Long {
            return System.currentTimeMillis() / 1000
        }

        fun a(): Long {
            return System.currentTimeMillis()
        }

        fun c(minutes: Int): Long {
            return minutes * 60 * 1000L
        }

        fun b(hours: Int): Long {
            return c(hours * 60)
        }

        /**
         * Chains through b and c, so a(1) is c(1440), which is 86400000.
         */
        fun a(days: Int): Long {
            return b(days * 24)
        }

        fun a(now: Long, expiry: Long): Boolean {
            return a() > now + expiry
        }
    }
}
