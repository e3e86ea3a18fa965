/*
 * Shows the engage list in a fragment: it inflates fragment_engage, binds its views, then asks
 * EngageViewModel for the list and shows a progress view until a result arrives. initViews must
 * run before initViewModel because the observer and setLoadingIndicator use the bound views. A
 * non-empty list gets a fresh vertical LinearLayoutManager and a new EngageAdapter. An empty list
 * hides the RecyclerView and shows a fixed message. A null result changes neither. In every case
 * the progress view is hidden once a value arrives.
 */
package com.pelrivo.humm.engage.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrivo.humm.R;
import com.pelrivo.humm.engage.models.EngageList;
import com.pelrivo.humm.engage.viewmodel.EngageViewModel;

import java.util.List;

public class EngageFragment extends Fragment {
    @BindView(R.id.progress_bar)
    View progress_bar;
    @BindView(R.id.txtNodata)
    TextView txtNodata;
    @BindView(R.id.rv_engage)
    RecyclerView rv_engage;

    View root;
    private Unbinder unbinder;
    private EngageViewModel engageViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_engage, container, false);

        initViews();
        initViewModel();
        return root;
    }

    private void initViews() {
        unbinder = ButterKnife.bind(this, root);
    }

    private void initViewModel() {
        engageViewModel = ViewModelProviders.of(this).get(EngageViewModel.class);
        engageViewModel.getEngageList();
        // The progress view stays visible until the observer receives any value, including the
        // null posted after a failed call.
        setLoadingIndicator(true);

        // Observing with the view as owner ends the observer with the view, so a recreated view
        // does not add to the observers of the one before it.
        engageViewModel.listMutableLiveData.observe(getViewLifecycleOwner(), new Observer<List<EngageList>>() {
            @Override
            public void onChanged(List<EngageList> engageLists) {
                if (engageLists != null) {
                    if (engageLists.size() > 0) {
                        rv_engage.setVisibility(View.VISIBLE);
                        txtNodata.setVisibility(View.GONE);
                        RecyclerView.LayoutManager linearLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager
                                .VERTICAL, false);
                        rv_engage.setLayoutManager(linearLayout);
                        // Declares that item changes do not resize the RecyclerView itself, so it
                        // need not re-measure on them.
                        rv_engage.setHasFixedSize(true);
                        rv_engage.setNestedScrollingEnabled(false);

                        // A new adapter for each result replaces the old rows completely instead
                        // of updating them.
                        EngageAdapter adapter = new EngageAdapter(getActivity(), engageLists);
                        rv_engage.setAdapter(adapter);
                    } else {
                        rv_engage.setVisibility(View.GONE);
                        txtNodata.setVisibility(View.VISIBLE);
                        txtNodata.setText("Exciting contests coming up! Stay tunned & win awesome prizes!");
                    }
                }
                setLoadingIndicator(false);
            }
        });
    }

    public void setLoadingIndicator(boolean active) {
        // GONE rather than INVISIBLE, so the hidden progress view takes no space in the layout.
        progress_bar.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields, so nothing may touch them after this.
        unbinder.unbind();
    }
}
