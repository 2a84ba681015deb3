/*
 * Turns a date, a place and a UTC offset into seven clock times as 12-hour text. getPrayerTimes
 * finds the Julian day of local midnight. computeTimes sets each time at solar noon plus or minus
 * an hour angle, using sunPosition and hourAngle, and refines it over two passes.
 * adjustHighLatitudes then bounds Fajr and Isha, the tuned minutes are added, and format renders
 * each time. Settings and offsets are read at every getPrayerTimes call, so set them first.
 */
package com.pelnotro;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Works out one day's prayer times from the sun's position, with the settings the city screens
 * choose: Muslim World League angles, Shafii Asr, the angle-based rule for high latitudes and
 * 12-hour text. Times come in the order {Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib, Isha}.
 */
public class PrayTime {

    public final int Time12 = 1;
    public final int MWL = 3;
    /** Shafii: Asr when a thing's shadow is its own length plus its shadow at noon. */
    public final int Shafii = 1;
    public final int AngleBased = 3;

    private int timeFormat = Time12;
    private int calcMethod = MWL;
    private int asrJuristic = Shafii;
    private int adjustHighLats = AngleBased;
    private int[] offsets = new int[7];

    /** Muslim World League: how far the sun is below the horizon at Fajr and at Isha. */
    private static final double FAJR_ANGLE = 18;
    private static final double ISHA_ANGLE = 17;
    /** The sun's centre when its upper edge touches the horizon, refraction included. */
    private static final double RISE_SET_ALTITUDE = -0.833;
    /**
     * Per time: the sun's altitude (Dhuhr needs none, Asr's is worked out), and whether the time
     * falls before noon (-1), at it (0) or after it (1).
     */
    private static final double[] ALTITUDES =
            {-FAJR_ANGLE, RISE_SET_ALTITUDE, 90, Double.NaN, RISE_SET_ALTITUDE, RISE_SET_ALTITUDE, -ISHA_ANGLE};
    private static final int[] SIDES = {-1, -1, 0, 1, 1, 1, 1};

    public int getMWL() {
        return MWL;
    }

    public int getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(int timeFormat) {
        this.timeFormat = timeFormat;
    }

    public int getCalcMethod() {
        return calcMethod;
    }

    public void setCalcMethod(int calcMethod) {
        this.calcMethod = calcMethod;
    }

    public int getAsrJuristic() {
        return asrJuristic;
    }

    public void setAsrJuristic(int asrJuristic) {
        this.asrJuristic = asrJuristic;
    }

    public int getAdjustHighLats() {
        return adjustHighLats;
    }

    public void setAdjustHighLats(int adjustHighLats) {
        this.adjustHighLats = adjustHighLats;
    }

    /** Minutes to add to each of the seven times, in their order. */
    public void tune(int[] offsets) {
        // Copied, so later changes to the caller's array don't reach the times; fewer than seven
        // entries makes getPrayerTimes throw.
        this.offsets = offsets.clone();
    }

    public ArrayList<String> getTimeNames() {
        return new ArrayList<>(Arrays.asList("Fajr", "Sunrise", "Dhuhr", "Asr", "Sunset", "Maghrib", "Isha"));
    }

