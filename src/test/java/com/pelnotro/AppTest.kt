/*
 * Runs the app under Robolectric as the launcher would. It checks the home screen's cards, the
 * interstitial shown on navigation, a city screen's times against PrayTime, and the app-open ad's
 * fetch and show. home() builds MainActivity from the real launch intent, and tap() clicks a card
 * by its id name and builds whatever activity the click started. MainActivity.pos and
 * AdmobAdManager.mInterstitialAd are static, so resetCounters clears them before each test. The
 * stub ad SDK loads ads at once and closes a shown ad at once.
 */
package com.pelnotro

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/** The app as its manifest joins it: AppController, then the launcher's MainActivity. */
@RunWith(RobolectricTestRunner::class)
class AppTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Card id names in home-screen order; the nth card opens the activity class city<n>.
     */
    private val cards = listOf("nj", "tow", "three", "torino", "bergamo", "brescia", "verona", "genova",
        "reggio", "firenze", "padova", "modena", "treviso", "parma", "vicenza", "mestre", "piacenza", "rimini",
        "bolzano", "ancona", "bonn", "manheim", "karlsruhe", "weisbaden", "munster")

    @Before
    fun resetCounters() {
        MainActivity.pos = 0
        AdmobAdManager.mInterstitialAd = null
    }

    private fun home(): MainActivity {
        // Checking the launch intent's class ties these tests to the manifest's launcher entry.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        // setup() takes the activity through create, start and resume, so its onResume work is
        // done on return.
        return Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
    }

    private fun tap(home: MainActivity, card: String): Activity? {
        home.findViewById<CardView>(home.resources.getIdentifier(card, "id", app.packageName)).performClick()
        // nextStartedActivity hands out each started intent once, so reading it consumes it; null
        // means the click started nothing.
        val started = shadowOf(home).nextStartedActivity ?: return null
        return Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<out Activity>, started)
            .setup().get()
    }

    /** An interstitial that counts its showings. */
    private class CountingAd : InterstitialAd() {
        var shown = 0
        override fun show(activity: Activity) {
            shown++
            super.show(activity)
        }
    }

    @Test
    fun launcherShowsTheCityCardsAndBannerUnderAppController() {
        assertTrue(app is AppController)
        val home = home()
        val names = cards.map {
            val card = home.findViewById<CardView>(home.resources.getIdentifier(it, "id", app.packageName))
            (card.getChildAt(0) as TextView).text.toString()
        }
        assertEquals(25, names.size)
        assertEquals(listOf("City 1", "City 2", "City 3", "Torino"), names.take(4))
        assertEquals("Münster", names.last())
        assertSame(home.findViewById(R.id.adView), home.mAdView)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun resumingTheHomeScreenLoadsAnInterstitial() {
        assertNull(AdmobAdManager.mInterstitialAd)
        home()
        assertNotNull(AdmobAdManager.mInterstitialAd)
    }

    @Test
    fun eachCardOpensItsCity() {
        val home = home()
        cards.forEachIndexed { i, card ->
            assertEquals(card, "city${i + 1}", tap(home, card)!!.javaClass.simpleName)
            // Drains any further started intents so that the next tap reads only its own.
            while (shadowOf(home).nextStartedActivity != null) Unit
        }
    }

    @Test
    fun everyChangeItThNavigationGoesThroughTheInterstitial() {
        val home = home()
        val ad = CountingAd()
        AdmobAdManager.mInterstitialAd = ad

        assertTrue(tap(home, "torino") is city4)
        assertEquals(1, ad.shown)
        assertEquals(1, MainActivity.pos)
        // Exactly one screen was started for the tap, the ad's showing included.
        assertNull(shadowOf(home).nextStartedActivity)

        assertTrue(tap(home, "torino") is city4)
        assertEquals(1, ad.shown)
        assertEquals(2, MainActivity.pos)
        assertNull(shadowOf(home).nextStartedActivity)

        // With no interstitial held, the city still opens and the count moves on.
        AdmobAdManager.mInterstitialAd = null
        assertTrue(tap(home, "bonn") is city21)
        assertEquals(3, MainActivity.pos)
        assertNull(shadowOf(home).nextStartedActivity)
        // Nor when the count is odd: the city opens once and the count moves on by one.
        assertTrue(tap(home, "bonn") is city21)
        assertEquals(4, MainActivity.pos)
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun cityScreenShowsTodaysTimesUnderItsName() {
        val screen = Robolectric.buildActivity(city4::class.java).setup().get()
        assertEquals("Torino", screen.supportActionBar!!.title)
        // Worked out with today's date, as the screen is expected to do, so the check holds on any
        // day.
        val expected = PrayTime().getPrayerTimes(Calendar.getInstance(), 26.2235, 50.5876, 3.0)
        val shown = listOf(R.id.fajrTv, R.id.shoq, R.id.dhuhurTv, R.id.asrTv, R.id.maghribTv, R.id.ishaaTv)
            .map { screen.findViewById<TextView>(it).text.toString() }
        // Sunset, at index 4, has no view; Maghrib is read from index 5.
        assertEquals(listOf(0, 1, 2, 3, 5, 6).map { expected[it] }, shown)
        assertSame(screen.findViewById(R.id.adView), screen.mAdView)
    }

    @Test
    fun cityTimesAreOnTheClockOfTheirCoordinates() {
        fun dhuhr(screen: Class<out Activity>) =
            Robolectric.buildActivity(screen).setup().get().findViewById<TextView>(R.id.dhuhurTv).text.toString()
        // Brunei keeps UTC+8 all year, so its noon falls just after 12.
        assertTrue(dhuhr(city11::class.java).startsWith("12:"))
        // Belgium keeps UTC+1 in winter and UTC+2 in summer: noon at 5.3°E falls after 12 or after 1.
        val summer = TimeZone.getTimeZone("Europe/Brussels").inDaylightTime(Date())
        // inDaylightTime(Date()) looks at the current moment, the same day the screen computes
        // for.
        assertTrue(dhuhr(city20::class.java).startsWith(if (summer) "1:" else "12:"))
    }

    @Test
    fun failedReviewRequestLeavesTheHomeScreenUp() {
        val home = home()
        // Runs the tasks posted to the main looper, so whatever the review request queued has run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(home.isFinishing)
        // The field is read by reflection; null means no review info was kept.
        assertNull(MainActivity::class.java.getDeclaredField("reviewInfo").apply { isAccessible = true }.get(home))
    }

    @Test
    fun appOpenAdIsFetchedOnStartAndShownOnReturn() {
        // A device creates this provider when the process starts; Robolectric does not.
        app.contentResolver.acquireContentProviderClient("com.pelnotro.lifecycle-process")!!.close()
        // The manager made in AppController.onCreate.
        val manager = (app as AppController).appOpenManager
        val field = AppOpenManager::class.java.getDeclaredField("appOpenAd").apply { isAccessible = true }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Already true after setup, because the stub's load calls back before it returns.
        assertTrue(manager.isAdAvailable)

        var shownOn: Activity? = null
        // Records the activity it is shown on; super.show fires the stub's shown and dismissed
        // callbacks.
        val held = object : AppOpenAd() {
            override fun show(activity: Activity) {
                shownOn = activity
                super.show(activity)
            }
        }
        // Replaces the ad that was just fetched with the recording one.
        field.set(manager, held)
        controller.pause().stop()
        // ProcessLifecycleOwner sends its stop after a short delay, so idling for a second lets
        // the process count as backgrounded before the activity returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.start().resume()
        // The ad must be shown on the very activity that came back.
        assertSame(controller.get(), shownOn)
        // Dismissed, so a new one is fetched.
        assertTrue(manager.isAdAvailable && field.get(manager) !== held)

        // One loaded over four hours ago is not shown, but replaced.
        shownOn = null
        field.set(manager, held)
        // 5 × 3,600,000 ms backdates the load by five hours, past the four-hour limit.
        AppOpenManager::class.java.getDeclaredField("loadTime").apply { isAccessible = true }
            .set(manager, System.currentTimeMillis() - 5 * 3_600_000L)
        // Called directly, with no lifecycle event behind it.
        manager.showAdIfAvailable()
        assertNull(shownOn)
        assertTrue(manager.isAdAvailable && field.get(manager) !== held)
    }
}
