/*
 * Checks PrayTime's output against worked numbers: Dhuhr at solar noon, London's solstice sunrise
 * and sunset, the Muslim World League angles and Shafii Asr, the angle-based bound, tune, and the
 * 12-hour text. times() builds a fresh PrayTime for each call. minutes() turns each text back into
 * minutes since midnight, which assertNear compares within one minute.
 */
package com.pelnotro

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.math.abs

/** The rules that the city screens rest on, set as the screens set them. */
class PrayTimeTest {

    private fun times(year: Int, month: Int, day: Int, lat: Double, lng: Double, zone: Double,
                      offsets: IntArray = IntArray(7)): List<String> {
        val pt = PrayTime()
        pt.setTimeFormat(pt.Time12)
        pt.calcMethod = pt.getMWL()
        pt.asrJuristic = pt.Shafii
        pt.adjustHighLats = pt.AngleBased
        pt.tune(offsets)
        // GregorianCalendar months count from 0.
        return pt.getPrayerTimes(GregorianCalendar(year, month - 1, day), lat, lng, zone)
    }

    /** Minutes since midnight of a "h:mm am" text. */
    private fun minutes(text: String): Int {
        val (clock, half) = text.split(" ")
        val (h, m) = clock.split(":").map { it.toInt() }
        // h % 12 turns 12 into 0, so "12:05 am" gives 5 and "1:30 pm" gives 810.
        return (h % 12 + if (half == "pm") 12 else 0) * 60 + m
    }

    /**
     * One minute of slack covers the rounding to the minute.
     */
    private fun assertNear(expected: Double, actual: Int) =
        assertTrue("expected $expected, got $actual", abs(expected - actual) <= 1.0)

    @Test
    fun sevenTimesInOrderWithDhuhrAtSolarNoon() {
        val pt = PrayTime()
        assertEquals(listOf("Fajr", "Sunrise", "Dhuhr", "Asr", "Sunset", "Maghrib", "Isha"), pt.timeNames)
        // On the zone's meridian in early November the sun runs about 16.4 minutes ahead of the clock.
        val t = times(2024, 11, 3, 45.0, 15.0, 1.0).map(::minutes)
        assertNear(12 * 60 - 16.4, t[2])
        // Because minutes() restarts at midnight, this also fails if any time wraps past it.
        assertTrue(t.toString(), t.zipWithNext().all { (a, b) -> a <= b })
        assertEquals(t[4], t[5]) // Maghrib at sunset
        // London on the summer solstice: sunrise 4:43, sunset 21:21 (UTC+1).
        val london = times(2024, 6, 21, 51.5074, -0.1278, 1.0).map(::minutes)
        assertNear(4 * 60 + 43.0, london[1])
        assertNear(21 * 60 + 21.0, london[4])
    }

    @Test
    fun muslimWorldLeagueAnglesAndShafiiAsr() {
        // At the equator at the equinox the sun climbs straight up and down, 15 degrees an hour.
        val t = times(2024, 3, 20, 0.0, 0.0, 0.0).map(::minutes)
        // 7.2 hours is 432 minutes before Dhuhr.
        assertNear(t[2] - 7.2 * 60, t[0]) // 108 degrees from noon: 18 below the horizon
        // That is 107°, or about 428 minutes after Dhuhr.
        assertNear(t[2] + 107.0 / 15 * 60, t[6]) // Isha at 17 below: cos h = -sin 17
        // An altitude of 45° here is 45° of hour angle, which is 3 hours.
        assertNear(t[2] + 180.0, t[3]) // no noon shadow: shadow = height at 45 degrees
        // At 45 degrees north the noon shadow equals the height, so Asr waits for twice it.
        val north = times(2024, 3, 20, 45.0, 0.0, 0.0).map(::minutes)
        // A shadow of 2 gives an altitude of 26.57°, and acos(sin 26.57° / cos 45°) ≈ 50.8°, about
        // 203 minutes.
        assertNear(north[2] + 203.0, north[3])
    }

    @Test
    fun angleBasedRuleWhereTheSunStaysHigh() {
        // At 51.5 degrees north in late June the sun never sinks 17 degrees below the horizon.
        val t = times(2024, 6, 21, 51.5074, -0.1278, 1.0).map(::minutes)
        val night = 24 * 60 - (t[4] - t[1])
        assertNear(t[1] - night * 18.0 / 60, t[0])
        // The angle-based rule replaces the NaN Isha with this bound.
        assertNear(t[4] + night * 17.0 / 60, t[6])
    }

    @Test
    fun tuneAddsItsMinutes() {
        val plain = times(2024, 11, 3, 45.0, 15.0, 1.0).map(::minutes)
        val tuned = times(2024, 11, 3, 45.0, 15.0, 1.0, intArrayOf(1, 2, 3, 4, 5, -6, 90)).map(::minutes)
        // Whole minutes go in before rounding, so each difference comes out exact, including
        // negative offsets and offsets over an hour.
        assertEquals(listOf(1, 2, 3, 4, 5, -6, 90), plain.zip(tuned) { a, b -> b - a })
    }

    @Test
    fun twelveHourText() {
        // Two hours ahead of London in June: Dhuhr just after two, Isha just past midnight.
        val t = times(2024, 6, 21, 51.5074, -0.1278, 2.0)
        // Hours run from 1 to 12 with no leading zero.
        assertTrue(t.toString(), t.all { Regex("(1[0-2]|[1-9]):[0-5]\\d (am|pm)").matches(it) })
        assertTrue(t[2], t[2].startsWith("2:0") && t[2].endsWith("pm"))
        // Past midnight, floorMod wraps Isha round to 12:xx am.
        assertTrue(t[6], t[6].startsWith("12:") && t[6].endsWith("am"))
    }
}