    /**
     * The seven times of the Calendar's date at the given place, on a clock that is timeZone hours
     * ahead of UTC.
     */
    public ArrayList<String> getPrayerTimes(Calendar date, double latitude, double longitude, double timeZone) {
        // Calendar.MONTH counts from 0, hence the + 1. Subtracting timeZone/24 moves 0h UTC back
        // to local midnight, such as 21h UTC of the day before for UTC+3.
        double dayStart = julianDay(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1,
                date.get(Calendar.DAY_OF_MONTH)) - timeZone / 24;
        double[] times = computeTimes(dayStart, latitude, longitude, timeZone);
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < times.length; i++) {
            // Offsets are minutes, so 90 adds 1.5 hours.
            result.add(format(times[i] + offsets[i] / 60.0));
        }
        return result;
    }

    /** Clock hours of the seven times; each pass takes the sun where it stands at the last guess. */
    private double[] computeTimes(double dayStart, double latitude, double longitude, double timeZone) {
        // First guesses, indexed like ALTITUDES and SIDES. The second pass takes the sun at the
        // first pass's results, and a time that is NaN after the first pass stays NaN.
        double[] times = {5, 6, 12, 15, 18, 18, 20};
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < times.length; i++) {
                double[] sun = sunPosition(dayStart + times[i] / 24);
                // The formula is 12 + zone − longitude/15 − equation of time. At longitude 15 on
                // UTC+1 in early November that is 12 − 0.27 h, about 11:44.
                double noon = 12 + timeZone - longitude / 15 - sun[1];
                double altitude = i == 3 ? asrAltitude(latitude, sun[0]) : ALTITUDES[i];
                // Before-noon times subtract the hour angle and after-noon ones add it; Dhuhr's 90
                // in ALTITUDES is never read.
                times[i] = SIDES[i] == 0 ? noon : noon + SIDES[i] * hourAngle(altitude, latitude, sun[0]);
            }
        }
        if (adjustHighLats == AngleBased) {
            adjustHighLatitudes(times);
        }
        return times;
    }

    /**
     * Where the sun does not sink far enough for Fajr or Isha, or does so too far into the night,
     * that time is kept within its angle/60 share of the night (sunset to sunrise).
     */
    private void adjustHighLatitudes(double[] times) {
        // Sunrise at 4:43 and sunset at 21:21 give a 7.37 h night, so Fajr comes no earlier than
        // 0.3 × 7.37 ≈ 2.21 h before sunrise, about 2:30.
        double night = 24 - (times[4] - times[1]);
        double earliestFajr = times[1] - night * FAJR_ANGLE / 60;
        // NaN is tested on its own because any comparison with it is false. With a NaN sunrise or
        // sunset both bounds are NaN, so each time is left as it was.
        if (Double.isNaN(times[0]) || times[0] < earliestFajr) {
            times[0] = earliestFajr;
        }
        double latestIsha = times[4] + night * ISHA_ANGLE / 60;
        if (Double.isNaN(times[6]) || times[6] > latestIsha) {
            times[6] = latestIsha;
        }
    }

    /** The sun's altitude at Asr: a shadow of asrJuristic lengths plus the noon shadow. */
    private double asrAltitude(double latitude, double declination) {
        // At 45°N on the equinox the shadow is 1 + tan 45° = 2, so the altitude is atan(1/2) ≈
        // 26.57°.
        double shadow = asrJuristic + Math.tan(Math.toRadians(Math.abs(latitude - declination)));
        return Math.toDegrees(Math.atan(1 / shadow));
    }

    /** Hours between noon and the sun standing at the altitude; NaN if it never does that day. */
    private static double hourAngle(double altitude, double latitude, double declination) {
        double lat = Math.toRadians(latitude);
        double dec = Math.toRadians(declination);
        // This goes beyond ±1 when the altitude is never reached, and Math.acos then gives NaN. At
        // the equator on the equinox, Fajr's −18° gives cos h = −sin 18°, so h = 108°, or 7.2
        // hours.
        double cos = (Math.sin(Math.toRadians(altitude)) - Math.sin(lat) * Math.sin(dec))
                / (Math.cos(lat) * Math.cos(dec));
        return Math.toDegrees(Math.acos(cos)) / 15;
    }

    /**
     * The sun's declination (degrees) and the equation of time (hours) at a Julian day, from the
     * low-precision solar coordinates (good to about a minute of arc until 2050).
     */
    private static double[] sunPosition(double julianDay) {
        double d = julianDay - 2451545.0;
        double meanAnomaly = Math.toRadians(357.529 + 0.98560028 * d);
        double meanLongitude = 280.459 + 0.98564736 * d;
        double longitude = Math.toRadians(meanLongitude + 1.915 * Math.sin(meanAnomaly)
                + 0.020 * Math.sin(2 * meanAnomaly));
        double obliquity = Math.toRadians(23.439 - 0.00000036 * d);
        double declination = Math.toDegrees(Math.asin(Math.sin(obliquity) * Math.sin(longitude)));
        double rightAscension = Math.toDegrees(Math.atan2(Math.cos(obliquity) * Math.sin(longitude),
                Math.cos(longitude))) / 15;
        double equationOfTime = meanLongitude / 15 - rightAscension;
        // meanLongitude is never reduced to 360°, so this drops whole 24-hour turns; for example,
        // 24.27 becomes 0.27.
        equationOfTime -= 24 * Math.round(equationOfTime / 24);
        return new double[] {declination, equationOfTime};
    }

    /** The Julian day at 0h UTC of a Gregorian date. */
    private static double julianDay(int year, int month, int day) {
        // January and February count as months 13 and 14 of the year before, which puts any leap
        // day at the end of the counted year.
        if (month <= 2) {
            year--;
            month += 12;
        }
        int century = year / 100;
        int leapCorrection = 2 - century + century / 4;
        // For 20 March 2024 the century is 20, which gives a correction of −13: 2461785 + 122 + 20
        // − 13 − 1524.5 = 2460389.5.
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day
                + leapCorrection - 1524.5;
    }

    /** 12-hour clock text, to the nearest minute, such as "5:07 am". */
    private static String format(double hours) {
        // Without this, Math.round(NaN) would give 0 and the time would print as 12:00 am.
        if (Double.isNaN(hours)) {
            return "-----";
        }
        // floorMod keeps the minutes within one day: −0.5 h gives 23:30 and 24.2 h gives 0:12.
        int minutes = (int) Math.floorMod(Math.round(hours * 60), 24 * 60L);
        int hour = minutes / 60;
        // (hour + 11) % 12 + 1 maps 0 to 12 and 13 to 1; Locale.US keeps the digits ASCII on any
        // device locale.
        return String.format(Locale.US, "%d:%02d %s", (hour + 11) % 12 + 1, minutes % 60,
                hour < 12 ? "am" : "pm");
    }
}
