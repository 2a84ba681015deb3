/*
 * Computes and shows the day's prayer times for a fixed coordinate pair, under a banner ad.
 * onCreate sets up the layout, the ads SDK and the banner, sets the title from a string resource
 * and binds the six result views. It then hands the coordinates to getPrayerTime, which configures
 * PrayTime and fills those views from the returned array. The fields start null and are set before
 * getPrayerTime, which uses !! on each one.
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

class city11 : AppCompatActivity() {

    var mFajrTv:TextView ?= null
    var mShoqTv:TextView ?= null
    var mDhuhurTv:TextView ?= null
    var mAsrTv:TextView ?= null
    var mMaghribTv:TextView ?= null
    var mIshaTv:TextView ?= null
    lateinit var mAdView : AdView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_city11)

        MobileAds.initialize(this) {}

        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        val smart = AdView(this)
        smart.setAdSize(AdSize.SMART_BANNER)


        // The !! throws if the theme gives this activity no action bar.
        supportActionBar!!.setTitle(R.string.city11)

        mFajrTv = findViewById(R.id.fajrTv)
        mShoqTv = findViewById(R.id.shoq)
        mDhuhurTv = findViewById(R.id.dhuhurTv)
        mAsrTv = findViewById(R.id.asrTv)
        mMaghribTv = findViewById(R.id.maghribTv)
        mIshaTv = findViewById(R.id.ishaaTv)

        getPrayerTime(4.9031, 114.9398)
    }

    private fun getPrayerTime(lat: Double, lng:Double) {

        val timezone = TimeZone.getDefault()
        val daylightSaving = timezone.getDisplayName(true, TimeZone.SHORT)

        val prayers = PrayTime()


        prayers.setTimeFormat(prayers.Time12)
        prayers.calcMethod = prayers.getMWL()
        prayers.asrJuristic = prayers.Shafii
        prayers.adjustHighLats = prayers.AngleBased
        val offsets = intArrayOf(0, 0, 0, 0, 0, 0, 0) // {Fajr,Sunrise,Dhuhr,Asr,Sunset,Maghrib,Isha}
        prayers.tune(offsets)

        // Times are computed once, for the moment onCreate runs, and are not refreshed while the
        // screen stays open.
        val now = Date()
        val cal = Calendar.getInstance()
        cal.time = now


        // The fourth argument here is the constant 8.0, not a value read from the device time
        // zone.
        val times = prayers.getPrayerTimes(cal, lat, lng, 8.0)
        val names = prayers.timeNames
        mFajrTv!!.text = times[0]
        mShoqTv!!.text = times[1]
        mDhuhurTv!!.text = times[2]
        mAsrTv!!.text = times[3]
        // Index 4, sunset in the offsets order, has no view; Maghrib uses index 5.
        mMaghribTv!!.text = times[5]
        mIshaTv!!.text = times[6]

    }
}
