/*
 * Shows the current day's prayer times on one screen. onCreate inflates the layout, starts the
 * mobile ads SDK, requests a banner, sets the action bar title, binds the six time views and calls
 * getPrayerTime with latitude 26.2235 and longitude 50.5876, the same coordinates as city3.
 * getPrayerTime configures a PrayTime object, computes today's times and assigns six returned
 * strings to the views, so binding must come first.
 */
package com.pelnotro

import android.annotation.SuppressLint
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

class city4 : AppCompatActivity() {

    /**
     * Assigned after setContentView in onCreate. An earlier read throws because the property is
     * lateinit.
     */
    lateinit var mAdView : AdView
    var mFajrTv:TextView? =null
    var mShoqTv:TextView? = null
    var mDhuhurTv:TextView? =null
    var mAsrTv:TextView? = null
    var mMaghribTv:TextView? = null
    var mIshaTv:TextView? =null
    @SuppressLint("AdUnitKeyError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the lookups below can find any views.
        setContentView(R.layout.activity_city4)
        MobileAds.initialize(this) {}

        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        val adView = AdView(this)
        adView.adSize = AdSize.SMART_BANNER

        // If the theme supplies no action bar, supportActionBar is null and !! throws.
        supportActionBar!!.setTitle(R.string.city4)

        mFajrTv = findViewById(R.id.fajrTv)
        mShoqTv = findViewById(R.id.shoq)
        mDhuhurTv  = findViewById(R.id.dhuhurTv)
        mAsrTv  = findViewById(R.id.asrTv)
        mMaghribTv  = findViewById(R.id.maghribTv)
        mIshaTv  = findViewById(R.id.ishaaTv)
        // This call has to follow the six bindings above. getPrayerTime uses !! on each view.
        getPrayerTime(26.2235,50.5876)
    }

    @SuppressLint("SetTextI18n")
    private fun getPrayerTime(lat:Double , lng:Double) {
        //get timezone display name

        val timezone = java.util.TimeZone.getDefault()
        val zoneid = timezone.getDisplayName(true, TimeZone.SHORT)

        // pt is PrayTime object
        val pt = PrayTime()
        //tuning
        pt.timeFormat = pt.Time12
        pt.calcMethod = pt.getMWL()
        pt.asrJuristic = pt.Shafii
        pt.adjustHighLats = pt.AngleBased
        // Seven zeros are passed, one for each result index from 0 to 6.
        val offsets = intArrayOf(0, 0, 0, 0, 0, 0, 0)
        pt.tune(offsets)
        //get current date
        val date = Date()
        val cal = Calendar.getInstance()
        cal.time = date

        // Uses 3.0 as the last argument, like city3, where city24 and city25 use 5.0.
        val prayerTimes = pt.getPrayerTimes(cal, lat, lng, 3.0)
        pt.timeNames

        // Index 4 is never written to a view, so the last two views read indices 5 and 6.
        mFajrTv!!.text = prayerTimes[0]
        mShoqTv!!.text = prayerTimes[1]
        mDhuhurTv!!.text=prayerTimes[2]
        mAsrTv!!.text=prayerTimes[3]
        mMaghribTv!!.text=prayerTimes[5]
        mIshaTv!!.text=prayerTimes[6]
    }

}
