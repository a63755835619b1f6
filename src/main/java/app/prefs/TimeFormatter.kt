package app.prefs

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import kotlin.math.abs

/**
 * Date and duration texts. Server times without an offset are taken as UTC; dates are shown in the
 * device's time zone.
 */
object TimeFormatter {

    /**
     * Parses date with inputPattern and formats it with outputPattern in the device's zone. A
     * pattern with an offset (XXX) uses the offset in the text; otherwise the time is UTC. Text that
     * does not match gives "", so callers can retry with another pattern.
     */
    fun formatDate(date: String, outputPattern: String, inputPattern: String): String {
        return try {
            parse(date, inputPattern)
                .withZoneSameInstant(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern(outputPattern))
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Same as formatDate.
     */
    fun reformat(date: String, outputPattern: String, inputPattern: String): String =
        formatDate(date, outputPattern, inputPattern)

    /**
     * Milliseconds from now until date: positive while date is ahead, zero or negative once it is
     * reached. Text that does not match the pattern counts as reached (0).
     */
    fun timeDifferenceMillis(date: String, now: ZonedDateTime, pattern: String): Long {
        return try {
            parse(date, pattern).toInstant().toEpochMilli() - now.toInstant().toEpochMilli()
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * Milliseconds as minutes:seconds, sign dropped and minutes not wrapped: 125000 gives "02:05",
     * 3725000 gives "62:05".
     */
    fun formatMinutesSeconds(millis: Long): String {
        val seconds = abs(millis / 1000)
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    /**
     * Milliseconds as hours:minutes:seconds, sign dropped: 3725000 gives "01:02:05".
     */
    fun formatHoursMinutesSeconds(millis: Long): String {
        val seconds = abs(millis / 1000)
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }

    private fun parse(date: String, pattern: String): ZonedDateTime {
        val parsed = DateTimeFormatter.ofPattern(pattern).parseBest(date, ZonedDateTime.FROM, LocalDateTime.FROM)
        return if (parsed is ZonedDateTime) parsed else (parsed as LocalDateTime).atZone(ZoneOffset.UTC)
    }
}
