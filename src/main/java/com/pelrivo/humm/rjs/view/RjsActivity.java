/*
 * Screen that lists radio jockeys. onCreate inflates the layout, binds the views and then sets up
 * RjsViewModel. The view model's fetch fills listMutableLiveData, which this activity observes to
 * attach an RjsAdapter and hide the progress bar. The ButterKnife unbinder taken in initViews is
 * released in onDestroy.
 */
package com.pelrivo.humm.rjs.view;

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
import com.pelrivo.humm.rjs.models.Rjlist;
import com.pelrivo.humm.rjs.viewmodel.RjsViewModel;

import java.util.List;

public class RjsActivity extends BaseActivity {

    @BindView(R.id.rv_rjs)
    RecyclerView rv_rjs;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.progress_bar)
    View progress_bar;

    private RjsViewModel rjsViewModel;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rjs);
        initViews();
        initViewModel();
    }

    private void initViews() {
        // Must run before any use of title, rv_rjs or progress_bar, since those fields are
        // assigned by this bind.
        unbinder = ButterKnife.bind(this);
        title.setText("Radio Jockeys");

    }

    private void initViewModel() {

        rjsViewModel = ViewModelProviders.of(this).get(RjsViewModel.class);

        // The fetch starts before the observer is attached. This works because LiveData hands its
        // current value to a new observer, and the callback sets it on the main thread afterwards.
        rjsViewModel.getRjList();

        setLoadingIndicator(true);

        rjsViewModel.listMutableLiveData.observe(this, new Observer<List<Rjlist>>() {
            @Override
            public void onChanged(List<Rjlist> rjlists) {

                // A null list means the fetch failed, so the list stays empty but the indicator is
                // still hidden below.
                if (rjlists != null) {

                    rv_rjs.setLayoutManager(new LinearLayoutManager(RjsActivity.this, LinearLayoutManager.VERTICAL, false));
                    rv_rjs.setHasFixedSize(true);
                    rv_rjs.setNestedScrollingEnabled(false);

                    // A new adapter is created on each emission, replacing the previous one.
                    RjsAdapter rjsAdapter = new RjsAdapter(RjsActivity.this, rjlists);
                    rv_rjs.setAdapter(rjsAdapter);

                }

                setLoadingIndicator(false);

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
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view references bound in initViews. This assumes onCreate completed,
        // because unbinder is set there.
        unbinder.unbind();
    }

}
