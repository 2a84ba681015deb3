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

/**
 * Shows today's prayer times for one fixed pair of coordinates. getPrayerTime is private and only
 * called from onCreate, so the times are not refreshed while the screen stays open.
 */
class city16 : AppCompatActivity() {

    var mFajrTv: TextView? = null
    var mShoqTv: TextView? = null
    var mDhuhurTv: TextView? = null
    var mAsrTv: TextView? = null
    var mMaghribTv: TextView? = null
    var mIshaTv: TextView? = null

    // Declare your AdView
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_city16)

        // Initialise the Mobile Ads SDK
        MobileAds.initialize(this) {}

        // Gets the ad view defined in the layout.
        mAdView = findViewById(R.id.adView)

        // Create an ad request
        var adRequest = AdRequest.Builder().build()

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest)

        val adView = AdView(this)
        adView.adSize = AdSize.SMART_BANNER

        // The !! throws if the activity's theme provides no action bar.
        supportActionBar!!.setTitle(R.string.city16)

        // These lookups must follow setContentView. Before it, findViewById returns null and the
        // !! in getPrayerTime would throw.
        mFajrTv = findViewById(R.id.fajrTv)
        mShoqTv = findViewById(R.id.shoq)
        mDhuhurTv = findViewById(R.id.dhuhurTv)
        mAsrTv = findViewById(R.id.asrTv)
        mMaghribTv = findViewById(R.id.maghribTv)
        mIshaTv = findViewById(R.id.ishaaTv)

        getPrayerTime(50.93604, 4.03550)
    }


    private fun getPrayerTime(lat: Double, lng: Double) {

        val timeZone = TimeZone.getDefault()
        val timeZoneAbb = timeZone.getDisplayName(true, TimeZone.SHORT)

        val prayers = PrayTime()
        prayers.setTimeFormat(prayers.Time12)
        prayers.setCalcMethod(prayers.getMWL())
        prayers.setAsrJuristic(prayers.Shafii)
        prayers.setAdjustHighLats(prayers.AngleBased)
        val offsets = intArrayOf(0, 0, 0, 0, 0, 0, 0) // Fajr,Shoqruq,Dhuhr,Asr,Sunset,Maghrib,Isha
        prayers.tune(offsets)

        // Get the current date
        val date = Date()

        val cal = Calendar.getInstance()
        cal.time = date

        // The last argument is Brussels' UTC offset on this date (1.0 in winter, 2.0 in summer)
        // and does not follow the device time zone read above.
        var prayerTimes = prayers.getPrayerTimes(cal, lat, lng,
            TimeZone.getTimeZone("Europe/Brussels").getOffset(date.time) / 3600000.0)
        var prayerNames = prayers.getTimeNames()

        // Index 4 (sunset) is not shown
        mFajrTv!!.text = prayerTimes[0]
        // Indices follow the seven-slot order listed beside offsets, so Maghrib is 5 and Isha is
        // 6.
        mShoqTv!!.text = prayerTimes[1]
        mDhuhurTv!!.text = prayerTimes[2]
        mAsrTv!!.text = prayerTimes[3]
        mMaghribTv!!.text = prayerTimes[5]
        mIshaTv!!.text = prayerTimes[6]

    }

}
