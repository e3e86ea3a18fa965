/*
 * Inflates the wall layout, binds its list view through ButterKnife, and gives the list a
 * WallListAdapter with a null list and a vertical linear layout. The Unbinder is cleared in
 * onDestroy.
 */
package com.pelrivo.humm.profile.wall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrivo.humm.R;

public class WallFragment extends Fragment {

    private Unbinder unbinder;

    @BindView(R.id.recycleWallList)
    RecyclerView recycleWallList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view= inflater.inflate(R.layout.fragment_wall, container, false);
        // Binds against the inflated view, because the fragment has no view of its own until
        // onCreateView returns.
        unbinder = ButterKnife.bind(this, view);

        //--List
        recycleWallList.setAdapter(new WallListAdapter(null,getContext()));
        // The null list is passed on as is; WallListAdapter never reads it, since its row count is
        // fixed.
        recycleWallList.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

}
