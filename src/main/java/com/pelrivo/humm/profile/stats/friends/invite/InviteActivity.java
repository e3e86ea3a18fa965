/*
 * Shows the invite screen: a title, a back button and three right-hand icon buttons. onCreate
 * inflates the layout, binds the views through ButterKnife and sets the title and icons; onDestroy
 * releases the bindings. Only two buttons react to clicks. The back button closes the screen, and
 * the first right button sends a plain-text share intent.
 */
package com.pelrivo.humm.profile.stats.friends.invite;

import android.content.Intent;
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

public class InviteActivity extends AppCompatActivity {

    @BindView(R.id.imgButtonLeft)
    ImageView imgButtonLeft;
    @BindView(R.id.imgButtonRightOne)
    ImageView imgButtonRightOne;
    @BindView(R.id.imgButtonRightTwo)
    ImageView imgButtonRightTwo;
    @BindView(R.id.imgButtonRightThree)
    ImageView imgButtonRightThree;
    @BindView(R.id.title)
    TextView title;
    private Unbinder unbinder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        // Must follow setContentView so the lookups find the views; initView then assumes all five
        // fields are set.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        imgButtonLeft.setVisibility(View.VISIBLE);
        imgButtonRightOne.setVisibility(View.VISIBLE);
        imgButtonRightTwo.setVisibility(View.VISIBLE);
        imgButtonRightThree.setVisibility(View.VISIBLE);

        title.setText(getResources().getString(R.string.invite));
        // Each right button gets its own icon here: the third shows search, the second friend
        // requests, and the first share.
        imgButtonRightThree.setImageDrawable(getResources().getDrawable(R.drawable.ic_search_white));
        imgButtonRightTwo.setImageDrawable(getResources().getDrawable(R.drawable.ic_friend_request));
        imgButtonRightOne.setImageDrawable(getResources().getDrawable(R.drawable.ic_share));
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

    @OnClick(R.id.imgButtonRightOne)
    void onRightOneButtonClick() {
        // Action, MIME type and text extra together form a plain-text share carrying the word
        // Humm. If no installed app handles ACTION_SEND for text/plain, startActivity throws
        // ActivityNotFoundException.
        Intent sharingIntent = new Intent();
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Humm");
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }
}
