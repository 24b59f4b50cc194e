package app.ads.promo.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.stream.studio.sound.decible.R;

/**
 * The banner, and the store links of the "More Apps" and "Rate Us" entries.
 */
public final class AdsHelper {

    public static void loadBannerAd(Context context, LinearLayout container) {
        AdView adView = new AdView(context, context.getString(R.string.FbBannerID));
        container.addView(adView);
        adView.loadAd();
    }

    /**
     * The store's listing of the developer's apps.
     */
    public static void openMoreApps(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Stream+Studio")));
    }

    /**
     * The store page of this app.
     */
    public static void rateApp(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }
}
