/*
 * Screen that lists the user's favourite songs and lets them unlike or re-like a song. onCreate
 * binds the views, builds the adapter and then wires the FavouriteSongViewModel. The first fetch
 * fills the list, or shows the no-data text. Each heart tap sends the like request and also writes
 * the change to the local FavSongs store. A "success" reply to that request starts a new fetch,
 * which rebinds the list.
 */
package com.pelrivo.humm.favouritesongs.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrivo.humm.R;
import com.pelrivo.humm.common_models.BaseResponse;
import com.pelrivo.humm.favouritesongs.models.LikedSong;
import com.pelrivo.humm.favouritesongs.viewmodel.FavouriteSongViewModel;
import com.pelrivo.humm.fm_home.view.OnItemClickListener;
import com.pelrivo.humm.home.model.PlayingSong;
import com.pelrivo.humm.room.favsong.FavSongs;

import java.util.List;

public class FavouriteSongsActivity extends AppCompatActivity {

    @BindView(R.id.rl_fav_songs)
    RecyclerView rl_fav_songs;
    @BindView(R.id.progress_bar)
    View progress_bar;
    @BindView(R.id.txtNodata)
    TextView txtNodata;
    @BindView(R.id.title)
    TextView title;
    private FavSongsAdapter favSongsAdapter;
    private FavouriteSongViewModel favouriteSongViewModel;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_songs);
        // The Unbinder is kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this);
        initView();
        initViewModel();
    }

    private void initView() {
        title.setText("Favourite Songs");
        rl_fav_songs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rl_fav_songs.setHasFixedSize(true);
        rl_fav_songs.setNestedScrollingEnabled(false);
        // The listener uses favouriteSongViewModel, which is only assigned later in initViewModel,
        // and is safe only because taps cannot occur before onCreate returns.
        favSongsAdapter = new FavSongsAdapter(this, new OnItemClickListener() {
            @Override
            public void onFavUnFav(int id, String type) {
                setLoadingIndicator(true);
                // The loading bar stays up until favMutableLiveData reports the result of this
                // request.
                favouriteSongViewModel.likeSong(id, type);

                FavSongs favSongs = new FavSongs();
                favSongs.setSongId(id);
                // "likeSong" inserts a FavSongs row with fav true; any other type deletes the row
                // for that song id.
                if (type.equals("likeSong")) {
                    favSongs.setFav(true);
                    favouriteSongViewModel.insertFav(favSongs);
                } else {
                    favSongs.setFav(false);
                    favouriteSongViewModel.deleteFav(favSongs);
                }
            }

            @Override
            public void onMenu(int position, ImageView v, PlayingSong playingSong) {

            }
        });
    }

    private void initViewModel() {
        favouriteSongViewModel = ViewModelProviders.of(this).get(FavouriteSongViewModel.class);
        // The fetch starts before the observer is attached; LiveData gives a new observer the
        // latest value, so a quick result is not lost.
        favouriteSongViewModel.getFavSongList();
        setLoadingIndicator(true);
        favouriteSongViewModel.listMutableLiveData.observe(this, new Observer<List<LikedSong>>() {
            @Override
            public void onChanged(List<LikedSong> likedSongs) {
                // A null list and an empty list both hide the RecyclerView and show the no-data
                // text.
                if (likedSongs != null) {
                    if (likedSongs.size() > 0) {
                        rl_fav_songs.setVisibility(View.VISIBLE);
                        txtNodata.setVisibility(View.GONE);
                        favSongsAdapter.setList(likedSongs);
                        // Setting the adapter again after each fetch makes the RecyclerView rebind
                        // every row from the new list.
                        rl_fav_songs.setAdapter(favSongsAdapter);
                    } else {
                        rl_fav_songs.setVisibility(View.GONE);
                        txtNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    rl_fav_songs.setVisibility(View.GONE);
                    txtNodata.setVisibility(View.VISIBLE);
                }
                setLoadingIndicator(false);
            }
        });

        favouriteSongViewModel.favMutableLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                setLoadingIndicator(false);
                // Only a "success" message starts a reload of the list; any other message just
                // hides the loading bar.
                if (baseResponse.getMessage().equalsIgnoreCase("success")) {
                    setLoadingIndicator(true);
                    favouriteSongViewModel.getFavSongList();
                }
            }
        });
    }

    @OnClick(R.id.imgButtonLeft)
    public void onclick() {
        finish();
    }

    public void setLoadingIndicator(boolean active) {
        progress_bar.setVisibility(active ? View.VISIBLE : View.GONE);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
