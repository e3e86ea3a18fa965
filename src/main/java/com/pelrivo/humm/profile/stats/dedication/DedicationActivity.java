/*
 * Shows the dedication screen: a titled bar with a visible back button and a hidden right button.
 * onCreate sets the layout, binds the views with ButterKnife and calls initView, which needs the
 * bound fields. onDestroy unbinds them, and a tap on the left button finishes the activity.
 */
package com.pelrivo.humm.profile.stats.dedication;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrivo.humm.R;

public class DedicationActivity extends AppCompatActivity {
    private Unbinder unbinder;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.imgButtonLeft)
    ImageView imgButtonLeft;

    @BindView(R.id.imgButtonRightOne)
    ImageView imgButtonRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dedication);

        // Binding must come after setContentView so the layout's views exist; otherwise the
        // required lookups fail.
        unbinder = ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        imgButtonLeft.setVisibility(View.VISIBLE);
        imgButtonRight.setVisibility(View.GONE);
        title.setText(getResources().getString(R.string.dedication));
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
