/*
 * Shows the account settings screen: after the layout is inflated, ButterKnife binds the title,
 * back arrow and two rows, and each row opens its own activity while the arrow closes this one.
 */
package com.pelrivo.humm.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrivo.humm.R;
import com.pelrivo.humm.base.BaseActivity;
import com.pelrivo.humm.settings.updateprofile.updatemobile.UpdateMobileActivity;
import com.pelrivo.humm.settings.updateprofile.view.UpdateProfileActivity;

/**
 * Account settings: update the profile or the mobile number.
 */
public class SettingsActivity extends BaseActivity {

    @BindView(R.id.ll_update_profile)
    LinearLayout ll_update_profile;

    @BindView(R.id.ll_update_mobile)
    LinearLayout ll_update_mobile;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.imgButtonLeft)
    ImageView imgButtonLeft;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Must follow setContentView, since ButterKnife looks the bound views up in the inflated
        // layout; the returned Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);
        title.setText("Settings");
        imgButtonLeft.setOnClickListener(v -> finish());
        ll_update_profile.setOnClickListener(v -> startActivity(new Intent(this, UpdateProfileActivity.class)));
        ll_update_mobile.setOnClickListener(v -> startActivity(new Intent(this, UpdateMobileActivity.class)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; unbinder is set in onCreate, so this relies on onCreate
        // having completed.
        unbinder.unbind();
    }
}
