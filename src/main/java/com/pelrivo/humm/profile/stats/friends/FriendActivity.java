/*
 * Shows a friends screen: a tab strip linked to a ViewPager, a back button that closes the screen,
 * and a right button that opens InviteActivity. onCreate sets the layout, binds the annotated
 * views through ButterKnife, then configures them in initView. The Unbinder returned by bind is
 * kept so onDestroy can clear those view references. The pager's pages come from
 * FriendPagerAdapter, and the TabLayout builds its tabs from that adapter.
 */
package com.pelrivo.humm.profile.stats.friends;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.pelrivo.humm.R;
import com.pelrivo.humm.profile.stats.friends.invite.InviteActivity;

public class FriendActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.friendTabLayout)
    TabLayout friendTabLayout;
    @BindView(R.id.imgButtonLeft)
    ImageView imgButtonLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.imgButtonRightOne)
    ImageView imgButtonRight;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend);
        // Must come after setContentView, because binding looks each view up in the inflated
        // layout. initView relies on every bound field already being set.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        imgButtonLeft.setVisibility(View.VISIBLE);
        imgButtonRight.setVisibility(View.VISIBLE);

        title.setText(getResources().getString(R.string.friend));
        imgButtonRight.setImageDrawable(getResources().getDrawable(R.drawable.ic_friend_request));
        friendTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        FriendPagerAdapter friendPagerAdapter = new FriendPagerAdapter(getSupportFragmentManager(), this);
        // The adapter is set before setupWithViewPager so that the tab strip can create one tab
        // per adapter page when it is linked.
        viewPager.setAdapter(friendPagerAdapter);
        friendTabLayout.setupWithViewPager(viewPager);
        // Tab clicks already move the pager through setupWithViewPager. This registers the
        // activity's own three callbacks on top of that link.
        friendTabLayout.addOnTabSelectedListener(this);
    }

    @OnClick(R.id.imgButtonLeft)
    void onLeftButtonClick() {
        finish();
    }

    @OnClick(R.id.imgButtonRightOne)
    void onRightButtonOneClick() {
        startActivity(new Intent(this, InviteActivity.class));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields and detaches the click listeners. A second unbind on the same
        // Unbinder throws IllegalStateException.
        unbinder.unbind();
    }
}
