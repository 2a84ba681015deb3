/*
 * An activity shows one day's prayer times for fixed coordinates under a banner ad. onCreate
 * inflates the layout, loads the ad, sets the title and binds six nullable TextView fields. Only
 * then does it call getPrayerTime, which computes times with a configured PrayTime and writes six
 * of the returned strings into those fields.
 */
package com.pelnotro

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class city5 : AppCompatActivity() {

    var mFajrTv: TextView? = null
    var mShoqTv: TextView? = null
    var mDhuhurTv: TextView? = null
    var mAsrTv: TextView? = null
    var mMaghribTv: TextView? = null
    var mIshaTv: TextView? = null

    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_city5)

        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adView)
        val adRequest: AdRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        AdView(this).apply {
            adSize = AdSize.SMART_BANNER
        }
        // The double-bang throws if the theme gives this activity no support action bar.
        supportActionBar!!.setTitle(R.string.city5)
        mFajrTv= findViewById(R.id.fajrTv)
        mShoqTv= findViewById(R.id.shoq)
        mDhuhurTv= findViewById(R.id.dhuhurTv)
        mAsrTv= findViewById(R.id.asrTv)
        mMaghribTv= findViewById(R.id.maghribTv)
        mIshaTv= findViewById(R.id.ishaaTv)

        // This call must stay after the findViewById calls, because getPrayerTime dereferences
        // every text-view field with !! and would throw on one still null.
        getPrayerTime(26.2235, 50.5876)
    }

    /**
     * Function that initializes the PrayTime library and sets the times in the textViews.
     * */
    private fun getPrayerTime(lat: Double, lng: Double) {
        val timezoneId = TimeZone.getDefault().getDisplayName(true, TimeZone.SHORT)
        val prayerTime = PrayTime().apply {
            timeFormat = Time12
            calcMethod = MWL
            asrJuristic = Shafii
            adjustHighLats = AngleBased
            // There are seven zero entries, so tune shifts no computed time.
            val offsets = intArrayOf(0, 0, 0, 0, 0, 0, 0)
            tune(offsets)
        }
        val dateNow = Date()
        val cal = Calendar.getInstance()
        cal.time = dateNow
        // The times are for the current date and are recomputed only when onCreate runs again.
        val prayerTimesCurrent: ArrayList<String> = prayerTime.getPrayerTimes(cal, lat, lng, 3.0)

        val prayerNames = prayerTime.timeNames
        // Entries are read by position 0, 1, 2, 3, 5 and 6, and index 4 is never shown. A list
        // shorter than seven entries makes these lookups throw.
        mFajrTv!!.text = prayerTimesCurrent[0]
        mShoqTv!!.text = prayerTimesCurrent[1]
        mDhuhurTv!!.text = prayerTimesCurrent[2]
        mAsrTv!!.text = prayerTimesCurrent[3]
        mMaghribTv!!.text = prayerTimesCurrent[5]
        mIshaTv!!.text = prayerTimesCurrent[6]
    }
}
