/*
 * Shows the favourites screen: a titled bar with a back button and a vertical list filled by
 * FavouritsAdapter. onCreate sets the layout, binds the four views with ButterKnife and configures
 * them in initView. onDestroy unbinds, and the left button finishes the activity.
 */
package com.pelrivo.humm.profile.stats.favourits;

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

public class FavouritsActivity extends AppCompatActivity {
    private Unbinder unbinder;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.imgButtonLeft)
    ImageView imgButtonLeft;

    @BindView(R.id.imgButtonRightOne)
    ImageView imgButtonRight;

    @BindView(R.id.recycleFavList)
    RecyclerView recycleFavList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourits);

        unbinder = ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        imgButtonLeft.setVisibility(View.VISIBLE);
        // The right button is hidden, and nothing in this class shows it again.
        imgButtonRight.setVisibility(View.GONE);
        title.setText(getResources().getString(R.string.favourites));

        recycleFavList.setAdapter(new FavouritsAdapter());
        // A LinearLayoutManager built from just a context lays rows out vertically. The
        // RecyclerView draws no rows until a layout manager is set, which happens here right after
        // the adapter.
        recycleFavList.setLayoutManager(new LinearLayoutManager(this));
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
