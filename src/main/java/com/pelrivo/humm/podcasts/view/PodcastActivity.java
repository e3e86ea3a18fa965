/*
 * Shows the podcasts in a vertical list. onCreate asks PodcastViewModel to fetch the list and then
 * observes its LiveData. Each non-null result gets a new PodcastAdapter, and the spinner is hidden
 * whether or not data came.
 */
package com.pelrivo.humm.podcasts.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrivo.humm.R;
import com.pelrivo.humm.base.BaseActivity;
import com.pelrivo.humm.podcasts.viewmodel.PodcastViewModel;

/**
 * Lists the station's podcasts, built like RjsActivity: title, back, spinner and list.
 */
public class PodcastActivity extends BaseActivity {

    private RecyclerView rv_podcasts;
    private View progress_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_podcast);
        ((TextView) findViewById(R.id.title)).setText("Podcasts");
        findViewById(R.id.imgButtonLeft).setOnClickListener(v -> finish());
        progress_bar = findViewById(R.id.progress_bar);
        rv_podcasts = findViewById(R.id.rv_podcasts);
        rv_podcasts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        PodcastViewModel podcastViewModel = ViewModelProviders.of(this).get(PodcastViewModel.class);
        // Runs on every onCreate. After a rotation the retained model still holds the old list,
        // which is shown first and then replaced when the new response arrives.
        podcastViewModel.getPodcastList();
        // Showing the spinner after enqueueing is still in time, because the response comes
        // through the main looper and cannot be handled before onCreate returns.
        setLoadingIndicator(true);
        podcastViewModel.listMutableLiveData.observe(this, podcastLists -> {
            // null stands for an HTTP error, an empty body or a network failure; the screen then
            // keeps the list it had and shows no message.
            if (podcastLists != null) {
                rv_podcasts.setAdapter(new PodcastAdapter(this, podcastLists));
            }
            setLoadingIndicator(false);
        });
    }

    public void setLoadingIndicator(boolean active) {
        progress_bar.setVisibility(active ? View.VISIBLE : View.GONE);
    }
}
