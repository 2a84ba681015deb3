/*
 * Opens every content provider the manifest declares, as process start would, then builds the
 * launcher's activity and prints its title and visible texts. open() builds the activity for an
 * intent, idles the main looper and prints; printTexts walks the view tree depth first. The city
 * property, if given, must be a card's id name, and clicking that card must start an activity.
 */
package com.pelnotro

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README), not a test: Robolectric plays the phone. It starts the app as the
 * launcher does and prints what the screen shows; with -Dcity=<card id> it then taps that card and
 * prints the screen that the tap opened.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // A device creates the manifest's providers when the process starts; Robolectric does not.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            ?.forEach { app.contentResolver.acquireContentProviderClient(it.authority)!!.close() }
        val home = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Without the property, only the home screen is printed.
        val city = System.getProperty("city") ?: return
        val id = home.resources.getIdentifier(city, "id", home.packageName)
        // getIdentifier gives 0 for an unknown name.
        require(id != 0) { "no card $city" }
        home.findViewById<View>(id).performClick()
        open(shadowOf(home).nextStartedActivity ?: error("the tap on $city opened no screen"))
    }

    private fun open(intent: android.content.Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Lets work posted during setup run before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        println("== " + ((activity as? AppCompatActivity)?.supportActionBar?.title ?: activity.title))
        printTexts(activity.findViewById(android.R.id.content))
        return activity
    }

    private fun printTexts(view: View) {
        // isShown is false if the view or any of its ancestors is hidden, so hidden subtrees are
        // skipped whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
