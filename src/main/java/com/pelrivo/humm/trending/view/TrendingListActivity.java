/*
 * Screen listing trending articles. onCreate binds views, configures the RecyclerView, then asks
 * TrendingViewModel to load data and observes its LiveData. When a response arrives, the featured
 * article and the regular articles are copied into one list, featured first, and handed to a fresh
 * TrendingListAdapter. Row menu taps come back through OnTrendingClickListener and open a popup
 * that shares the article's title as plain text. The progress bar is shown when loading starts and
 * hidden after every emission, including a null one.
 */
package com.pelrivo.humm.trending.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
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
import com.pelrivo.humm.trending.models.TrendingList;
import com.pelrivo.humm.trending.models.TrendingResponse;
import com.pelrivo.humm.trending.viewmodel.TrendingViewModel;

import java.util.ArrayList;
import java.util.List;

public class TrendingListActivity extends AppCompatActivity {
    @BindView(R.id.rv_trending)
    RecyclerView rv_trending;
    TrendingViewModel trendingViewModel;
    @BindView(R.id.progress_bar)
    View progress_bar;
    @BindView(R.id.title)
    TextView title;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tranding_list);
        // Must run after setContentView so the bound fields exist before initView touches them.
        unbinder = ButterKnife.bind(this);
        initView();
        // initView runs first so the RecyclerView has its layout manager before any adapter is
        // attached from the observer.
        initViewModel();
    }

    private void initView() {
        title.setText("Trending");
        rv_trending.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Tells RecyclerView that content changes do not resize the list itself, so it skips
        // relayout of the parent.
        rv_trending.setHasFixedSize(true);
        // Lets the list scroll together with an enclosing scrolling parent instead of scrolling on
        // its own.
        rv_trending.setNestedScrollingEnabled(false);
    }

    private void initViewModel() {
        trendingViewModel = ViewModelProviders.of(this).get(TrendingViewModel.class);
        // The load starts before the observer is registered. LiveData still delivers the latest
        // value to a newly added observer, so a fast result is not lost.
        trendingViewModel.getTrendingList();
        setLoadingIndicator(true);
        trendingViewModel.listMutableLiveData.observe(this, new Observer<TrendingResponse>() {
            @Override
            public void onChanged(TrendingResponse trendingResponse) {
                // A null response leaves the current adapter untouched; only the spinner is
                // hidden.
                if (trendingResponse != null) {
                    List<TrendingList> trendingLists = new ArrayList<>();
                    TrendingList trendingList;
                    // The featured article, when present, has its fields copied into a new object
                    // so the list holds independent items.
                    if (trendingResponse.getFirstarticle() != null) {
                        trendingList = new TrendingList();
                        trendingList.setArticleId(trendingResponse.getFirstarticle().getArticleId());
                        trendingList.setDescription(trendingResponse.getFirstarticle().getDescription());
                        trendingList.setName(trendingResponse.getFirstarticle().getName());
                        trendingList.setPhoto(trendingResponse.getFirstarticle().getPhoto());
                        trendingList.setSummary(trendingResponse.getFirstarticle().getSummary());
                        trendingList.setTrandrank(trendingResponse.getFirstarticle().getTrandrank());
                        trendingLists.add(trendingList);
                    }
                    // Example: one featured article plus an articlelist of 3 gives 4 rows, with
                    // the featured one at position 0 and the rest in server order. A missing
                    // articlelist adds none.
                    for (int i = 0; trendingResponse.getArticlelist() != null && i < trendingResponse.getArticlelist().size(); i++) {
                         trendingList = new TrendingList();
                        trendingList.setArticleId(trendingResponse.getArticlelist().get(i).getArticleId());
                        trendingList.setDescription(trendingResponse.getArticlelist().get(i).getDescription());
                        trendingList.setName(trendingResponse.getArticlelist().get(i).getName());
                        trendingList.setPhoto(trendingResponse.getArticlelist().get(i).getPhoto());
                        trendingList.setSummary(trendingResponse.getArticlelist().get(i).getSummary());
                        trendingList.setTrandrank(trendingResponse.getArticlelist().get(i).getTrandrank());
                        trendingLists.add(trendingList);
                    }
                    // A new adapter is built on every emission, replacing the previous one rather
                    // than updating it.
                    final TrendingListAdapter trendingListAdapter = new TrendingListAdapter(TrendingListActivity.this, new OnTrendingClickListener() {
                        @Override
                        public void onMenu(ImageView imgMenu, TrendingList trendingList) {
                            openMenuDialog(imgMenu,trendingList);
                        }
                    });

                    trendingListAdapter.setList(trendingLists);
                    rv_trending.setAdapter(trendingListAdapter);
                }
                setLoadingIndicator(false);
            }
        });
    }
    /**
     * The popup is anchored to the tapped row's menu icon, and trendingList is the row's item
     * captured at tap time.
     */
    private void openMenuDialog(ImageView imgMenu,final TrendingList trendingList) {
        PopupMenu popupMenu = new PopupMenu(TrendingListActivity.this, imgMenu);
        popupMenu.getMenuInflater().inflate(R.menu.popup_songs, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // any menu item shares the article
                    String articleTitle= Html.fromHtml(trendingList.getName()).toString().trim();
                    Intent txtIntent = new Intent();
                    // An ACTION_SEND intent with a text/plain type lets the system offer any app
                    // that accepts shared text.
                    txtIntent.setAction(Intent.ACTION_SEND);
                    txtIntent.putExtra(Intent.EXTRA_TEXT,   "Read article " + "\"" + articleTitle + "\"" + " on Example Radio.\n" +
                                    "Tune in now https://play.google.com/store/apps/details?id=com.pelrivo.humm");        txtIntent.setType("text/plain");
                    startActivity(txtIntent);

                // Returning true marks the click as handled.
                return true;
            }
        });
        popupMenu.show();
    }
    @OnClick(R.id.imgButtonLeft)
    public void onclick() {
        finish();
    }

    public void setLoadingIndicator(boolean active) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        progress_bar.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bound views and the back button listener after the activity is torn down.
        unbinder.unbind();
    }
}
