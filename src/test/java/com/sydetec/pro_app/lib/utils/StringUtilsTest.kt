/*
 * Pins StringUtils' date handling against the current clock. Server text is parsed as GMT, and
 * formatIntervalAgo chooses a relative or a dated form by age and by year. Expected values are
 * built with the same formats and with isThisYear, so the assertions hold whatever day the tests
 * run.
 */
package com.sydetec.pro_app.lib.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Server dates are "yyyy-MM-dd HH:mm:ss" in GMT; lists show them as compact Taiwanese intervals. */
class StringUtilsTest {
    /**
     * One day in milliseconds, 86,400,000.
     */
    private val day = 24L * 3600 * 1000

    /**
     * Writes a date back in the server's format and zone, which is the input that
     * parseYyyyMmDdHHMmSs and getIntervalDay expect.
     */
    private fun gmt(date: Date) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("GMT") }.format(date)

    @Test
    fun parsesServerDatesAsGmt() {
        assertEquals(1709632800000L, StringUtils.parseYyyyMmDdHHMmSs("2024-03-05 10:00:00").time)
        // unreadable text counts as now
        assertTrue(Math.abs(StringUtils.parseYyyyMmDdHHMmSs("soon").time - System.currentTimeMillis()) < 5000)
        // Counts whole days: a day and a half ago gives 1, not 2.
        assertEquals(1, StringUtils.getIntervalDay(gmt(Date(System.currentTimeMillis() - day * 3 / 2))))
    }

    @Test
    fun formatsIntervalsAgo() {
        // within a week "N天前", older "M/d", another year "yyyy/M/d"
        fun expect(date: Date, recent: String) = if (StringUtils.isThisYear(date)) recent
            else SimpleDateFormat("yyyy/M/d", Locale.getDefault()).format(date)
        // The extra hour keeps the age above three whole days even if the clock moves during the
        // test.
        val threeDays = Date(System.currentTimeMillis() - 3 * day - 3600 * 1000)
        assertEquals(expect(threeDays, "3天前"), StringUtils.formatIntervalAgo(threeDays))
        val tenDays = Date(System.currentTimeMillis() - 10 * day - 3600 * 1000)
        assertEquals(expect(tenDays, SimpleDateFormat("M/d", Locale.getDefault()).format(tenDays)), StringUtils.formatIntervalAgo(tenDays))
        // 800 days back always falls in another year, so only the yyyy/M/d form is expected.
        val old = Date(System.currentTimeMillis() - 800 * day)
        assertEquals(SimpleDateFormat("yyyy/M/d", Locale.getDefault()).format(old), StringUtils.formatIntervalAgo(old))
    }
}
