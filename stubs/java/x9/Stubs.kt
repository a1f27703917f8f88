// Stand-in for x9.d_2, the premium helper's facade that PhUtils calls (closed, not served), with its ads part
// a_2 and utils part b_2.
//  - Purchase: none, ever (e() is false; the premium offering starts nothing). Only test code may change it,
//    through PremiumHelper.activePurchaseForTests.
//  - Remote config: b().i(key, default) answers the Java system property "ph.config.<key>" if set, else the
//    default the caller gives; e.g. -Dph.config.base_assets_url=http://127.0.0.1:8080/ or, in a test,
//    System.setProperty("ph.config.base_assets_url", url).
//  - Interstitials show nothing and report dismissed; a rewarded ad loads (onAdLoaded, posted to the main
//    looper) and, when shown, reports a reward of 1, then dismissed.
//  - Rate, share, support e-mail, privacy policy and terms start their intents (ACTION_VIEW / ACTION_SEND /
//    ACTION_SENDTO) from the activity.
//  - Consent is not needed; happy moments, app-start and back-press handling do nothing.
package x9

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.telriro.premiumhelper.PremiumHelper
import timber.log.Timber

object d_2 {
    /** Prefix of the system properties that answer remote-config keys. */
    const val CONFIG_PROPERTY_PREFIX = "ph.config."

    fun b() = RemoteConfig

    object RemoteConfig {
        fun i(key: String, defaultValue: String): String =
            System.getProperty(CONFIG_PROPERTY_PREFIX + key) ?: defaultValue
    }

    /** Has active purchase. */
    fun e(): Boolean = PremiumHelper.a().m0().value

    /** Ignore next app start: there are no app-open ads. */
    fun f() {}

    /** Happy moment: nothing to show. */
    fun h(activity: AppCompatActivity, adIndex: Int, titleRes: Int) {}

    /** Happy moment on the next activity: nothing to show. */
    fun j(activity: AppCompatActivity, titleRes: Int) {}

    /** Back press on the main activity: not handled here. */
    fun i(activity: Activity): Boolean = false

    /** Premium offering: starts nothing, grants nothing. */
    fun l(activity: Activity, source: String) {
        Timber.d("Premium offering (%s): no purchase in this build", source)
    }

    /** Privacy policy. */
    fun m(activity: Activity) = view(activity, PremiumHelper.a().configuration?.privacyUrl)

    /** Rate dialog: opens the app's store page. */
    fun o(fm: FragmentManager) {
        val context: Context = fm.fragments.firstNotNullOfOrNull { it.activity }
            ?: PremiumHelper.a().currentActivity
            ?: PremiumHelper.a().application
            ?: return
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
    }

    /** Terms and conditions. */
    fun p(activity: AppCompatActivity) = view(activity, PremiumHelper.a().configuration?.termsUrl)

    /** Consent. */
    fun d() = Consent

    object Consent {
        /** Consent is not needed: shows nothing. */
        fun b(context: Context) {}
    }

    object a_2 {
        /** Loads a rewarded ad: it always loads. */
        fun a(activity: Activity, listener: q9.l_2) {
            Handler(Looper.getMainLooper()).post { listener.onAdLoaded() }
        }

        /** Interstitial: shows nothing, reports dismissed. */
        fun b(activity: Activity, listener: q9.s_2?) {
            listener?.onAdDismissedFullScreenContent()
        }

        /** Interstitial on the next activity: shows nothing. */
        fun c(activity: Activity) {}

        /** Shows the rewarded ad: reports the reward earned, then dismissed. */
        fun d(activity: Activity, rewardedAdCallback: q9.u_2, listener: q9.s_2?) {
            rewardedAdCallback.onUserEarnedReward(1)
            listener?.onAdDismissedFullScreenContent()
        }
    }

    object b_2 {
        /** Support e-mail (the VIP address when a purchase is active). */
        fun a(activity: Activity, email: String, emailVip: String) {
            val to = if (e()) emailVip else email
            start(activity, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$to"))
                .putExtra(Intent.EXTRA_EMAIL, arrayOf(to)))
        }

        /** Shares the app's store link. */
        fun b(activity: Activity) {
            start(activity, Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(
                Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.packageName))
        }
    }

    private fun view(activity: Activity, url: String?) {
        if (url.isNullOrBlank()) return Timber.w("No link configured")
        start(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No activity for %s", intent.action)
        }
    }
}
