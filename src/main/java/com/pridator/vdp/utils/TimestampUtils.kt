package com.pridator.vdp.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TimestampUtils {
    companion object {
        /**
         * Return true if timestamp is of today
         */
        fun isToday(timestamp: Long, timestampInSecs: Boolean = true): Boolean {
            val cal1 = Calendar.getInstance()
            // Timestamps are in seconds unless told otherwise, e.g. 1_700_000_000 s becomes
            // 1_700_000_000_000 ms.
            cal1.timeInMillis = if(timestampInSecs) timestamp * 1000 else timestamp

            val cal2 = Calendar.getInstance()
            return isSameDay(cal1, cal2)
        }

        /**
         * Return true if timestamp is of yesterday
         */
        fun isYesterday(timestamp: Long, timestampInSecs: Boolean = true): Boolean {
            val cal1 = Calendar.getInstance()
            // Steps back one calendar day, not 24 hours, so it still matches across a
            // daylight-saving change.
            cal1.add(Calendar.DAY_OF_MONTH, -1)

            //cal2 with timestamp
            val cal2 = Calendar.getInstance()
            cal2.timeInMillis = if(timestampInSecs) timestamp * 1000 else timestamp
            return isSameDay(cal2, cal1)
        }

        /**
         * Return true if both timestamps belong to the same day of the year
         */
        fun isSameDay(timestamp1: Long, timestamp2: Long, timestampInSecs: Boolean = true): Boolean {
            val cal1 = Calendar.getInstance()
            cal1.timeInMillis = if(timestampInSecs) timestamp1 * 1000 else timestamp1

            val cal2 = Calendar.getInstance()
            cal2.timeInMillis = if(timestampInSecs) timestamp2 * 1000 else timestamp2
            return isSameDay(cal1, cal2)
        }

        fun isSameDay(cal1: Date, cal2: Date): Boolean {
            // Date.time is already in milliseconds.
            return isSameDay(cal1.time, cal2.time, false)
        }

        private fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
            // ERA is needed because YEAR restarts at 1 in each era. Days are compared in the
            // default time zone.
            return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                    cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                    cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR))
        }

        private fun isSameYear(cal1: Calendar, cal2: Calendar): Boolean {
            return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                    cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
        }

        /**
         * Return true if timestamp belongs to the current year
         */
        private fun isSameYear(timestamp: Long, timestampInSecs: Boolean = true): Boolean {
            val cal1 = Calendar.getInstance()
            cal1.timeInMillis = if(timestampInSecs) timestamp * 1000 else timestamp

            val cal2 = Calendar.getInstance()
            return isSameYear(cal1, cal2)
        }

        /**
         * Format timestamp as a localized time (today) or date/date-time string,
         * leaving out the year when it is the current year
         */
        fun toString(
            timestamp: Long, onlyDate: Boolean = false,
            timestampInSecs: Boolean = true, shortDate: Boolean = true
        ): String {
            // The cast throws ClassCastException if a locale's factory returns another DateFormat
            // subclass.
            val format = when {
                TimestampUtils.isToday(timestamp, timestampInSecs) -> DateFormat
                    .getTimeInstance(DateFormat.SHORT)
                onlyDate -> DateFormat.getDateInstance(if (shortDate) DateFormat.SHORT
                    else DateFormat.FULL)
                else -> DateFormat.getDateTimeInstance(if (shortDate) DateFormat.SHORT
                    else DateFormat.MEDIUM, DateFormat.SHORT)
            } as SimpleDateFormat

            //If within same year for short dates remove the year or get rid of blank space
            if (isSameYear(timestamp, timestampInSecs)) {
                // Drops the year field with adjoining slashes, commas or spaces, e.g. "M/d/yy h:mm a"
                // becomes "M/d h:mm a". Long formats put a space back in its place.
                val pattern = "/?y+/?|,?\\s?y+,?\\s?".toRegex().replace(format.toPattern(),
                    (if (shortDate) "" else " ")).trim()
                format.applyPattern(pattern)
            }

            return format.format(Date(if (timestampInSecs) timestamp * 1000 else timestamp))
        }
    }
}
