/*
 * Runs the dashboard home screen: a list of eight tiles and a now-playing bar with play/pause and
 * favourite checkboxes. onCreateView binds the views, builds the interstitial ad and tile adapter,
 * and then subscribes to the view model's live data. Tapping the radio tile asks the view model
 * for high ads. The listHighAds observer then opens AdsSplashActivity, or loads the interstitial,
 * whose close or load failure opens FMHomeActivity. The static SONG_ID is set by the current-song
 * observer and read when the user likes or unlikes.
 */
package com.pelrivo.humm.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.pelrivo.humm.R;
import com.pelrivo.humm.ads.AdsSplashActivity;
import com.pelrivo.humm.auth.login.view.LoginActivity;
import com.pelrivo.humm.classified.view.ClassifiedActivity;
import com.pelrivo.humm.fm_home.models.HighAds;
import com.pelrivo.humm.fm_home.view.FMHomeActivity;
import com.pelrivo.humm.home.model.MobileAppBackground;
import com.pelrivo.humm.home.model.PlayingSong;
import com.pelrivo.humm.home.viewmodel.PlayingSongViewModel;
import com.pelrivo.humm.humm_top.view.HummTopActivity;
import com.pelrivo.humm.podcasts.view.PodcastActivity;
import com.pelrivo.humm.rjs.view.RjsActivity;
import com.pelrivo.humm.room.favsong.FavSongs;
import com.pelrivo.humm.sales.view.SalesActivity;
import com.pelrivo.humm.shows.view.ShowsActivity;
import com.pelrivo.humm.trending.view.TrendingListActivity;
import com.pelrivo.humm.utils.SharedPreferenceManager;
import com.pelrivo.humm.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentNew extends Fragment {
    /**
     * Tag for the Log.d call that logs the size of the current-and-future song list.
     */
    private static final String TAG = "HomeFragmentNew";

    @BindView(R.id.rv_home)
    RecyclerView rv_home;

    @BindView(R.id.progress_bar)
    View progress_bar;

    @BindView(R.id.txtSongName)
    TextView txtSongName;

    @BindView(R.id.txtAlbumName)
    TextView txtAlbumName;

    @BindView(R.id.txtSingerName)
    TextView txtSingerName;

    @BindView(R.id.imgPlayButton)
    CheckBox imgPlayButton;

    @BindView(R.id.imgSongFav)
    CheckBox imgSongFav;

    private Unbinder unbinder;
    View root;

    private HomeLIstAdapter homeLIstAdapter;
    private PlayingSongViewModel playingSongViewModel;
    /**
     * Static, so every instance of this fragment shares it. It stays -1 until a song with status 0
     * arrives, and until then a like or unlike sends -1 to the view model.
     */
    private static int SONG_ID=-1;
    /**
     * Given by the one-argument constructor, and taken from the host again in onCreateView, so a
     * fragment the system recreates through the no-argument constructor has it too.
     */
    private DashboardActivity dashboardActivity;
    private SharedPreferenceManager sharedPreferenceManager;
    /**
     * Starts empty and is replaced, not merged, by each non-null list from getFavSongList. The
     * current-song observer reads it to decide the favourite checkbox.
     */
    private List<FavSongs> favSong = new ArrayList<>();

    /**
     * Created in intiView, but loaded only when the high-ads list comes back empty; see the
     * listHighAds observer.
     */
    InterstitialAd mInterstitialAd;

    AdRequest adRequest;

    public HomeFragmentNew()
    {

    }
    public HomeFragmentNew(DashboardActivity dashboardActivity) {
        this.dashboardActivity = dashboardActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before intiView touches them. intiView must run before
        // initViewModel, because the observers use the adapter, the preference manager and the
        // interstitial it creates.
        root = inflater.inflate(R.layout.fragment_home_fragment_new, container, false);
        unbinder = ButterKnife.bind(this, root);
        // Casts the host, so a host that is not a DashboardActivity throws ClassCastException
        // here.
        dashboardActivity = (DashboardActivity) getActivity();
        intiView();
        initViewModel();



        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the instance ID on every resume. On success the token is stored under
        // "fcm_token" and passed to updateToken; the activity-scoped listener is dropped when the
        // activity stops.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(getActivity(), new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String deviceToken = instanceIdResult.getToken();
                        sharedPreferenceManager.setString("fcm_token", deviceToken);
                        playingSongViewModel.updateToken(deviceToken);
                    }
                });
        // Brings the play checkbox in line with the service; if the host or its service is null,
        // the checkbox keeps whatever state it had.
        if (dashboardActivity != null) {
            if (dashboardActivity.getMusicService() != null) {
                if (dashboardActivity.getMusicService().isPlaying()) {
                    imgPlayButton.setChecked(true);
                } else {
                    imgPlayButton.setChecked(false);
                }
            }

        }

    }

    @Override
    public void onStart() {
        super.onStart();
        if(getContext()!=null) {

        }
    }

    private void intiView() {

        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId(getString(R.string.full_screen));

        adRequest = new AdRequest.Builder().build();
        // After the listener is set, onAdLoaded shows the ad at once, and both a failed load and a
        // closed ad open FMHomeActivity, so the radio flow ends there in either case.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                System.out.println("add_fail : " + i);
                startActivity(new Intent(getContext(), FMHomeActivity.class));
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                startActivity(new Intent(getContext(), FMHomeActivity.class));
            }
        });


        // Created here, before initViewModel, because the current-song observer reads "isLogin"
        // from it.
        sharedPreferenceManager = new SharedPreferenceManager(getContext());
        txtAlbumName.setSelected(true);
        // Hidden until the backgrounds observer receives a non-empty list.
        rv_home.setVisibility(View.GONE);
        rv_home.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rv_home.setHasFixedSize(true);
        rv_home.setNestedScrollingEnabled(false);
        // pos is the adapter position and follows the adapter's title order; for example, 3 is
        // PODCASTS and opens PodcastActivity. Position 0 starts no activity here and waits for the
        // listHighAds observer.
        homeLIstAdapter = new HomeLIstAdapter(getActivity(), new DashboardItemClickListner() {
            @Override
            public void onClick(int pos) {
                switch (pos) {
                    case 0:
                        // Radio tile: if music is playing, go straight to the high-ads check.
                        // Otherwise resume the service first, but only when isPrepared() is false.
                        // Either way the spinner stays up until listHighAds reports.
                        if(getActivity()!=null)
                            if(((DashboardActivity)getActivity()).getMusicService()!=null)
                        if(((DashboardActivity)getActivity()).getMusicService().isPlaying())
                        {
                            playingSongViewModel.getHighAdsList();
                            setLoadingIndicator(true);
                        }
                        else {
                            if (getActivity() != null)
                                if (((DashboardActivity) getActivity()).getMusicService() != null)
                                    if (!((DashboardActivity) getActivity()).getMusicService().isPrepared()) {
                                        ((DashboardActivity) getActivity()).getMusicService().resumeMusic();
                                        playingSongViewModel.getHighAdsList();
                                        setLoadingIndicator(true);
                                    }
                        }
                        break;
                    case 1:
                        startActivity(new Intent(getContext(), TrendingListActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getContext(), RjsActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(getContext(), PodcastActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(getContext(), ClassifiedActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(getContext(), ShowsActivity.class));
                        break;
                    case 6:
                        startActivity(new Intent(getContext(), HummTopActivity.class));
                        break;
                    case 7:
                        startActivity(new Intent(getContext(), SalesActivity.class));
                        break;
                }

            }
        });
        rv_home.setAdapter(homeLIstAdapter);
    }

    private void initViewModel() {
        // ViewModelProviders.of(this) scopes the model to the fragment, not to its view, so it
        // outlives a recreated view.
        playingSongViewModel = ViewModelProviders.of(this).get(PlayingSongViewModel.class);
        // The spinner shown next is hidden by the backgrounds observer once the list arrives.
        playingSongViewModel.getDashBoardList();
        setLoadingIndicator(true);

        // Every observer uses the view lifecycle owner, so a recreated view does not add to the
        // observers of the one before it. A null list keeps the previous favourites.
        playingSongViewModel.getFavSongList().observe(getViewLifecycleOwner(), new Observer<List<FavSongs>>() {
            @Override
            public void onChanged(List<FavSongs> favSongs) {
                if (favSongs != null)
                    favSong = favSongs;
            }
        });

        playingSongViewModel.backgroundMutableLiveData.observe(getViewLifecycleOwner(), new Observer<List<MobileAppBackground>>() {
            @Override
            public void onChanged(List<MobileAppBackground> mobileAppBackgrounds) {
                if (mobileAppBackgrounds != null) {
                    if (mobileAppBackgrounds.size() > 0) {
                        rv_home.setVisibility(View.VISIBLE);
                    }
                    // Copies the list so the removal below does not change the list held by the
                    // live data.
                    List<MobileAppBackground> list = new ArrayList<>();
                    list.addAll(mobileAppBackgrounds);
                    // Drops the entry at index 7 before handing the list to the adapter, so the
                    // backgrounds line up with the adapter's eight positions. A shorter list is
                    // handed on whole.
                    if (list.size() > 7)
                        list.remove(7);
                    homeLIstAdapter.updateBackGround(list);
                }
                // Runs for a null list too, so the spinner never stays up after this observer
                // fires.
                setLoadingIndicator(false);
            }
        });

        playingSongViewModel.getCurrentPlayingLiveData().observe(getViewLifecycleOwner(), new Observer<PlayingSong>() {
            @Override
            public void onChanged(PlayingSong playingSong) {
                if (playingSong != null) {
                    // Only status 0 updates the bar. The album line changes only when the type is
                    // "Song" in any case; for album "A" and artist "B" it reads "A | B", and for
                    // other types it keeps its previous text.
                    if (playingSong.getCurrentStatus() == 0) {
                        txtSongName.setText(Utils.printText(playingSong.getTitle()));
                        if (Utils.printText(playingSong.getType()).equalsIgnoreCase("Song"))
                            txtAlbumName.setText(Utils.printText(playingSong.getAlbumTitle()) + " | " + Utils.printText(playingSong.getArtist()));
                        txtSingerName.setText(Utils.printText(playingSong.getArtist()));
                        SONG_ID = playingSong.getSongId();

                        // The loop clears isfav for each earlier non-matching entry and stops at
                        // the first entry with the same id and getFav() true. With entries 5 and 9
                        // (both favourites) and song 9, i=0 sets false, then i=1 sets true and
                        // breaks. An empty list leaves isfav as it came.
                        if(sharedPreferenceManager.getBoolean("isLogin"))
                        {
                            if(favSong!=null) {
                                if (favSong.size() > 0) {
                                    for (int i = 0; i < favSong.size(); i++) {
                                        if (favSong.get(i).getSongId().equals(playingSong.getSongId()) && favSong.get(i).getFav()) {
                                            playingSong.setIsfav(true);
                                            break;
                                        } else
                                            playingSong.setIsfav(false);
                                    }
                                }
                            }
                            imgSongFav.setChecked(playingSong.isIsfav());
                        }

                        System.out.println("artist_name: " + Utils.printText(playingSong.getAlbumTitle() + Utils.printText(playingSong.getArtist())));
                    }
                }
            }
        });
        playingSongViewModel.getPlayingListLiveData().observe(getViewLifecycleOwner(), new Observer<List<PlayingSong>>() {
            @Override
            public void onChanged(List<PlayingSong> playingSongs) {

            }
        });
        playingSongViewModel.getCurrentAndFutureSongList().observe(getViewLifecycleOwner(), new Observer<List<PlayingSong>>() {
            @Override
            public void onChanged(List<PlayingSong> playingSongs) {
                if (playingSongs != null) {
                    Log.d(TAG, String.valueOf(playingSongs.size()));
                }
            }
        });

        // Expects a non-null list, since size() is called on it. A non-empty list opens
        // AdsSplashActivity; an empty one loads the interstitial, and the ad listener from
        // intiView takes over.
        playingSongViewModel.listHighAds.observe(getViewLifecycleOwner(), new Observer<List<HighAds>>() {
            @Override
            public void onChanged(List<HighAds> highAdsList) {
                setLoadingIndicator(false);
                if(highAdsList.size()>0) {
                    startActivity(new Intent(getContext(), AdsSplashActivity.class));
                }
                else{
                    mInterstitialAd.loadAd(adRequest);
                }
            }
        });

    }

    private void showInterstitial() {
        // Guards show() so it runs only once the ad reports as loaded.
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
    }

    public void setLoadingIndicator(boolean isVisible) {
        progress_bar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the bound fields and clears both click listeners; calling unbind a second time
        // throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Sets the checkbox explicitly to the new state rather than relying on the click's own toggle.
     * Without a service, the checkbox is forced unchecked and a toast is shown.
     */
    @OnClick(R.id.imgPlayButton)
    void pausePlayClick() {
        if (dashboardActivity != null && dashboardActivity.getMusicService() != null) {
            if(dashboardActivity.getMusicService().isPlaying())
            {
                imgPlayButton.setChecked(false);
                dashboardActivity.getMusicService().pauseMusic();
            }
            else
            {
                imgPlayButton.setChecked(true);
                dashboardActivity.getMusicService().resumeMusic();
            }

        } else {
            imgPlayButton.setChecked(false);
            Toast.makeText(getContext(), "Please Wait while we loading", Toast.LENGTH_SHORT).show();
        }

    }
    @OnClick(R.id.imgSongFav)
    void likeUnlikeSong()
    {
        // By the time this handler runs, the click has already toggled the checkbox, so
        // isChecked() is the state the user just chose.
        if(imgSongFav.isChecked())
        {
            likeUnlikeToggle("likeSong");
        }
        else
        {
            likeUnlikeToggle("unLikeSong");
        }
    }

    /**
     * Needs dashboardActivity non-null. A logged-out user gets the checkbox cleared and
     * LoginActivity opened. Otherwise SONG_ID and the action go to likeSong, and a local favourite
     * row is inserted for "likeSong" or deleted for any other action.
     */
    public void likeUnlikeToggle(String action)
    {
        if (!dashboardActivity.prefManager.getBoolean("isLogin")) {
            imgSongFav.setChecked(false);
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
        else
        {
            playingSongViewModel.likeSong(SONG_ID,action);

            FavSongs favSong1 = new FavSongs();
            favSong1.setSongId(SONG_ID);

            if(action.equals("likeSong"))
            {
                favSong1.setFav(true);
                playingSongViewModel.insertFav(favSong1);
            }
            else
            {
                favSong1.setFav(false);
                playingSongViewModel.deleteFav(favSong1);
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(getContext()!=null) {

        }
    }

    /**
     * Lets callers outside the fragment set the play checkbox; it does not touch the music
     * service.
     */
    public void updatePlayPause( boolean isPlaying) {
       if(isPlaying)
       {
           imgPlayButton.setChecked(true);
       }
       else
       {
           imgPlayButton.setChecked(false);
       }
    }

}
