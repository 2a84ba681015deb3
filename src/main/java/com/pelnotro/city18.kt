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

class city18 : AppCompatActivity() {

    var mFajrTv: TextView? = null
    var mShoqTv: TextView? = null
    var mDhuhurTv: TextView? = null
    var mAsrTv: TextView? = null
    var mMaghribTv: TextView? = null
    var mIshaTv: TextView? = null
    lateinit var mAdView: AdView


    /**
     * The layout must be set before any findViewById, and the six views must be bound before
     * getPrayerTime, which dereferences them with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_city18)

        MobileAds.initialize(this) {}

        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        val adContainerView = AdView(this)
        adContainerView.adSize = AdSize.SMART_BANNER

        // Set the title
        // Throws if the activity theme provides no action bar.
        supportActionBar!!.setTitle(R.string.city18)

        mFajrTv = findViewById(R.id.fajrTv)
        mShoqTv = findViewById(R.id.shoq)
        mDhuhurTv = findViewById(R.id.dhuhurTv)
        mAsrTv = findViewById(R.id.asrTv)
        mMaghribTv = findViewById(R.id.maghribTv)
        mIshaTv = findViewById(R.id.ishaaTv)

        // Latitude first, then longitude, in decimal degrees.
        getPrayerTime(50.87959, 4.70093)

    }

    private fun getPrayerTime(latitude : Double, longitude : Double) {
        //get Timezone display name
        val zone = TimeZone.getDefault()
        zone.getDisplayName(true, TimeZone.SHORT)

        // Brussels' UTC offset in hours today (1.0 in winter, 2.0 in summer), passed to the
        // calculation, so the times shown follow it whatever the device zone is.
        val timeZone = TimeZone.getTimeZone("Europe/Brussels").getOffset(Date().time) / 3600000.0

        //Prayer Time Calculation Method
        val prayTime = PrayTime()
        prayTime.setTimeFormat(prayTime.Time12)
        prayTime.setCalcMethod(prayTime.getMWL())
        prayTime.setAsrJuristic(prayTime.Shafii)
        prayTime.setAdjustHighLats(prayTime.AngleBased)
        // One zero entry per computed time, so no minutes are added to any result.
        val offsets = intArrayOf(0, 0, 0, 0, 0, 0, 0) // offsets in minutes
        prayTime.tune(offsets)

        //Date
        val now = Date()
        val cal = Calendar.getInstance()
        cal.time = now
        //Conversion
        val prayerTimes = prayTime.getPrayerTimes(cal, latitude, longitude, timeZone)
        val prayerNames = prayTime.timeNames

        //insert into TextView
        mFajrTv!!.text = prayerTimes[0]
        mShoqTv!!.text = prayerTimes[1]
        mDhuhurTv!!.text = prayerTimes[2]
        mAsrTv!!.text = prayerTimes[3]
        mMaghribTv!!.text = prayerTimes[5]
        mIshaTv!!.text = prayerTimes[6]
    }

}
