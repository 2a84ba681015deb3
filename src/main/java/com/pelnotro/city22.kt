/*
 * Shows one day's prayer times for a single fixed location, on a screen that also holds a banner
 * ad. onCreate inflates the layout, starts the ad load, sets the title and binds six text views.
 * It then calls getPrayerTime with the location's coordinates, which configures a PrayTime
 * calculator and writes its results into those views. The times are worked out once per onCreate,
 * for the current date.
 */
package com.pelnotro

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class city22 : AppCompatActivity() {
    var mFajrTv: TextView? = null
    var mShoqTv: TextView? = null
    var mDhuhurTv: TextView? = null
    var mAsrTv: TextView? = null
    var mMaghribTv: TextView? = null
    var mIshaTv: TextView? = null
    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_city22)
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        val aView = AdView(this)
        aView.setAdSize(AdSize.SMART_BANNER)
        supportActionBar!!.setTitle(R.string.city22)
        mFajrTv = findViewById(R.id.fajrTv)
        mShoqTv = findViewById(R.id.shoq)
        mDhuhurTv = findViewById(R.id.dhuhurTv)
        mAsrTv = findViewById(R.id.asrTv)
        mMaghribTv = findViewById(R.id.maghribTv)
        mIshaTv = findViewById(R.id.ishaaTv)
        // Must come after the six findViewById calls, since getPrayerTime writes to each view
        // through !! and a view still null would throw.
        getPrayerTime(41.00329,71.23791)
    }
    private fun getPrayerTime(lat:Double,lng:Double){
        //tz variables
        val tz = TimeZone.getDefault()
        val tzName = tz.getDisplayName(true, TimeZone.SHORT)
        val prayers = PrayTime()
        prayers.setTimeFormat(prayers.Time12)
        prayers.setCalcMethod(prayers.getMWL())
        prayers.setAsrJuristic(prayers.Shafii);
        prayers.setAdjustHighLats(prayers.AngleBased);
        val offsets = intArrayOf(0, 0, 0, 0, 0, 0, 0);
        prayers.tune(offsets);
        // The calendar takes the device's default time zone, so the date used is the device's
        // local one, while the 5.0 passed below fixes the output clock at UTC+5 regardless of the
        // device zone.
        val now = Date()
        val cal = Calendar.getInstance()
        cal.time = now
        // fixed UTC offset in hours for this city
        val prayerTimes = prayers.getPrayerTimes(cal, lat, lng, 5.0)
        val prayerNames = prayers.getTimeNames()
        // Results are read by position: indices 0, 1, 2, 3, 5 and 6 go to the six views, and index
        // 4 is skipped.
        mFajrTv!!.text = prayerTimes[0]
        mShoqTv!!.text=prayerTimes[1]
        mDhuhurTv!!.text=prayerTimes[2]
        mAsrTv!!.text=prayerTimes[3]
        mMaghribTv!!.text=prayerTimes[5]
        mIshaTv!!.text=prayerTimes[6]
    }
}
