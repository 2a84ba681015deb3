/*
 * Shows a home screen of city cards under a banner ad, asks Play for an in-app review when the
 * screen is created, and uses a shared tap counter to decide when opening a city also asks for an
 * interstitial. onCreate starts the banner load and the review request, then attaches 25 click
 * listeners. Each listener compares the companion counter pos with Change_it and either asks
 * AdmobAdManager to show an interstitial, opening the city from its callbacks, or opens the city
 * directly. onResume asks AdmobAdManager to load an interstitial each time the screen comes back
 * to the foreground. Because pos lives in the companion, every card and every instance of this
 * activity shares one ad rhythm.
 */
package com.pelnotro

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * The activity keeps no per-tap state of its own: every navigation decision reads companion fields
 * or AdmobAdManager, so recreating the activity does not reset the ad rhythm.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Banner view inflated from the layout. It is assigned in onCreate before loadAd, because
     * reading a lateinit field before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mAdView: AdView
    /**
     * Reused for each card lookup in onCreate, so after setup it refers only to the last card. The
     * earlier listeners keep working because each one is attached to its own view, not to this
     * field.
     */
    lateinit var button:CardView
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Created in each onCreate and used for both steps of the review flow: requestReviewFlow
     * first, then launchReviewFlow with the ReviewInfo that the first step returned.
     */
    lateinit var manager: ReviewManager
    /**
     * Assigned only inside the success branch of the request listener. Any read before a
     * successful request throws UninitializedPropertyAccessException.
     */
    lateinit var reviewInfo: ReviewInfo



    /**
     * Companion fields live as long as the process, not the activity, so the counter keeps its
     * value across rotation or a new MainActivity instance.
     */
    companion object{
        /**
         * Starts at 0, so the very first tap takes the interstitial branch, because 0 % Change_it
         * is 0.
         */
        var pos = 0
        /**
         * Period of the ad rhythm. With 2, taps at pos 0, 2 and 4 ask for an ad and taps at 1, 3
         * and 5 skip it; with 3 the ad taps would be 0, 3 and 6. It must stay non-zero, because
         * pos % 0 throws ArithmeticException in every listener.
         */
        var Change_it = 2
        private const val TAG = "Admobe"
    }





    /**
     * setContentView must run before any findViewById below; otherwise the lookups of adView and
     * the city cards find no views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Sets the default night mode for the whole app process, not just this screen, so the city
        // screens opened later also use the light theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)








//        START BANNER


        MobileAds.initialize(this) {}
        // MobileAds.initialize above is given an empty completion callback, so the banner request
        // below is sent without waiting for initialization to finish.
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        val adView = AdView(this)
        adView.adSize = AdSize.SMART_BANNER

        // Loads into the layout's banner, using the AdRequest built above with no options.
        mAdView.loadAd(adRequest)



//        END BANNER
        manager = ReviewManagerFactory.create(this)
        // Runs on every onCreate, including recreation after rotation, so each new instance asks
        // for review info again.
        val request: Task<ReviewInfo> = manager.requestReviewFlow()
        request.addOnCompleteListener { task->
            if (task.isSuccessful) {
                // reviewInfo is assigned and the flow launched only on success. A failed request
                // is dropped, with no retry and nothing shown.
                reviewInfo = task.result
                // Launches against this activity. The returned Task gets an empty success
                // listener, so nothing further happens after the flow completes.
                val flow: Task<Void> = manager.launchReviewFlow(this,reviewInfo)
                flow.addOnSuccessListener {  }

            }
        }

        // Captured because inside the anonymous FullScreenContentCallback objects below, this
        // refers to the callback, not the activity. The callbacks need the activity both as the
        // Intent context and to call startActivity.
        val activity = this


        // Every city button runs the same steps. If pos is a multiple of Change_it, AdmobAdManager
        // is asked to show an interstitial and the city screen is opened from its callbacks;
        // otherwise the city screen opens at once, if an interstitial is held. With none held,
        // the null check below opens it, so each tap opens the city once.
        button = findViewById(R.id.nj)
        button.setOnClickListener {


            // Worked trace with Change_it 2: at pos 0, 0 % 2 == 0, so the ad branch runs. After
            // the ad is dismissed pos becomes 1, so the next tap on any card gives 1 % 2 == 1 and
            // goes past this branch.
            if (pos % Change_it == 0) {
                AdmobAdManager.showInterstitialAd(activity, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // pos advances only when the ad is dismissed, before the city opens, so
                        // the next tap lands on the non-ad side of the rhythm.
                        pos++
                        val intent = Intent(activity, city1::class.java)
                        activity.startActivity(intent)
                    }

                    // Failure leaves pos unchanged. At pos 4, a failed show opens the city but pos
                    // stays 4, so the next tap asks for an interstitial again instead of skipping
                    // one.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        val intent = Intent(activity, city1::class.java)
                        activity.startActivity(intent)
                    }
                })

            } else if (AdmobAdManager.mInterstitialAd != null) {
                // Reached when pos is odd and an ad is held. pos 1 becomes 2 here, the null check
                // below is skipped while the ad is still held, and the following tap goes back to
                // the ad branch.
                pos++
                val intent = Intent(activity, city1::class.java)
                activity.startActivity(intent)
            }
            // This check runs after whichever branch above ran, using the interstitial
            // AdmobAdManager holds at this moment. When it holds none, neither branch has opened
            // the city screen, so it is started from here and pos advances.
            if (AdmobAdManager.mInterstitialAd == null) {
                // Worked trace: at pos 3 with no ad held, both branches above are skipped, so this
                // block opens the city and moves pos to 4, making the next tap an ad tap.
                pos++
                val intent = Intent(activity, city1::class.java)
                activity.startActivity(intent)
            }


        }
        // Unlike the other cards, this listener advances pos only in the dismissal callback; its
        // direct branches leave pos alone.
        button = findViewById(R.id.tow)
        button.setOnClickListener {

            if (pos % Change_it == 0) {
                AdmobAdManager.showInterstitialAd(activity, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        pos++
                        val intent = Intent(activity, city2::class.java)
                        activity.startActivity(intent)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        val intent = Intent(activity, city2::class.java)
                        activity.startActivity(intent)
                    }
                })

            } else if (AdmobAdManager.mInterstitialAd != null) {
                // pos is not incremented here. At pos 1 with an ad held, city2 opens and pos stays
                // 1, so repeated taps on this card keep skipping the ad until another card moves
                // pos.
                val intent = Intent(activity, city2::class.java)
                activity.startActivity(intent)
            }

            // This branch also leaves pos unchanged, so tapping this card with no ad held never
            // moves the rhythm forward: at pos 1, every such tap opens city2 directly.
            if (AdmobAdManager.mInterstitialAd == null) {
                val intent = Intent(activity, city2::class.java)
                activity.startActivity(intent)

            }


        }
        // Same rule as the first card, with city3 as the target. Because pos is shared, a tap here
        // right after a dismissed ad on another card sees an odd pos and skips the interstitial.
        button = findViewById(R.id.three)
        button.setOnClickListener {

            if (pos % Change_it == 0) {
                AdmobAdManager.showInterstitialAd(activity, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        pos++
                        val intent = Intent(activity, city3::class.java)
                        activity.startActivity(intent)
                    }

                    // The failure path opens city3 from inside the callback, so the screen switch
                    // happens when this callback is invoked, not at tap time.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        val intent = Intent(activity, city3::class.java)
                        activity.startActivity(intent)
                    }
                })
            } else if (AdmobAdManager.mInterstitialAd != null) {
                pos++
                val intent = Intent(activity, city3::class.java)
                activity.startActivity(intent)
            }

            if (AdmobAdManager.mInterstitialAd == null) {
                pos++
                val intent = Intent(activity, city3::class.java)
                activity.startActivity(intent)

            }
        }
        button = findViewById(R.id.torino)
        button.setOnClickListener {

            if (pos % Change_it == 0) {
                AdmobAdManager.showInterstitialAd(activity, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // In the ad branch, pos changes only when this callback runs. A tap that
                        // reaches a listener before dismissal still sees the old even value and
                        // takes the ad branch as well.
                        pos++
                        val intent = Intent(activity, city4::class.java)
                        activity.startActivity(intent)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        val intent = Intent(activity, city4::class.java)
                        activity.startActivity(intent)
                    }
                })

            } else if (AdmobAdManager.mInterstitialAd != null) {
                pos++
                val intent = Intent(activity, city4::class.java)
                activity.startActivity(intent)
            }

            if (AdmobAdManager.mInterstitialAd == null) {
                pos++
                val intent = Intent(activity, city4::class.java)
                activity.startActivity(intent)

            }
        }
        // Targets city5. Cross-card example: at pos 2, a tap here with the ad dismissed moves pos
        // to 3; a tap on brescia next gives 3 % 2 == 1 and goes down the direct branch.
        button = findViewById(R.id.bergamo)
        button.setOnClickListener {

            if (pos % Change_it == 0) {
                AdmobAdManager.showInterstitialAd(activity, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        pos++

                        val intent = Intent(activity, city5::class.java)
                        activity.startActivity(intent)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        val intent = Intent(activity, city5::class.java)
                        activity.startActivity(intent)
                    }
                })

            } else if (AdmobAdManager.mInterstitialAd != null) {
                // Incrementing in the direct branch as well makes the rhythm count every
                // navigation, not only ad navigations: pos 5 becomes 6 here, making the next tap
                // an ad tap.
                pos++
                val intent = Intent(activity, city5::class.java)
                activity.startActivity(intent)
            }

            if (AdmobAdManager.mInterstitialAd == null) {

                pos++
                val intent = Intent(activity, city5::class.java)
                activity.startActivity(intent)
            }
        }
        // Targets city6. The trailing check reads AdmobAdManager.mInterstitialAd a second time, so
        // its outcome depends on the state after the if/else has run, not on the state when the
        // tap started.
        button = findViewById(R.id.brescia)
        button.setOnClickListener {


            if (pos % Change_it == 0) {
                AdmobAdManager.showInterstitialAd(activity, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        pos++

                        val intent = Intent(activity, city6::class.java)
                        activity.startActivity(intent)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        val intent = Intent(activity, city6::class.java)
                        activity.startActivity(intent)
                    }
                })

            } else if (AdmobAdManager.mInterstitialAd != null) {
                pos++
                val intent = Intent(activity, city6::class.java)
                activity.startActivity(intent)
            }

            if (AdmobAdManager.mInterstitialAd == null) {

                pos++
                val intent = Intent(activity, city6::class.java)
                activity.startActivity(intent)
            }


        }
        // Targets city7. pos is an Int, so after 2147483647 the next ++ gives -2147483648. Then
        // -2147483648 % 2 is 0 and -2147483647 % 2 is -1, so the alternation continues across the
        // wrap.
        button = findViewById(R.id.verona)
        button.setOnClickListener {


            if (pos % Change_it == 0) {
                AdmobAdManager.showInterstitialAd(activity, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        pos++

                        val intent = Intent(activity, city7::class.java)
                        activity.startActivity(intent)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        val intent = Intent(activity, city7::class.java)
                        activity.startActivity(intent)
                    }
                })

            } else if (AdmobAdManager.mInterstitialAd != null) {
                pos++
                val intent = Intent(activity, city7::class.java)
                activity.startActivity(intent)
            }

            if (AdmobAdManager.mInterstitialAd == null) {

                pos++
                val intent = Intent(activity, city7::class.java)
                activity.startActivity(intent)
            }


        }
        // Targets city8. On an odd pos the else-if only tests for a held ad and never calls
        // showInterstitialAd, so an available ad is not shown on that tap.
        button = findViewById(R.id.genova)
        button.setOnClickListener {


            if (pos % Change_it == 0) {
                AdmobAdManager.showInterstitialAd(activity, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        pos++

                        val intent = Intent(activity, city8::class.java)
                        activity.startActivity(intent)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        val intent = Intent(activity, city8::class.java)
                        activity.startActivity(intent)
                    }
                })

            } else if (AdmobAdManager.mInterstitialAd != null) {
                pos++
                val intent = Intent(activity, city8::class.java)
                activity.startActivity(intent)
            }

            if (AdmobAdManager.mInterstitialAd == null) {

                pos++
                val intent = Intent(activity, city8::class.java)
                activity.startActivity(intent)
            }


        }
        // Targets city9. In the ad branch this listener opens nothing itself unless the trailing
        // null check fires, so navigation otherwise depends on one of the two callbacks being
        // invoked.
        button = findViewById(R.id.reggio)
        button.setOnClickListener {


            if (pos % Change_it == 0) {
                AdmobAdManager.showInterstitialAd(activity, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        pos++

                        val intent = Intent(activity, city9::class.java)
                        activity.startActivity(intent)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        val intent = Intent(activity, city9::class.java)
                        activity.startActivity(intent)
                    }
                })

            } else if (AdmobAdManager.mInterstitialAd != null) {
                pos++
                val intent = Intent(activity, city9::class.java)
                activity.startActivity(intent)
            }

            if (AdmobAdManager.mInterstitialAd == null) {

                pos++
                val intent = Intent(activity, city9::class.java)
                activity.startActivity(intent)
            }


        }
        // Targets city10. With Change_it 2 and an ad held at every tap, taps alternate ad, direct,
        // ad, direct: pos goes 0 to 1 on dismissal, 1 to 2 in the else-if, and 2 to 3 on the next
        // dismissal.
        button = findViewById(R.id.firenze)
        button.setOnClickListener {


            if (pos % Change_it == 0) {
                AdmobAdManager.showInterstitialAd(activity, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        pos++

                        val intent = Intent(activity, city10::class.java)
                        activity.startActivity(intent)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        val intent = Intent(activity, city10::class.java)
                        activity.startActivity(intent)
                    }
                })

            } else if (AdmobAdManager.mInterstitialAd != null) {
                pos++
                val intent = Intent(activity, city10::class.java)
                activity.startActivity(intent)
            }

            if (AdmobAdManager.mInterstitialAd == null) {

                pos++
                val intent = Intent(activity, city10::class.java)
                activity.startActivity(intent)
            }


        }
        // Targets city11. Only the dismissal and failure methods of FullScreenContentCallback are
        // overridden, so the callback's other events keep the base class's empty behaviour.
        button = findViewById(R.id.padova)
        button.setOnClickListener {


            if (pos % Change_it == 0) {
                AdmobAdManager.showInterstitialAd(activity, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        pos++

                        val intent = Intent(activity, city11::class.java)
                        activity.startActivity(intent)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        val intent = Intent(activity, city11::class.java)
                        activity.startActivity(intent)
                    }
                })

            } else if (AdmobAdManager.mInterstitialAd != null) {
                pos++
                val intent = Intent(activity, city11::class.java)
                activity.startActivity(intent)
            }

            if (AdmobAdManager.mInterstitialAd == null) {

                pos++
                val intent = Intent(activity, city11::class.java)
                activity.startActivity(intent)
            }


        }
        // Targets city12. The Intent carries no extras, so city12 receives nothing about which tap
        // or ad state led to it.
        button = findViewById(R.id.modena)
        button.setOnClickListener {


            if (pos % Change_it == 0) {
                AdmobAdManager.showInterstitialAd(activity, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        pos++

                        val intent = Intent(activity, city12::class.java)
                        activity.startActivity(intent)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        val intent = Intent(activity, city12::class.java)
                        activity.startActivity(intent)
                    }
                })

            } else if (AdmobAdManager.mInterstitialAd != null) {
                pos++
                val intent = Intent(activity, city12::class.java)
                activity.startActivity(intent)
            }

            if (AdmobAdManager.mInterstitialAd == null) {

                pos++
                val intent = Intent(activity, city12::class.java)
                activity.startActivity(intent)
            }


        }
        // Targets city13. At pos 0 in a fresh process, the first tap here asks for an ad even if
        // none has loaded yet, since the modulo test does not look at AdmobAdManager.
        button = findViewById(R.id.treviso)
        button.setOnClickListener {


            if (pos % Change_it == 0) {
                AdmobAdManager.showInterstitialAd(activity, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        pos++

                        val intent = Intent(activity, city13::class.java)
                        activity.startActivity(intent)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        val intent = Intent(activity, city13::class.java)
                        activity.startActivity(intent)
                    }
                })

            } else if (AdmobAdManager.mInterstitialAd != null) {
                pos++
                val intent = Intent(activity, city13::class.java)
                activity.startActivity(intent)
            }

            if (AdmobAdManager.mInterstitialAd == null) {

                pos++
                val intent = Intent(activity, city13::class.java)
                activity.startActivity(intent)
            }


        }
        // Targets city14. Repeated failed shows keep pos fixed, so each tap re-enters the ad
        // branch: pos 6 stays 6 until a show is dismissed or the trailing null check fires.
        button = findViewById(R.id.parma)
        button.setOnClickListener {


            if (pos % Change_it == 0) {
                AdmobAdManager.showInterstitialAd(activity, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        pos++

                        val intent = Intent(activity, city14::class.java)
                        activity.startActivity(intent)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        val intent = Intent(activity, city14::class.java)
                        activity.startActivity(intent)
                    }
                })

            } else if (AdmobAdManager.mInterstitialAd != null) {
                pos++
                val intent = Intent(activity, city14::class.java)
                activity.startActivity(intent)
            }

            if (AdmobAdManager.mInterstitialAd == null) {

                pos++
                val intent = Intent(activity, city14::class.java)
                activity.startActivity(intent)
            }


        }
        // Targets city15. The else-if and the trailing if read the same AdmobAdManager field, and
        // this listener does not change it between the two reads, so on an odd pos at most one of
        // them opens the city.
        button = findViewById(R.id.vicenza)
        button.setOnClickListener {


            if (pos % Change_it == 0) {
                AdmobAdManager.showInterstitialAd(activity, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        pos++

                        val intent = Intent(activity, city15::class.java)
                        activity.startActivity(intent)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        val intent = Intent(activity, city15::class.java)
                        activity.startActivity(intent)
                    }
                })

            } else if (AdmobAdManager.mInterstitialAd != null) {
                pos++
                val intent = Intent(activity, city15::class.java)
                activity.startActivity(intent)
            }

            if (AdmobAdManager.mInterstitialAd == null) {

                pos++
                val intent = Intent(activity, city15::class.java)
                activity.startActivity(intent)
            }


        }
        // Targets city16. The callbacks read activity later, so the callback objects keep this
        // MainActivity instance reachable for as long as they themselves are held.
        button = findViewById(R.id.mestre)
        button.setOnClickListener {


            if (pos % Change_it == 0) {
                AdmobAdManager.showInterstitialAd(activity, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        pos++

                        val intent = Intent(activity, city16::class.java)
                        activity.startActivity(intent)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        val intent = Intent(activity, city16::class.java)
                        activity.startActivity(intent)
                    }
                })

            } else if (AdmobAdManager.mInterstitialAd != null) {
                pos++
                val intent = Intent(activity, city16::class.java)
                activity.startActivity(intent)
            }

            if (AdmobAdManager.mInterstitialAd == null) {

                pos++
                val intent = Intent(activity, city16::class.java)
                activity.startActivity(intent)
            }


        }
        // Targets city17. Change_it is a var read on every tap, so a change takes effect on the
        // next tap: at pos 5 with Change_it set to 5, 5 % 5 == 0 and the tap asks for an ad.
        button = findViewById(R.id.piacenza)
        button.setOnClickListener {


            if (pos % Change_it == 0) {
                AdmobAdManager.showInterstitialAd(activity, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        pos++

                        val intent = Intent(activity, city17::class.java)
                        activity.startActivity(intent)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        val intent = Intent(activity, city17::class.java)
                        activity.startActivity(intent)
                    }
                })

            } else if (AdmobAdManager.mInterstitialAd != null) {
                pos++
                val intent = Intent(activity, city17::class.java)
                activity.startActivity(intent)
            }

            if (AdmobAdManager.mInterstitialAd == null) {

                pos++
                val intent = Intent(activity, city17::class.java)
                activity.startActivity(intent)
            }


        }
        // Targets city18. The failure callback is the only place in this listener where a city
        // opens and the counter stays put.
        button = findViewById(R.id.rimini)
        button.setOnClickListener {


            if (pos % Change_it == 0) {
                AdmobAdManager.showInterstitialAd(activity, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        pos++

                        val intent = Intent(activity, city18::class.java)
                        activity.startActivity(intent)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        val intent = Intent(activity, city18::class.java)
                        activity.startActivity(intent)
                    }
                })

            } else if (AdmobAdManager.mInterstitialAd != null) {
                pos++
                val intent = Intent(activity, city18::class.java)
                activity.startActivity(intent)
            }

            if (AdmobAdManager.mInterstitialAd == null) {

                pos++
                val intent = Intent(activity, city18::class.java)
                activity.startActivity(intent)
            }


        }
        // Targets city19. startActivity puts the city over this screen; when the user comes back,
        // onResume runs again and requests another interstitial load.
        button = findViewById(R.id.bolzano)
        button.setOnClickListener {


            if (pos % Change_it == 0) {
                AdmobAdManager.showInterstitialAd(activity, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        pos++

                        val intent = Intent(activity, city19::class.java)
                        activity.startActivity(intent)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        val intent = Intent(activity, city19::class.java)
                        activity.startActivity(intent)
                    }
                })

            } else if (AdmobAdManager.mInterstitialAd != null) {
                pos++
                val intent = Intent(activity, city19::class.java)
                activity.startActivity(intent)
            }

            if (AdmobAdManager.mInterstitialAd == null) {

                pos++
                val intent = Intent(activity, city19::class.java)
                activity.startActivity(intent)
            }


        }
        // Targets city20. With pos odd and no ad held, pos 7 skips the else-if, and the trailing
        // check opens city20 and moves pos to 8.
        button = findViewById(R.id.ancona)
        button.setOnClickListener {


            if (pos % Change_it == 0) {
                AdmobAdManager.showInterstitialAd(activity, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        pos++

                        val intent = Intent(activity, city20::class.java)
                        activity.startActivity(intent)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        val intent = Intent(activity, city20::class.java)
                        activity.startActivity(intent)
                    }
                })

            } else if (AdmobAdManager.mInterstitialAd != null) {
                pos++
                val intent = Intent(activity, city20::class.java)
                activity.startActivity(intent)
            }

            if (AdmobAdManager.mInterstitialAd == null) {

                pos++
                val intent = Intent(activity, city20::class.java)
                activity.startActivity(intent)
            }


        }
        // Targets city21. If no ad is held when pos is even, the ad branch passes its callback to
        // AdmobAdManager, and then the trailing null check also opens city21 and advances pos.
        button = findViewById(R.id.bonn)
        button.setOnClickListener {


            if (pos % Change_it == 0) {
                AdmobAdManager.showInterstitialAd(activity, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        pos++

                        val intent = Intent(activity, city21::class.java)
                        activity.startActivity(intent)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        val intent = Intent(activity, city21::class.java)
                        activity.startActivity(intent)
                    }
                })

            } else if (AdmobAdManager.mInterstitialAd != null) {
                pos++
                val intent = Intent(activity, city21::class.java)
                activity.startActivity(intent)
            }

            if (AdmobAdManager.mInterstitialAd == null) {

                pos++
                val intent = Intent(activity, city21::class.java)
                activity.startActivity(intent)
            }


        }
        // Targets city22. In the trailing check pos++ runs before the Intent is built, so the
        // counter has already changed by the time startActivity is called.
        button = findViewById(R.id.manheim)
        button.setOnClickListener {


            if (pos % Change_it == 0) {
                AdmobAdManager.showInterstitialAd(activity, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        pos++

                        val intent = Intent(activity, city22::class.java)
                        activity.startActivity(intent)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        val intent = Intent(activity, city22::class.java)
                        activity.startActivity(intent)
                    }
                })

            } else if (AdmobAdManager.mInterstitialAd != null) {
                pos++
                val intent = Intent(activity, city22::class.java)
                activity.startActivity(intent)
            }

            if (AdmobAdManager.mInterstitialAd == null) {

                pos++
                val intent = Intent(activity, city22::class.java)
                activity.startActivity(intent)
            }


        }
        // Targets city23. Each listener is a separate lambda that captures the same activity val,
        // so all 25 share one context and one companion counter.
        button = findViewById(R.id.karlsruhe)
        button.setOnClickListener {


            if (pos % Change_it == 0) {
                AdmobAdManager.showInterstitialAd(activity, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        pos++

                        val intent = Intent(activity, city23::class.java)
                        activity.startActivity(intent)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        val intent = Intent(activity, city23::class.java)
                        activity.startActivity(intent)
                    }
                })

            } else if (AdmobAdManager.mInterstitialAd != null) {
                pos++
                val intent = Intent(activity, city23::class.java)
                activity.startActivity(intent)
            }

            if (AdmobAdManager.mInterstitialAd == null) {

                pos++
                val intent = Intent(activity, city23::class.java)
                activity.startActivity(intent)
            }


        }
        // Targets city24. As with every card, the remainder test runs on each click rather than
        // once at setup, so changes to pos made by other cards are always seen.
        button = findViewById(R.id.weisbaden)
        button.setOnClickListener {


            if (pos % Change_it == 0) {
                AdmobAdManager.showInterstitialAd(activity, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        pos++

                        val intent = Intent(activity, city24::class.java)
                        activity.startActivity(intent)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        val intent = Intent(activity, city24::class.java)
                        activity.startActivity(intent)
                    }
                })

            } else if (AdmobAdManager.mInterstitialAd != null) {
                pos++
                val intent = Intent(activity, city24::class.java)
                activity.startActivity(intent)
            }

            if (AdmobAdManager.mInterstitialAd == null) {

                pos++
                val intent = Intent(activity, city24::class.java)
                activity.startActivity(intent)
            }


        }
        // Targets city25, the last card. onCreate ends after this listener, and no ad or review
        // work waits on the clicks set up here.
        button = findViewById(R.id.munster)
        button.setOnClickListener {


            if (pos % Change_it == 0) {
                AdmobAdManager.showInterstitialAd(activity, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        pos++

                        val intent = Intent(activity, city25::class.java)
                        activity.startActivity(intent)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        val intent = Intent(activity, city25::class.java)
                        activity.startActivity(intent)
                    }
                })

            } else if (AdmobAdManager.mInterstitialAd != null) {
                pos++
                val intent = Intent(activity, city25::class.java)
                activity.startActivity(intent)
            }

            if (AdmobAdManager.mInterstitialAd == null) {

                pos++
                val intent = Intent(activity, city25::class.java)
                activity.startActivity(intent)
            }


        }


    }

    /**
     * Runs after onCreate on first start and again whenever the activity returns to the
     * foreground, for example when coming back from a city screen.
     */
    override fun onResume() {
        super.onResume()
        // A load is requested on every resume, so each return from a city screen asks
        // AdmobAdManager for a new interstitial before the next tap checks for one.
        AdmobAdManager.loadInterstitialAd(this)
    }


}
