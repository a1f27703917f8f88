package pl.weldevo.core.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

object Utils {
    /**
     * Opens the store page of packageName in the store app, or in the browser when no store app
     * is installed. A null activity does nothing.
     */
    fun openMarketLink(activity: Activity?, packageName: String) {
        try {
            activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            openLink(activity, "https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    /**
     * Opens url in the app that views it. Nothing happens when no app can, or when activity is
     * null.
     */
    fun openLink(activity: Activity?, url: String) {
        try {
            activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
        }
    }
}
