/*
 * Activity that, when created, loads a banner ad, binds six TextViews from its layout and fills
 * them with prayer times for the current date at one fixed latitude and longitude. onCreate must
 * bind the views before calling getPrayerTime, because getPrayerTime writes to them through
 * non-null assertions. The times come from a PrayTime instance that is configured and queried once
 * per call, and they are read from the returned list by position.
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

class city9 : AppCompatActivity() {
    var mFajrTv: TextView? = null
    var mShoqTv: TextView? = null
    var mDhuhurTv: TextView? = null
    var mAsrTv: TextView? = null
    var mMaghribTv: TextView? = null
    var mIshaTv: TextView? = null
    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_city9)
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        val adView = AdView(this)
        adView.setAdSize(AdSize.SMART_BANNER)
        // supportActionBar!! throws if the activity's theme provides no action bar.
        supportActionBar!!.setTitle(R.string.city9)

        mFajrTv = findViewById(R.id.fajrTv)
        mShoqTv = findViewById(R.id.shoq)
        mDhuhurTv = findViewById(R.id.dhuhurTv)
        mAsrTv = findViewById(R.id.asrTv)
        mMaghribTv = findViewById(R.id.maghribTv)
        mIshaTv = findViewById(R.id.ishaaTv)

        // The coordinates are hard-coded, so every launch shows times for the same place whatever
        // the device's location.
        getPrayerTime(26.2235, 50.5876)

    }

    private fun getPrayerTime(lat: Double, lng: Double) {
        val tz = TimeZone.getDefault()
        val tzDisplayName = tz.getDisplayName(true, TimeZone.SHORT)
        val mPrayTime: PrayTime = PrayTime()

        // All settings are applied to this same instance before getPrayerTimes is called on it.
        mPrayTime.setTimeFormat(mPrayTime.Time12)
        mPrayTime.setCalcMethod(mPrayTime.MWL)
        mPrayTime.setAsrJuristic(mPrayTime.Shafii)
        mPrayTime.setAdjustHighLats(mPrayTime.AngleBased)
        // Seven zero offsets, matching the seven list positions 0 to 6 read below.
        val offsets: IntArray = intArrayOf(0, 0, 0, 0, 0, 0, 0)
        mPrayTime.tune(offsets)

        val date: Date = Date()
        val cal: Calendar = Calendar.getInstance()
        cal.setTime(date)

        // A constant 3.0 is passed here rather than anything derived from the device time zone
        // fetched above.
        val prayerTimes: ArrayList<String> = mPrayTime.getPrayerTimes(cal, lat, lng, 3.0)
        val prayerNames: ArrayList<String> = mPrayTime.getTimeNames()

        // A list with fewer than seven entries would make one of these get calls throw
        // IndexOutOfBoundsException.
        mFajrTv!!.setText(prayerTimes.get(0))
        mShoqTv!!.setText(prayerTimes.get(1))
        mDhuhurTv!!.setText(prayerTimes.get(2))
        mAsrTv!!.setText(prayerTimes.get(3))
        // index 4 is not shown
        mMaghribTv!!.setText(prayerTimes.get(5))
        mIshaTv!!.setText(prayerTimes.get(6))
    }
}
