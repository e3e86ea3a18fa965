/*
 * Shows the top-songs list. onCreate inflates the layout and binds the views with ButterKnife,
 * then gets HummTopViewModel, starts its fetch and observes listMutableLiveData. Each emission
 * with a non-null list installs a new vertical adapter on the RecyclerView, and every emission,
 * null or not, hides the progress bar. The back button finishes the activity, and onDestroy
 * releases the view bindings.
 */
package com.pelrivo.humm.humm_top.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrivo.humm.R;
import com.pelrivo.humm.base.BaseActivity;
import com.pelrivo.humm.humm_top.model.HummTopList;
import com.pelrivo.humm.humm_top.viewmodel.HummTopViewModel;

import java.util.List;

public class HummTopActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_humm)
    RecyclerView rv_humm;

    @BindView(R.id.progress_bar)
    View progress_bar;
    private Unbinder unbinder;


    private HummTopViewModel hummTopViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_humm_top);

        // initViews must run first, because it binds the views that the observer in initViewModel
        // and setLoadingIndicator use.
        initViews();
        initViewModel();

    }

    private void initViews() {
        unbinder = ButterKnife.bind(this);
        title.setText("STATION TOP 10");
    }

    private void initViewModel() {
        hummTopViewModel = ViewModelProviders.of(this).get(HummTopViewModel.class);
        // The fetch starts before the observer is attached. LiveData still delivers its latest
        // value to a newly started observer, so a fast reply is not lost.
        hummTopViewModel.getHummTopList();
        setLoadingIndicator(true);
        hummTopViewModel.listMutableLiveData.observe(this, new Observer<List<HummTopList>>() {
            @Override
            public void onChanged(List<HummTopList> hummTopLists) {
                // A null list leaves any earlier adapter in place, but the spinner still stops
                // below.
                if (hummTopLists != null) {
                    rv_humm.setLayoutManager(new LinearLayoutManager(HummTopActivity.this, RecyclerView.VERTICAL, false));
                    rv_humm.setHasFixedSize(true);
                    rv_humm.setNestedScrollingEnabled(false);
                    HummTopAdapter hummTopAdapter = new HummTopAdapter(HummTopActivity.this, hummTopLists);
                    rv_humm.setAdapter(hummTopAdapter);
                }
                setLoadingIndicator(false);
            }
        });
    }

    @OnClick(R.id.imgButtonLeft)
    public void onclick() {
        finish();
    }


    public void setLoadingIndicator(final boolean active) {
        progress_bar.setVisibility(active ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and the back-button listener so they no longer point at
        // this finished activity.
        unbinder.unbind();
    }
}
