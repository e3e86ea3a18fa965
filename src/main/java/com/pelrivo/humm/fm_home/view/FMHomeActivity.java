/*
 * Sets up the player screen, then observes PlayingSongViewModel for the song on air, the medium
 * ads list and the reply to an ad click. The ad panel stays hidden until the first medium ad
 * arrives. Tapping it reports the click through the view model, and the reply, whatever it holds,
 * opens the ad's link. While BaseActivity has the service bound, the play/pause checkbox drives
 * MusicService, and the service's callbacks keep the checkbox and the progress bar in step.
 */
package com.pelrivo.humm.fm_home.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.pelrivo.humm.R;
import com.pelrivo.humm.base.BaseActivity;
import com.pelrivo.humm.fm_home.models.MediumAds;
import com.pelrivo.humm.home.viewmodel.PlayingSongViewModel;
import com.pelrivo.humm.music.service.MusicService;
import com.pelrivo.humm.utils.Utils;

/**
 * The radio player: the song on air, a play/pause control for MusicService, and the first medium
 * ad, whose tap is reported before its link opens.
 */
public class FMHomeActivity extends BaseActivity {

    private TextView txtSongName;
    private TextView txtAlbumName;
    private TextView txtSingerName;
    /**
     * A CheckBox, so checked shows playing and unchecked shows paused.
     */
    private CheckBox imgPlayPauseButton;
    private View progress_bar;
    private View ll_ads;
    private ImageView adsImage;
    private TextView txtAdsName;
    private TextView txtAdsSummary;

    private PlayingSongViewModel playingSongViewModel;
    /**
     * Set only in showAd; both ad handlers read it.
     */
    private MediumAds ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fmhome);
        ((TextView) findViewById(R.id.title)).setText("Radio");
        findViewById(R.id.imgButtonLeft).setOnClickListener(v -> finish());
        txtSongName = findViewById(R.id.txtSongName);
        txtAlbumName = findViewById(R.id.txtAlbumName);
        txtSingerName = findViewById(R.id.txtSingerName);
        imgPlayPauseButton = findViewById(R.id.imgPlayPauseButton);
        progress_bar = findViewById(R.id.progress_bar);
        ll_ads = findViewById(R.id.ll_ads);
        adsImage = findViewById(R.id.adsImage);
        txtAdsName = findViewById(R.id.txtAdsName);
        txtAdsSummary = findViewById(R.id.txtAdsSummary);
        // Hidden at first, so the panel can't be tapped while ad is still null.
        ll_ads.setVisibility(View.GONE);
        imgPlayPauseButton.setOnClickListener(v -> pausePlayClick());
        // Registered before playingSongViewModel is assigned. The lambda reads the field when
        // tapped, and by then onCreate has set it.
        ll_ads.setOnClickListener(v -> playingSongViewModel.clickAd(ad.getAdverId()));

        playingSongViewModel = ViewModelProviders.of(this).get(PlayingSongViewModel.class);
        playingSongViewModel.getCurrentPlayingLiveData().observe(this, playingSong -> {
            // A null song leaves the previous text in place.
            if (playingSong != null) {
                txtSongName.setText(Utils.printText(playingSong.getTitle()));
                // For example, album A by artist B reads "A | B".
                txtAlbumName.setText(Utils.printText(playingSong.getAlbumTitle()) + " | " + Utils.printText(playingSong.getArtist()));
                txtSingerName.setText(Utils.printText(playingSong.getArtist()));
            }
        });
        playingSongViewModel.getMediumAdsList();
        playingSongViewModel.listMediumAds.observe(this, mediumAds -> {
            if (mediumAds != null && !mediumAds.isEmpty()) {
                // Only the first ad is shown; a null or empty list leaves the panel hidden.
                showAd(mediumAds.get(0));
            }
        });
        // The click is reported first; the link opens whatever the report's outcome.
        playingSongViewModel.clickAdEvent.observe(this, baseResponse -> {
            // A null link opens nothing.
            if (ad.getLink() != null) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getLink())));
            }
        });
    }

    private void showAd(MediumAds mediumAds) {
        ad = mediumAds;
        ll_ads.setVisibility(View.VISIBLE);
        // If the photo doesn't decode, the previous image stays.
        Bitmap bitmap = Utils.decodeBase64String(ad.getPhoto());
        if (bitmap != null) {
            adsImage.setImageBitmap(bitmap);
        }
        txtAdsName.setText(Utils.printText(ad.getName()));
        // The summary may hold HTML, so it is parsed instead of shown as raw text.
        txtAdsSummary.setText(Html.fromHtml(Utils.printText(ad.getSummary())));
    }

    private void pausePlayClick() {
        MusicService musicService = getMusicService();
        // A CheckBox toggles itself before this listener runs. Each branch therefore sets the
        // checked state explicitly; with no service (not yet connected, or after onStop) the
        // toggle is undone.
        if (musicService == null) {
            imgPlayPauseButton.setChecked(false);
            Toast.makeText(this, "Please Wait while we loading", Toast.LENGTH_SHORT).show();
        } else if (musicService.isPlaying()) {
            imgPlayPauseButton.setChecked(false);
            musicService.pauseMusic();
        } else {
            imgPlayPauseButton.setChecked(true);
            musicService.resumeMusic();
        }
    }

    @Override
    public void updateProgress(boolean isLoading) {
        // MusicService calls this through the callback that BaseActivity registered.
        progress_bar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updatePlayPause(boolean isPlaying) {
        // Also called when the service connects, with its current state.
        imgPlayPauseButton.setChecked(isPlaying);
    }
}
