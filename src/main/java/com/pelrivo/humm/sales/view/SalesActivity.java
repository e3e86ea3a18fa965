/*
 * Shows the sales list. onCreate binds the views, gets the SalesViewModel, starts its request and
 * shows the progress bar. When the view model's LiveData emits, a non-null list gets a fresh
 * SalesAdapter on the RecyclerView, and the progress bar hides in every case, so a failed load
 * leaves the list empty with no message. The header's left button finishes the activity, and the
 * enquiry button opens the dialer with a fixed number.
 */
package com.pelrivo.humm.sales.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.pelrivo.humm.sales.models.Saleslist;
import com.pelrivo.humm.sales.viewModel.SalesViewModel;

import java.util.List;

public class SalesActivity extends AppCompatActivity {

    @BindView(R.id.progress_bar)
    View progress_bar;
    @BindView(R.id.rv_sales)
    RecyclerView rv_sales;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btnEnquiry)
    TextView btnEnquiry;
    private SalesViewModel salesViewModel;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales);
        initViews();
        initViewModel();

    }

    private void initViews() {
        // Binding must happen before any view field is used; the returned Unbinder is kept for
        // onDestroy.
        unbinder = ButterKnife.bind(SalesActivity.this);
        title.setText("Sales");

        btnEnquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only fills in the dialer and places no call, so no call permission
                // is needed.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "0900000000"));
                startActivity(callIntent);
            }
        });

    }

    private void initViewModel() {
        // The provider returns the same view model across configuration changes, so a rotation
        // reuses it but the next line still sends a new request.
        salesViewModel = ViewModelProviders.of(SalesActivity.this).get(SalesViewModel.class);
        salesViewModel.getSaleList();
        setLoadingIndicator(true);
        final Observer<List<Saleslist>> salesObserver = new Observer<List<Saleslist>>() {
            @Override
            public void onChanged(@Nullable final List<Saleslist> saleslists) {
                if (saleslists != null) {
                    // The layout manager and adapter are set again on each emission, so a list of
                    // any size, including zero, replaces what was shown before.
                    rv_sales.setLayoutManager(new LinearLayoutManager(SalesActivity.this, RecyclerView.VERTICAL, false));
                    rv_sales.setHasFixedSize(true);
                    rv_sales.setNestedScrollingEnabled(false);
                    SalesAdapter ra = new SalesAdapter(SalesActivity.this, saleslists);
                    rv_sales.setAdapter(ra);
                }
                setLoadingIndicator(false);
            }
        };
        // With the activity as owner, values arrive only while it is started and the observer is
        // dropped on destroy; a value set before this call is still delivered when observing
        // starts.
        salesViewModel.listMutableLiveData.observe(this, salesObserver);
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
        // Nulls the bound view fields and removes the left button's click listener.
        unbinder.unbind();
    }
}
