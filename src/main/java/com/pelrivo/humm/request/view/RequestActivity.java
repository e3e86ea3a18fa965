/*
 * Lets the user search for songs and request one. onCreate reads songName, artistName and
 * albumName from the starting intent, binds views and builds the adapter. initViewmodel then
 * starts the search through RandomSongsViewModel and observes two LiveData streams: the result
 * list fills the RecyclerView, and a request reply shows a toast on success. A row's request
 * button sends its song id back to the view model, and the search field in the options menu
 * filters the loaded list by title.
 */
package com.pelrivo.humm.request.view;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrivo.humm.R;
import com.pelrivo.humm.common_models.BaseResponse;
import com.pelrivo.humm.request.model.RandomSongList;
import com.pelrivo.humm.request.viewmodel.RandomSongsViewModel;

import java.util.ArrayList;
import java.util.List;

public class RequestActivity extends AppCompatActivity {
    private ImageView ivBack, imgArrow;
    @BindView(R.id.progress_bar)
    View progress_bar;
    private Unbinder unbinder;
    /**
     * Each is null if the intent lacked that extra; all three are passed unchanged to the view
     * model.
     */
    private String songName, albumName, artistName;
    private TextView txtRequestType;
    private RecyclerView rv_songs;

    private RandomSongsViewModel randomSongsViewModel;
    private RandomSongsAdapter randomSongsAdapter;
    /**
     * A copy of the last non-null result, used only to tell whether any songs have loaded before
     * filtering is allowed.
     */
    private List<RandomSongList> random_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setTitle("Request Song");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        songName = getIntent().getStringExtra("songName");
        artistName = getIntent().getStringExtra("artistName");
        albumName = getIntent().getStringExtra("albumName");

        // getIDS must run before initViewmodel, since it creates the view model and the adapter
        // that the observers use.
        getIDS();
        initViewmodel();

    }

    private void getIDS() {
        unbinder = ButterKnife.bind(this);
        // ViewModelProviders.of(this) returns the same view model across configuration changes, so
        // a rotation keeps its LiveData and results.
        randomSongsViewModel = ViewModelProviders.of(this).get(RandomSongsViewModel.class);

        rv_songs = findViewById(R.id.rv_songs);
        rv_songs.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_songs.setHasFixedSize(true);
        rv_songs.setNestedScrollingEnabled(false);
        // The adapter is created here but only attached to the list when the first non-null result
        // arrives.
        randomSongsAdapter = new RandomSongsAdapter(this, new OnRandmSongClickListener() {
            @Override
            public void onRequest(int songId) {
                randomSongsViewModel.requestSong(songId);
            }
        });

    }

    private void initViewmodel() {
        randomSongsViewModel.getRandomSongsList(songName, albumName, artistName);
        // The indicator is turned on after the search call and turned off in the list observer,
        // even when the result is null.
        setLoadingIndicator(true);
        randomSongsViewModel.listMutableLiveData.observe(this, new Observer<List<RandomSongList>>() {
            @Override
            public void onChanged(@Nullable List<RandomSongList> randomSongLists) {

                if (randomSongLists != null) {
                    random_list = new ArrayList<>();
                    random_list.addAll(randomSongLists);

                    // The adapter receives the observed list itself; random_list is a separate
                    // copy.
                    randomSongsAdapter.setList(randomSongLists);
                    rv_songs.setAdapter(randomSongsAdapter);


                }
                setLoadingIndicator(false);
            }
        });

        randomSongsViewModel.requestMutableLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // Only a message equal to "success", ignoring case, shows the toast; any other
                // reply is silent.
                if (baseResponse.getMessage().equalsIgnoreCase("success")) {
                    Toast.makeText(RequestActivity.this, "Your song request is accepted", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void setLoadingIndicator(boolean active) {
        progress_bar.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_song, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // A maximum width of Integer.MAX_VALUE lets the expanded search view fill the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);

// listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering runs only once a non-empty result has loaded; before that, typing does
                // nothing. Returning false leaves the default handling of the query in place.
                if (random_list != null && random_list.size() != 0) {
                    randomSongsAdapter.filter(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // filter recycler view when text is changed
                if (random_list != null && random_list.size() != 0) {
                    randomSongsAdapter.filter(query);
                }
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar menu items
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow enabled in onCreate arrives as android.R.id.home and acts like the
                // Back button.
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the progress_bar binding; a second unbind would throw.
        unbinder.unbind();
    }
}
