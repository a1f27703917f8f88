// Stand-in for Google Mobile Ads' com.google.android.gms.ads.rewarded.RewardedAd (play-services-ads-lite
// is not served by the registry this build uses). The app only declares a field of this type; ads are
// loaded and shown through the premium helper stand-in.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAd {
}
