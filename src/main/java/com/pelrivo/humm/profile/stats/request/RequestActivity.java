/*
 * Shows a request screen with a title, a back button and a vertical list filled by
 * RequestListAdapter. onCreate inflates the layout, binds the views through ButterKnife and
 * configures them. onDestroy releases the bindings, and the back button closes the screen.
 */
package com.pelrivo.humm.profile.stats.request;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrivo.humm.R;

public class RequestActivity extends AppCompatActivity {

    @BindView(R.id.imgButtonLeft)
    ImageView imgButtonLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleRequestList)
    RecyclerView recycleRequestList;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_request);
        // Has to come after setContentView, since binding searches the inflated layout for each
        // id.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        imgButtonLeft.setVisibility(View.VISIBLE);
        title.setText(getResources().getString(R.string.request));
        recycleRequestList.setAdapter(new RequestListAdapter());
        // A LinearLayoutManager with only a context lays the rows out vertically, one per line.
        recycleRequestList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick(R.id.imgButtonLeft)
    void onLeftButtonClick() {
        finish();
    }
}
