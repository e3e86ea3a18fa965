/*
 * Displays the list of shows, lets a signed-in user turn on a reminder for a show, and offers
 * dialing, a show-type picker and a song-request dialog. onCreate binds the views, then
 * initViewModel starts the list fetch and registers observers. From then on, ShowsViewModel's
 * LiveData drives both the progress bar and the RecyclerView. Reminder taps and the request dialog
 * both check the isLogin preference and send signed-out users to LoginActivity instead.
 */
package com.pelrivo.humm.shows.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrivo.humm.R;
import com.pelrivo.humm.auth.login.view.LoginActivity;
import com.pelrivo.humm.base.BaseActivity;
import com.pelrivo.humm.common_models.BaseResponse;
import com.pelrivo.humm.request.view.RequestActivity;
import com.pelrivo.humm.shows.api.OnReminderClickListner;
import com.pelrivo.humm.shows.models.ShowList;

import java.util.List;

public class ShowsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv_shows)
    RecyclerView rv_shows;

    @BindView(R.id.imgArrow)
    ImageView imgArrow;

    @BindView(R.id.txtShowType)
    TextView txtShowType;

    @BindView(R.id.btnCall)
    Button btnCall;

    @BindView(R.id.progress_bar)
    View progress_bar;

    /**
     * Returned by ButterKnife.bind and released in onDestroy, which detaches the bound views and
     * click listeners.
     */
    private Unbinder unbinder;


    private ShowsAdapter showsAdapter;
    private ShowsViewModel showsViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shows);
        unbinder = ButterKnife.bind(this);
        initViewModel();

        // LiveData delivers to the observers only once the activity is started, which is after
        // onCreate returns. So showsAdapter is always assigned before the list observer can use
        // it.
        showsAdapter = new ShowsAdapter(ShowsActivity.this, (int showId, TextView on_off) -> {
            if (prefManager.getBoolean("isLogin")) {
                // Starts the request and shows the spinner. The setReminder observer hides the
                // spinner once any result arrives, including null.
                showsViewModel.setShowReminder(showId);
                setLoadingIndicator(true);
                // The label reads ON as soon as the request is sent, whatever the server later
                // answers.
                on_off.setText("ON");
            } else {
                startActivity(new Intent(ShowsActivity.this, LoginActivity.class));
            }
        });
    }

    private void initViewModel() {
        showsViewModel = ViewModelProviders.of(this).get(ShowsViewModel.class);
        showsViewModel.getShowList();
        setLoadingIndicator(true);

        showsViewModel.showListMutableLiveData.observe(this, new Observer<List<ShowList>>() {
            @Override
            public void onChanged(List<ShowList> notifyList) {
                // A null list (any failure) or an empty list leaves the RecyclerView untouched but
                // still hides the spinner.
                if (notifyList != null && notifyList.size() > 0) {
                    rv_shows.setLayoutManager(new LinearLayoutManager(ShowsActivity.this, RecyclerView.VERTICAL, false));
                    rv_shows.setHasFixedSize(true);
                    rv_shows.setNestedScrollingEnabled(false);
                    showsAdapter.setList(notifyList);
                    rv_shows.setAdapter(showsAdapter);
                }
                setLoadingIndicator(false);
            }
        });

        showsViewModel.setReminderMutableLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                setLoadingIndicator(false);
            }
        });
    }

    /**
     * Handles the five views bound through ButterKnife; ShowsActivity_ViewBinding attaches the
     * matching listeners.
     */
    @OnClick({R.id.ivBack, R.id.btnSongs, R.id.btnRequest, R.id.imgArrow, R.id.btnCall})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSongs:
                finish();
                break;

            case R.id.ivBack:
                finish();
                break;

            case R.id.btnCall:
                // Opens the dialer with the number written here already filled in. ACTION_DIAL
                // places no call itself, so it needs no call permission.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "0123456789"));
                startActivity(callIntent);
                break;

            case R.id.imgArrow:
                PopupMenu popup = new PopupMenu(this, imgArrow);
                popup.getMenuInflater().inflate(R.menu.popup_shows_type, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only the label text changes; picking an item neither refilters the list
                        // nor starts a fetch.
                        txtShowType.setText(item.getTitle());
                        return true;
                    }
                });
                popup.show();
                break;

            case R.id.btnRequest:
                openDialogForRequest();
                break;


        }
    }


    /**
     * Builds a dialog that collects song, artist and album, then hands them to RequestActivity as
     * extras.
     */
    private void openDialogForRequest() {
        Dialog dialog = new Dialog(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // requestWindowFeature has to come before setContentView, otherwise the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        View view = inflater.inflate(R.layout.dialog_song_request, null, false);
        // Outside taps don't close the dialog. It closes after a signed-in hand-off, or through
        // the back key, since it stays cancelable.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().dimAmount = 0.75f;
        dialog.setContentView(view);
        // The transparent window background lets the layout's own background show.
        // SOFT_INPUT_ADJUST_RESIZE shrinks the window when the keyboard opens, so the fields stay
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        final EditText et_song = dialog.findViewById(R.id.et_song);
        final EditText et_artist = dialog.findViewById(R.id.et_artist);
        final EditText et_album = dialog.findViewById(R.id.et_album);
        final Button btnSearch = dialog.findViewById(R.id.btnSearch);

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are passed exactly as typed, possibly empty. Signed-out users go to
                // login, and the dialog stays open with their text intact.
                if (prefManager.getBoolean("isLogin")) {

                    Intent homeIntent = new Intent(ShowsActivity.this, RequestActivity.class);
                    homeIntent.putExtra("songName", et_song.getText().toString());
                    homeIntent.putExtra("artistName", et_artist.getText().toString());
                    homeIntent.putExtra("albumName", et_album.getText().toString());

                    startActivity(homeIntent);
                    dialog.dismiss();
                } else {
                    startActivity(new Intent(ShowsActivity.this, LoginActivity.class));
                }
            }
        });
        dialog.show();
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar takes no layout space.
     */
    public void setLoadingIndicator(final boolean active) {

        if (active) {
            progress_bar.setVisibility(View.VISIBLE);

        } else {
            progress_bar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields and listeners; a second unbind would throw from the binding's
        // guard.
        unbinder.unbind();

    }
}
