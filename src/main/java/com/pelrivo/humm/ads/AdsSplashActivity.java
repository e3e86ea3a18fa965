/*
 * Asks PlayingSongViewModel for the high-priority ads, shows the first one, then opens
 * FMHomeActivity and finishes after SHOW_MILLIS. If the list arrives null or empty, the player
 * opens at once. The delayed open is posted to a main-thread Handler, and onDestroy cancels it.
 */
package com.pelrivo.humm.ads;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.pelrivo.humm.R;
import com.pelrivo.humm.base.BaseActivity;
import com.pelrivo.humm.fm_home.models.HighAds;
import com.pelrivo.humm.fm_home.view.FMHomeActivity;
import com.pelrivo.humm.home.viewmodel.PlayingSongViewModel;
import com.pelrivo.humm.utils.Utils;

/**
 * Shows the first high ad for a few seconds before the radio player opens.
 */
public class AdsSplashActivity extends BaseActivity {

    /**
     * 3000 ms is 3 seconds on screen before the player opens.
     */
    private static final long SHOW_MILLIS = 3000;

    /**
     * Uses the main looper so openPlayer runs on the UI thread, which startActivity and finish
     * need.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Kept as one field so the same Runnable can be posted and then removed in onDestroy.
     */
    private final Runnable openPlayer = () -> {
        startActivity(new Intent(this, FMHomeActivity.class));
        finish();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads_splash);
        PlayingSongViewModel playingSongViewModel = ViewModelProviders.of(this).get(PlayingSongViewModel.class);
        playingSongViewModel.getHighAdsList();
        playingSongViewModel.listHighAds.observe(this, highAds -> {
            // A null list or an empty list both skip the ad.
            if (highAds != null && !highAds.isEmpty()) {
                showAd(highAds.get(0));
                handler.postDelayed(openPlayer, SHOW_MILLIS);
            } else {
                // Runs at once instead of being posted, so no callback is left pending.
                openPlayer.run();
            }
        });
    }

    private void showAd(HighAds ad) {
        // If the photo doesn't decode, the layout's own image stays.
        Bitmap bitmap = Utils.decodeBase64String(ad.getPhoto());
        if (bitmap != null) {
            ((ImageView) findViewById(R.id.adsImage)).setImageBitmap(bitmap);
        }
        ((TextView) findViewById(R.id.txtAdsName)).setText(Utils.printText(ad.getName()));
        ((TextView) findViewById(R.id.txtAdsSummary)).setText(Html.fromHtml(Utils.printText(ad.getSummary())));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending open from starting the player after this screen has been destroyed, for
        // example when Back is pressed during the wait.
        handler.removeCallbacks(openPlayer);
    }
}
