/*
 * Lets the user edit first and last name and pick a profile picture, then uploads them as one
 * multipart request through UpdateProfileViewModel. initView fills the form from stored
 * preferences and wires the buttons, and onActivityResult keeps a stream for a newly picked image.
 * On update, the image bytes come from that stream, or else from the stored base64 picture or a
 * download of the stored picture URL. The view model's LiveData result hides the progress view and
 * either closes the screen or shows a failure toast.
 */
package com.pelrivo.humm.settings.updateprofile.view;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.pelrivo.humm.R;
import com.pelrivo.humm.base.BaseActivity;
import com.pelrivo.humm.settings.updateprofile.viewmodel.UpdateProfileViewModel;
import com.pelrivo.humm.utils.CommonMethod;
import com.pelrivo.humm.utils.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdateProfileActivity extends BaseActivity {

    @BindView(R.id.progress_bar)
    View progress_bar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.etFirstName)
    EditText etFirstName;
    @BindView(R.id.etLastName)
    EditText etLastName;
    @BindView(R.id.imgPickImg)
    ImageView imgPickImg;
    @BindView(R.id.imgButtonLeft)
    ImageView imgButtonLeft;
    @BindView(R.id.btnUpdate)
    Button btnUpdate;

    /**
     * Request code that onActivityResult matches against the image picker's result.
     */
    private static final int INTENT_REQUEST_CODE = 100;

    private Unbinder unbinder;
    private UpdateProfileViewModel updateProfileViewModel;
    /**
     * Stream for an image picked in this session; it stays null until onActivityResult opens one,
     * and while null the update button falls back to the stored picture.
     */
    private InputStream inputStream;
    /**
     * Stream filled by the two fallback paths; the download path assigns it from a background
     * thread.
     */
    InputStream in = null;

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_profile);
        // Binding must follow setContentView, since the views are looked up in the content just
        // set; the returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        initView();

    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        title.setText("Update Profile");

        imgButtonLeft.setOnClickListener(view -> finish());

        etFirstName.setText(prefManager.getString("firstname"));
        etLastName.setText(prefManager.getString("lastName"));

        // Picture precedence is a non-empty stored base64 image, then a stored URL, then the
        // default drawable. A base64 string that fails to decode leaves the view unchanged.
        if (!"".equals(prefManager.getString("profilepic"))) {
            System.out.println("profile_pic: " + prefManager.getString("profilepic"));
            Bitmap bitmap = Utils.decodeBase64String(prefManager.getString("profilepic"));
            if (bitmap != null) {
                Glide.with(this).load(bitmap).into(imgPickImg);
            }
        } else if (prefManager.getString("profilepicurl") != null) {
            System.out.println("profile_pic: " + prefManager.getString("profilepicurl"));
            Glide.with(this).load(prefManager.getString("profilepicurl")).into(imgPickImg);

        } else {
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.dashboard)).into(imgPickImg);
        }

        // The observer uses this activity as lifecycle owner, so results arriving after it is
        // destroyed are not delivered.
        updateProfileViewModel = ViewModelProviders.of(this).get(UpdateProfileViewModel.class);
        updateProfileViewModel.updateResponseMutableLiveData.observe(this, result -> {
            setLoadingIndicator(false);
            // A failed update publishes null; the screen then stays open for another try.
            if (result == null) {
                Toast.makeText(this, "Profile update failed", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "Profile updates successfully", Toast.LENGTH_SHORT).show();
            finish();
        });

        imgPickImg.setOnClickListener(v -> {
            // ACTION_GET_CONTENT with an image MIME type lets a picker app return one image; if no
            // app handles it, the exception is only logged.
            Intent mIntent = new Intent(Intent.ACTION_GET_CONTENT);
            mIntent.setType("image/*");
            try {
                startActivityForResult(mIntent, INTENT_REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });

        btnUpdate.setOnClickListener(v -> {
            // A failed check shows an alert and sends nothing.
            if (Checkvalidation()) {
                try {
                    // no new image picked: upload the stored picture instead
                    if (inputStream == null) {
                        if ("".equals(prefManager.getString("profilepic"))) {
                            // With no base64 copy stored, the picture is fetched from its URL
                            // asynchronously, so the upload starts later from the download thread.
                            convertImageToInputStream(prefManager.getString("profilepicurl"));
                        } else {
                            convertBase64ToInputStream(prefManager.getString("profilepic"));
                        }
                    } else {
                        // Reads the whole picked image into memory on the main thread before
                        // uploading.
                        byte[] document = getBytes(inputStream);
                        uploadImage(document);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Decodes the stored base64 picture back to bytes and uploads them at once on the calling
     * thread.
     */
    private void convertBase64ToInputStream(String image) {
        in = new ByteArrayInputStream(Base64.decode(image, Base64.DEFAULT));
        try {
            byte[] document = getBytes(in);
            uploadImage(document);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void convertImageToInputStream(String imageurl) {
        // Network access runs off the main thread because Android forbids it there.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //download the file
                    Log.i("URL", imageurl);
                    URL url = new URL(imageurl);                                //make connection to url file
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.connect();
                    //get input from url file
                    in = connection.getInputStream();

                    try {
                        byte[] document = getBytes(in);
                        // The views are touched on the main thread only.
                        runOnUiThread(() -> uploadImage(document));
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Disconnects whether reading succeeded or failed.
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    /**
     * Returns false at the first empty name field, so only one alert shows at a time.
     */
    private boolean Checkvalidation() {
        if (etFirstName.getText().toString().equals("")) {
            CommonMethod.showAlert("Please enter First Name", this);
            return false;
        }
        if (etLastName.getText().toString().equals("")) {
            CommonMethod.showAlert("Please enter Last Name", this);
            return false;
        }
        return true;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from this screen's picker is handled; a cancelled pick keeps
        // any earlier stream.
        if (requestCode == INTENT_REQUEST_CODE && resultCode == RESULT_OK) {
            try {
                // The stream stays open until the update button reads it; the preview is loaded
                // separately from the same URI.
                inputStream = getContentResolver().openInputStream(data.getData());
                if (data.getData() != null)
                    Glide.with(this).load(data.getData()).into(imgPickImg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the stream into a byte array in 1024-byte chunks until read returns -1; for example a
     * 2500-byte image is read as 1024, 1024 and 452 bytes. The stream is not closed here.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    private void uploadImage(byte document[]) {
        // The image bytes get a generic image type and the other parts are form text; the stored
        // username is sent both as userName and as emailid.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), document);

        RequestBody userName = RequestBody.create(okhttp3.MultipartBody.FORM,
                prefManager.getString("username"));
        RequestBody password = RequestBody.create(okhttp3.MultipartBody.FORM,
                prefManager.getString("password"));
        RequestBody firstName = RequestBody.create(okhttp3.MultipartBody.FORM,
                etFirstName.getText().toString().trim());
        RequestBody lastName = RequestBody.create(okhttp3.MultipartBody.FORM,
                etLastName.getText().toString().trim());
        RequestBody emailid = RequestBody.create(okhttp3.MultipartBody.FORM,
                prefManager.getString("username"));
        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("profilepicture",
                "image.jpg", requestFile);

        updateProfileViewModel.updateProfile(body, userName, password, firstName, lastName, emailid);
        // The spinner appears once the request is queued and is hidden by the LiveData observer
        // when a result arrives.
        setLoadingIndicator(true);
    }

    public void setLoadingIndicator(boolean active) {
        progress_bar.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view references bound in onCreate after the superclass teardown.
        unbinder.unbind();
    }
}
