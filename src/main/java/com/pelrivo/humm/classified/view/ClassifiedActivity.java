/*
 * Shows the classified listings screen. onCreate inflates the layout, binds views with
 * ButterKnife, sets the title and back button, then asks ClassifiedViewModel to fetch listings and
 * observes its LiveData. Each non-null list that arrives replaces the RecyclerView adapter, and
 * every emission, null included, hides the progress bar. The Unbinder kept from bind is released
 * in onDestroy.
 */
package com.pelrivo.humm.classified.view;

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
import butterknife.Unbinder;

import com.pelrivo.humm.R;
import com.pelrivo.humm.classified.models.ClassifiedList;
import com.pelrivo.humm.classified.viewmodel.ClassifiedViewModel;

import java.util.List;

public class ClassifiedActivity extends AppCompatActivity {

    @BindView(R.id.rv_classified)
    RecyclerView rv_classified;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.progress_bar)
    View progress_bar;
    @BindView(R.id.imgButtonLeft)
    ImageView imgButtonLeft;

    private ClassifiedViewModel classifiedViewModel;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classified);
        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // initView uses the bound fields, so it must come after.
        unbinder = ButterKnife.bind(this);
        initView();
        initViewModel();
    }

    private void initView() {
        title.setText("Classifieds");
        imgButtonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViewModel() {
        classifiedViewModel = ViewModelProviders.of(this).get(ClassifiedViewModel.class);
        // The request is enqueued before observing, which is fine because LiveData hands its
        // latest value to an observer once it becomes active. On recreation the ViewModel
        // survives, so the observer first gets the cached list and this call issues a fresh
        // request.
        classifiedViewModel.getClassifiedList();
        setLoadingIndicator(true);
        classifiedViewModel.listMutableLiveData.observe(this, new Observer<List<ClassifiedList>>() {
            @Override
            public void onChanged(List<ClassifiedList> lists) {
                // A null list means the request failed, returned an error status or had an empty
                // body; any existing adapter is kept and only the spinner is hidden.
                if (lists != null) {
                    // Layout manager and adapter are rebuilt on every emission; setHasFixedSize
                    // tells RecyclerView that adapter changes do not alter its own size.
                    rv_classified.setLayoutManager(new LinearLayoutManager(ClassifiedActivity.this, LinearLayoutManager.VERTICAL, false));
                    rv_classified.setHasFixedSize(true);
                    rv_classified.setNestedScrollingEnabled(false);
                    ClassifiedAdapter adapter = new ClassifiedAdapter(ClassifiedActivity.this, lists);
                    rv_classified.setAdapter(adapter);
                }
                setLoadingIndicator(false);
            }
        });
    }

    public void setLoadingIndicator(boolean active) {
        progress_bar.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; a second unbind would throw IllegalStateException.
        unbinder.unbind();
    }
}
