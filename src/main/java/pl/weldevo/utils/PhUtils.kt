package pl.weldevo.utils

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.telriro.ads.config.AdManagerConfiguration
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration


import ka.i_2
import ka.l_2

import kotlinx.coroutines.flow.Flow

import pl.weldevo.R
import pl.weldevo.ui.mainactivity.MainActivity

import q9.s_2
import q9.u_2
import timber.log.Timber

import x9.d_2

import z9.b_2

object PhUtils {

    /**
     * Ad unit IDs come from string resources, so each build can supply its own values without code
     * changes.
     */
    private fun getAdMobConfig(context: Context): AdManagerConfiguration =
        AdManagerConfiguration.Builder()
            .bannerAd(context.getString(R.string.ph_banner_ad_id))
            .interstitialAd(context.getString(R.string.ph_interstitial_ad_id))
            .rewardedAd(context.getString(R.string.ph_rewarded_ad_id))
            .nativeAd(context.getString(R.string.ph_native_ad_id))
            .exitBannerAd(context.getString(R.string.ph_exit_banner_ad_id))
            .exitNativeAd(context.getString(R.string.ph_exit_native_ad_id))
            .build()

    //region RATE CONFIGURATION
    private fun getRateConfig(context: Context): i_2 =
        i_2.a_2()
            .d(b_2.f_2.STARS)
            .b(l_2.b_2.VALIDATE_INTENT)
            .c(
                i_2.b_2.a_2()
                    .b(R.color.ph_cta_color)
                    .a()
            )
            .e(3)
            .f(context.getString(R.string.ph_support_email))
            .g(context.getString(R.string.ph_support_email_vip))
            .a()
    //endregion

    /**
     * Retrieves remote config parameter value.
     */
    fun getConfigValue(key: String, defaultValue: String): String =
        d_2.b().i(key, defaultValue)

    /**
     * This method can be used to check user subscription status.
     * @return true in case user has active in-app purchases, otherwise false
     */
    fun hasActivePurchase(): Boolean =
        d_2.e()


    /**
     * Reactive extension for hasActivePurchase() method.
     */
    fun hasActivePurchaseRx(): Flow<Boolean> =
        hf.d_2.b(PremiumHelper.z.a().m0())


    /**
     * Tells whether consent (user-agreement) has been given.
     */
    fun hasConsent(): Boolean =
        PremiumHelper.z.a().f0()


    /**
     * Ignores the next app start.
     */
    fun ignoreNextAppStart() =
        d_2.f()

    /**
     * Most settings come from the given application's resources: the main SKU, the premium and
     * relaunch layouts, the ad IDs, and the terms and privacy links. The rate config and
     * ConstFlavours.NOADS are passed in as well.
     */
    fun initialize(application: Application) = PremiumHelper.z.b(
        application, PremiumHelperConfiguration.a_2(false)
            .e(MainActivity::class.java)
            .d(application.getString(R.string.ph_main_sku))
            .r(R.layout.activity_start_like_pro_x_to_close)
            .j(R.layout.activity_relaunch_premium)
            .i(R.layout.activity_relaunch_premium_one_time)
            .h(getRateConfig(application))
            .p(ConstFlavours.NOADS)
            .a(getAdMobConfig(application))
            .f(true)
            .o(30L)
            .t(false)
            .m(120L)
            .q(false)
            .s(application.getString(R.string.ph_terms_link))
            .g(application.getString(R.string.ph_privacy_policy_link))
            .c()
    )


    /**
     * Loads Rewarded Ad and delivers status to given listener.
     */
    fun loadRewardedAd(activity: Activity, phAdListener: q9.l_2) =
        d_2.a_2.a(activity, phAdListener)

    /**
     * Handles the back button press on main activity.
     */
    fun onMainActivityBackPressed(activity: Activity): Boolean =
        d_2.i(activity)


    /**
     * Maybe show user "Rate us, please" dialog, use this call to let us know about your [AppCompatActivity]
     * @param appCompatActivity [AppCompatActivity] instance from which a maybe show "rate us" dialog will
     */
    fun onHappyMoment(appCompatActivity: AppCompatActivity, happyMomentTitleRes: Int = 500) {
        Timber.d("onHappyMoment: Activity=%s", appCompatActivity.javaClass.simpleName)
        // The -1 and the title resource are passed through unchanged; the default title is 500.
        d_2.h(appCompatActivity, -1, happyMomentTitleRes)
    }

    /**
     * Opens an email to the support.
     */
    fun sendEmail(activity: Activity) =
        d_2.b_2.a(
            activity,
            activity.getString(R.string.ph_support_email),
            activity.getString(R.string.ph_support_email_vip)
        )
    /**
     * No logic of its own; the context is passed straight through.
     */
    fun showGdprConsent(context: Context) =
        d_2.d().b(context)

    /**
     * Same as [.onHappyMoment] but on the next [Activity].
     * @see .onHappyMoment
     * @param appCompatActivity current [AppCompatActivity]
     */
    fun showHappyMomentOnNextActivity(appCompatActivity: AppCompatActivity, happyMomentTitleRes: Int = 500) =
        d_2.j(appCompatActivity, happyMomentTitleRes)

    /**
     * This method triggers loading and showing interstitial ad.
     */
    fun showInterstitialAd(activity: Activity) {
        Timber.d("InterstitialAd: showInterstitialAd(): Activity=%s", activity.javaClass.simpleName)
        // Skips the ad completely while hasActivePurchase() is true. The check runs on every call,
        // so a purchase takes effect straight away.
        if (!hasActivePurchase()) d_2.a_2.b(activity, null)
    }

    /**
     * This method triggers loading and showing interstitial ad on next [AppCompatActivity].
     */
    fun showInterstitialAdOnNextActivity(activity: Activity) {
        Timber.d(
            "InterstitialAd: showInterstitialAdOnNextActivity(): Activity=%s",
            activity.javaClass.simpleName
        )
        // The same purchase guard as showInterstitialAd.
        if (!hasActivePurchase()) d_2.a_2.c(activity)
    }


    /**
     * Shows premium offers.
     * @param activity [Activity] instance from which premium offers have to be shown
     * @param source "from" value used for the campaign
     */
    fun showPremiumOffering(activity: Activity, source: String = "") =
        d_2.l(activity, source)

    /**
     * Shows application privacy policy.
     */
    fun showPrivacyPolicy(activity: Activity) =
        d_2.m(activity)

    /**
     * Shows app rate dialog
     */
    fun showRateDialog(fm: FragmentManager) =
        d_2.o(fm)


    /**
     * Shows rewarded ad
     */
    fun showRewardedAd(activity: Activity, rewardedAdCallback: u_2, listener: s_2?) =
        d_2.a_2.d(activity, rewardedAdCallback, listener)


    /**
     * Opens a dialog with terms and conditions.
     */
    fun showTermsAndConditions(appCompatActivity: AppCompatActivity) =
        d_2.p(appCompatActivity)

    /**
     * Shares the application.
     */
    fun shareMyApp(activity: Activity) =
        d_2.b_2.b(activity)
}
