/*
 * Fragment that shows the discussion wall with a send box, a media picker and an ad strip. Views
 * are bound in onCreateView. The DiscussViewModel is created on the first onResume, which
 * registers observers for the message list, like results, the ad list and ad clicks; each later
 * resume only asks for messages and ads again. A new message list rebuilds the adapter and clears
 * the input, and text or a picked file goes out through the view model's sendMessage as multipart
 * bodies. The "isLogin" preference gates sending and liking, and LoginActivity opens when it is
 * false.
 */
package com.pelrivo.humm.discuss.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pelrivo.humm.R;
import com.pelrivo.humm.auth.login.view.LoginActivity;
import com.pelrivo.humm.common_models.BaseResponse;
import com.pelrivo.humm.discuss.models.DiscussList;
import com.pelrivo.humm.discuss.viewmodel.DiscussViewModel;
import com.pelrivo.humm.fm_home.models.LowAds;
import com.pelrivo.humm.utils.PermissionUtil;
import com.pelrivo.humm.utils.SharedPreferenceManager;
import com.pelrivo.humm.utils.Utils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringEscapeUtils;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.app.Activity.RESULT_OK;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public class DiscussFragment extends Fragment {

    /**
     * Public instance read by the like callback for the login flag; setTxtSend reads the separate
     * sharedPreferenceManager.
     */
    public SharedPreferenceManager preferenceManager;

    @BindView(R.id.rv_msg)
    RecyclerView rv_msg;
    @BindView(R.id.progress_bar)
    View progress_bar;
    private DiscussViewModel discussViewModel;
    private Unbinder unbinder;
    private SharedPreferenceManager sharedPreferenceManager;
    @BindView(R.id.edtMsg)
    EditText edtMsg;
    @BindView(R.id.txtSend)
    TextView txtSend;
    private View root;
    private Parcelable recyclerViewState;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.imgCallAd)
    ImageView imgCallAd;
    @BindView(R.id.ll_ads)
    RelativeLayout ll_ads;
    @BindView(R.id.txtAdsSummary)
    WebView txtAdsSummary;
    @BindView(R.id.adsImage)
    ImageView adsImage;
    @BindView(R.id.txtAdsName)
    TextView txtAdsName;
    /**
     * Link of the current ad, opened when the view model reports a click on it.
     */
    private String url;
    /**
     * Id of the shown ad, sent with clickAd when the strip is tapped.
     */
    private int adverId;
    private Bitmap bitmap;
    /**
     * phoneNO holds the ad's summary text, which the call button dials; ads_summery keeps the same
     * summary.
     */
    private String phoneNO,ads_summery;
    /**
     * Storage permission that gates the media picker; onRequestPermissionsResult reads only its
     * first result.
     */
    private String[] permissions = {WRITE_EXTERNAL_STORAGE,};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_discuss, container, false);
        preferenceManager = new SharedPreferenceManager(getContext());
        initViews();
        return root;
    }

    private void initViews() {
        // Binding has to happen before any bound view is touched below; the returned Unbinder is
        // released in onDestroy.
        unbinder = ButterKnife.bind(this, root);
        sharedPreferenceManager = new SharedPreferenceManager(getContext());
        // The ad strip stays hidden until the ad observer gets a non-empty list.
        ll_ads.setVisibility(View.GONE);
        imgCallAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call
                // itself, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNO));
                startActivity(intent);
            }
        });
        ll_ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // discussViewModel is created only in onResume, and the strip becomes visible only
                // after its ad observer runs, so it is set by the time this tap can happen.
                discussViewModel.clickAd(adverId);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Messages and ads are fetched again on every resume; the observers are added on the first
        // one only, so they don't pile up and a past ad click does not open its link again.
        if (discussViewModel == null) {
            initViewModel();
        } else {
            setLoadingIndicator(true);
            // Refreshing shows the progress bar again; only the message observer hides it.
            discussViewModel.getMessagesList();
            discussViewModel.getLowAdsList();
        }
    }

    private void initViewModel() {
        discussViewModel = ViewModelProviders.of(this).get(DiscussViewModel.class);
        // The fetch starts before the observers are attached; LiveData hands a value set in the
        // meantime to an observer once it is active, so the result is not lost.
        discussViewModel.getMessagesList();
        setLoadingIndicator(true);
        // Observers use the fragment as lifecycle owner, so they only deliver while it is started
        // and are removed when it is destroyed.
        discussViewModel.listMutableLiveData.observe(this, new Observer<List<DiscussList>>() {
            @Override
            public void onChanged(List<DiscussList> response) {
                if (response != null) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                            RecyclerView.VERTICAL, false);
                    rv_msg.setLayoutManager(layoutManager);
                    rv_msg.setHasFixedSize(true);
                    rv_msg.setNestedScrollingEnabled(false);
                    // Scrolls to the last item, so the end of the list is in view.
                    rv_msg.scrollToPosition(response.size() - 1);
                    DiscussAdapter discussAdapter = new DiscussAdapter(getActivity(),
                            response, new OnItemLikeListener() {
                        @Override
                        public void onLikeWall(int wallId, String likeCount, TextView textView) {
                            // When logged in, this sends the like and shows the count the adapter
                            // computed, without waiting for likeMessageResponse. Otherwise it
                            // opens login and leaves the count text unchanged.
                            if (preferenceManager.getBoolean("isLogin")) {
                                discussViewModel.likeMessage(wallId);
                                textView.setText(likeCount);
                            } else {
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                            }


                        }
                    });
                    rv_msg.setAdapter(discussAdapter);
                    // Clearing here empties the input whenever a list arrives, including the
                    // refresh on resume.
                    edtMsg.setText("");
                }
                // This also runs for a null list, so the progress bar is hidden either way.
                setLoadingIndicator(false);
            }
        });
        discussViewModel.likeMessageResponse.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse likeResponse) {

            }
        });


        discussViewModel.getLowAdsList();
        discussViewModel.listLowAds.observe(this, new Observer<List<LowAds>>() {
            @Override
            public void onChanged(List<LowAds> adsList) {
                if (adsList != null) {
                    // Only the first ad is shown. A non-empty list shows the strip, an empty one
                    // shows an AdView banner instead, and a null list changes nothing.
                    if (adsList.size() > 0) {
                        ll_ads.setVisibility(View.VISIBLE);
                        adverId = adsList.get(0).getAdverId();
                        url = adsList.get(0).getLink();
                        phoneNO = adsList.get(0).getSummary();
                        if (adsList.get(0).getPhoto() != null) {
                            // The photo arrives as a base64 string. If it fails to decode, the
                            // dashboard drawable is shown instead; with no photo, the image view
                            // keeps what it had.
                            bitmap = Utils.decodeBase64String(adsList.get(0).getPhoto());
                            if (bitmap != null) {
                                Glide.with(getActivity())
                                        .load(bitmap)
                                        .into(adsImage);

                            } else {
                                Glide.with(getActivity()).load(getActivity()
                                        .getResources().getDrawable(R.drawable.dashboard)).into(adsImage);
                            }

                        }
                        if (adsList.get(0).getName() != null) {
                            txtAdsName.setText(adsList.get(0).getName());
                        }

                        if (adsList.get(0).getSummary() != null) {
                            ads_summery=adsList.get(0).getSummary();
                            // Summary is rendered as HTML in a WebView. It goes in as base64: with
                            // any other encoding the WebView reads '%' and '#' as parts of a URL.
                            txtAdsSummary.loadData(Base64.encodeToString(adsList.get(0).getSummary().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "text/html; charset=utf-8", "base64");
                        }

                    } else {
                        //show banner ads
                        ll_ads.setVisibility(View.GONE);
                        adView.setVisibility(View.VISIBLE);
                        AdRequest adRequest = new AdRequest.Builder()
                                .build();
                        adView.loadAd(adRequest);
                    }
                }
            }
        });

        // Each click event opens url, the link of the ad delivered last, in any app that can view
        // it.
        discussViewModel.clickAdEvent.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

    }

    public void setLoadingIndicator(final boolean active) {
        progress_bar.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.txtSend)
    void setTxtSend() {
        if (sharedPreferenceManager.getBoolean("isLogin")) {
            // An empty box shows a toast; no trim is done, so a box holding only spaces still
            // counts as text.
            if (!edtMsg.getText().toString().equals("")) {
                setLoadingIndicator(true);
                // Text is Java-escaped before sending and the adapter unescapes it on display, so
                // newlines and non-ASCII characters travel as escape sequences.
                String s = StringEscapeUtils.escapeJava(edtMsg.getText().toString());
                RequestBody message = RequestBody.create(MediaType.parse("text/plain"), s);
                // A null file part sends a text-only message.
                discussViewModel.sendMessage(message, null);
            } else {
                Toast.makeText(getContext(), "Please enter Message", Toast.LENGTH_SHORT).show();
            }
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    @OnClick(R.id.ivAttach)
    void onAttachClick() {
        // With the permission, the picker opens straight away; without it, the permission is
        // requested and onRequestPermissionsResult opens the same picker once it is granted.
        if (PermissionUtil.hasPermissions(requireActivity(), permissions)) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/* video/*");
            String[] mimeTypes = {"image/*", "video/*"};
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            // onActivityResult matches request code 101; 1001 is the permission request.
            startActivityForResult(intent, 101);

        } else {
            requestPermissions(permissions, 1001);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1001:
                // Only the first result is read, matching the single entry in permissions.
                if (grantResults.length > 0 &&
                        grantResults[0] == PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/* video/*");
                    String[] mimeTypes = {"image/*", "video/*"};
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                    startActivityForResult(intent, 101);
                } else {
                    Toast.makeText(getContext(), "Permission Denied", Toast.LENGTH_SHORT).show();

                }
                break;
            default:

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                Uri selectedImageUri;
                selectedImageUri = data.getData();
                // Without a type in the result, the type comes from the picked item's provider.
                // Anything not reported as an image is handled as video.
                String type = data.getType() != null ? data.getType() : getActivity().getContentResolver().getType(selectedImageUri);
                if (type != null && type.contains("image/")) {
                    String selectedImagePath = getFilePathFromContentUri(selectedImageUri);
                    // A null path (no cursor, no row or no DATA column) stops here with a toast
                    // instead of building a File from null.
                    if (selectedImagePath == null) {
                        Toast.makeText(getContext(), "Unable to read the selected file", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    File imageFile = new File(selectedImagePath);
                    // Size is checked in whole kilobytes, so up to 1024 KB passes. For example,
                    // 1,049,000 bytes gives 1024 and is sent, while 1,049,600 gives 1025 and is
                    // refused.
                    if ((imageFile.length() / 1024) <= (1024)) {
                        uploadImage(imageFile);
                    } else {
                        Toast.makeText(getContext(), "too heavy to send", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String selectedVideoPath = getFilePathFromContentUri(selectedImageUri);
                    if (selectedVideoPath == null) {
                        Toast.makeText(getContext(), "Unable to read the selected file", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    File videoFile = new File(selectedVideoPath);
                    // A video under 1024 KB goes out directly. A larger one is cut to whole
                    // megabytes and allowed up to 10, so 10,900 KB becomes 10 and is sent, while
                    // 11,264 KB becomes 11 and is refused.
                    long videoSize = videoFile.length() / 1024;
                    if (videoSize >= (1024)) {
                        videoSize = videoSize / 1024;
                        if (videoSize <= 10) {
                            uploadVideo(videoFile);
                        } else {
                            Toast.makeText(getContext(), "too heavy to send", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        uploadVideo(videoFile);
                    }
                }
            }
        }

    }

    private void uploadImage(File imgFile) {
        // The file goes in the "file" form part with a fixed name and media type, next to an empty
        // text part, so the request has the same parts as a text message with an attachment.
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "image.jpg", RequestBody.create(MediaType.parse("image/*"), imgFile));
        RequestBody message = RequestBody.create(MediaType.parse("text/plain"), "");
        discussViewModel.sendMessage(message, file);
        setLoadingIndicator(true);
    }

    private void uploadVideo(File videoFile) {
        // Videos use the same part name, file name and media type as images.
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "image.jpg", RequestBody.create(MediaType.parse("image/*"), videoFile));
        RequestBody message = RequestBody.create(MediaType.parse("text/plain"), "");
        discussViewModel.sendMessage(message, file);
        setLoadingIndicator(true);
    }

    /*
     Function to return the file path from content URI
     */

    private String getFilePathFromContentUri(Uri uri) {
        // Resolves a content URI to a path via the DATA column; null when the provider gives no
        // cursor, no row or no such column.
        String filePath;
        String[] filePathColumn = {MediaStore.MediaColumns.DATA};
        Cursor cursor = getActivity().getContentResolver().query(uri, filePathColumn, null,
                null, null);
        if (cursor == null)
            return null;
        boolean found = cursor.moveToFirst();

        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        filePath = found && columnIndex >= 0 ? cursor.getString(columnIndex) : null;


        // The cursor is closed once the path has been read.
        cursor.close();
        return filePath;
    }

    private boolean checkPermissions(String[] permissions) {
        return ContextCompat.checkSelfPermission(requireActivity(), permissions[0])
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the views bound in initViews.
        unbinder.unbind();
        sharedPreferenceManager = null;
    }
}
