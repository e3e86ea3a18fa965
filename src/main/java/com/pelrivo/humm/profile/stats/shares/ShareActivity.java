/*
 * Shows a screen with a title bar and a vertical list of share rows. onCreate inflates the layout,
 * binds views through ButterKnife, then initView sets up the header and the list. The left header
 * button closes the screen. The Unbinder returned by bind is kept so onDestroy can clear the
 * bindings.
 */
package com.pelrivo.humm.profile.stats.shares;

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

public class ShareActivity extends AppCompatActivity {
    private Unbinder unbinder;


    @BindView(R.id.recycleShareList)
    RecyclerView recycleShareList;

    @BindView(R.id.imgButtonLeft)
    ImageView imgButtonLeft;

    @BindView(R.id.imgButtonRightOne)
    ImageView imgButtonRight;

    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // bind must come after setContentView, since the binding looks up required views in the
        // already inflated window and throws if one is missing.
        unbinder = ButterKnife.bind(this);

        initView();
    }

    private void initView() {

        imgButtonLeft.setVisibility(View.VISIBLE);
        // Only the left button is shown; the right header button is hidden on this screen.
        imgButtonRight.setVisibility(View.GONE);

        title.setText(getResources().getString(R.string.share));

        //--listing
        recycleShareList.setAdapter(new ShareListAdapter());
        recycleShareList.setLayoutManager(new LinearLayoutManager(this));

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
