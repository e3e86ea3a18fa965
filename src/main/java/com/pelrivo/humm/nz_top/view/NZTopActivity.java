/*
 * Shows the NZ top songs screen. It binds its views, asks the view model to fetch the list and
 * shows a progress bar. Each update from the view model's LiveData then installs a fresh adapter
 * and hides the bar. A null update leaves any list already shown in place. The back button only
 * finishes the screen.
 */
package com.pelrivo.humm.nz_top.view;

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
import com.pelrivo.humm.nz_top.models.NZTopList;
import com.pelrivo.humm.nz_top.viewModel.NZTopViewModel;

import java.util.List;

public class NZTopActivity extends BaseActivity {
    @BindView(R.id.rv_nz)
    RecyclerView rv_nz;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.progress_bar)
    View progress_bar;
    private Unbinder unbinder;
    private NZTopViewModel nzTopViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nztop);
        // Views must be bound before the view model is set up, because the observer writes to
        // rv_nz and progress_bar.
        initViews();
        initViewModel();
    }

    private void initViews() {
        unbinder = ButterKnife.bind(NZTopActivity.this);
        title.setText("NZ TOP 10");
    }
    private void initViewModel() {
        nzTopViewModel = ViewModelProviders.of(this).get(NZTopViewModel.class);
        // The request runs asynchronously, so the bar shown next is still visible when the reply
        // arrives.
        nzTopViewModel.getNZTopList();
        setLoadingIndicator(true);
        nzTopViewModel.listMutableLiveData
                .observe(this, new Observer<List<NZTopList>>() {
                    @Override
                    public void onChanged(List<NZTopList> nzTopLists) {
                        // Null means the request failed or returned no list; in that case the
                        // screen only hides the bar.
                        if (nzTopLists != null) {
                            rv_nz.setLayoutManager(new LinearLayoutManager(NZTopActivity.this, RecyclerView.VERTICAL, false));
                            rv_nz.setHasFixedSize(true);
                            rv_nz.setNestedScrollingEnabled(false);
                            NZTopAdapter nzTopAdapter = new NZTopAdapter(NZTopActivity.this, nzTopLists);
                            rv_nz.setAdapter(nzTopAdapter);
                        }
                        setLoadingIndicator(false);
                    }
                });
    }

    @OnClick(R.id.imgButtonLeft)
    public void onclick(){
        finish();
    }

    public void setLoadingIndicator(boolean active) {

        progress_bar.setVisibility(active ? View.VISIBLE : View.GONE);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is set in initViews during onCreate; unbinding a second time would throw.
        unbinder.unbind();
    }


}
