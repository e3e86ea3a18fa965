/*
 * Shows a screen with a title bar whose left image button closes it and whose right button is
 * hidden. onCreate sets the layout, binds the view fields with ButterKnife and then fills them in
 * initView. onDestroy releases the bindings, and a left-button tap reaches onLeftButtonClick
 * through the binding.
 */
package com.pelrivo.humm.profile.editprofile;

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

public class EditProfileActivity extends AppCompatActivity {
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
        setContentView(R.layout.activity_edit_profile);

        // Binding must follow setContentView, since the lookups search the inflated layout. The
        // returned Unbinder is kept so onDestroy can release it.
        unbinder = ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        imgButtonLeft.setVisibility(View.VISIBLE);
        imgButtonRight.setVisibility(View.GONE);
        // The done icon is set even though the button is GONE, so showing it later needs only a
        // visibility change.
        imgButtonRight.setImageDrawable(getResources().getDrawable(R.drawable.ic_done_black_24dp));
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
