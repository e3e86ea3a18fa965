/*
 * Second step of the mobile number change. It reads the number passed by UpdateMobileActivity,
 * sends it with the typed OTP through VerifyOTPViewModel, and reacts to the reply on that view
 * model's LiveData. A reply whose message equals the success string shows a toast and returns to
 * SettingsActivity. Any other message is shown as a toast, and a null reply or null message only
 * hides the progress bar.
 */
package com.pelrivo.humm.settings.updateprofile.updatemobile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrivo.humm.R;
import com.pelrivo.humm.common_models.BaseResponse;
import com.pelrivo.humm.settings.SettingsActivity;

public class VerifyOTPActivity extends AppCompatActivity {
    @BindView(R.id.edtOTP)
    EditText edtOTP;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.progress_bar)
    View progress_bar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.imgButtonLeft)
    ImageView imgButtonLeft;

    private Unbinder unbinder;
    /**
     * Taken from the "mobNo" extra as raw digits with no plus; it is null if the activity was
     * started without that extra.
     */
    private String mobileNo;
    private VerifyOTPViewModel verifyOTPViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_otp_activity);


        unbinder = ButterKnife.bind(this);
        title.setText("Verify OTP");
        // Read in onCreate, before any click can pass it to verifyOTP.
        mobileNo = getIntent().getStringExtra("mobNo");

        initViewModel();
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked here; length and format are left to the server's
                // reply.
                if (edtOTP.getText().toString().equals("")) {
                    Toast.makeText(VerifyOTPActivity.this, "Please enter OTP", Toast.LENGTH_SHORT).show();
                } else {
                    // The loader shows after sending, and the observer hides it on any reply.
                    verifyOTPViewModel.verifyOTP(mobileNo, edtOTP.getText().toString());
                    setLoadingIndicator(true);

                }

            }
        });


        imgButtonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initViewModel() {
        verifyOTPViewModel = ViewModelProviders.of(this).get(VerifyOTPViewModel.class);
        final Observer<BaseResponse> verifyOTPObserver = new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable final BaseResponse response) {
                setLoadingIndicator(false);
                if (response != null && response.getMessage() != null) {
                    if (response.getMessage().equals("sucess")) {
                        Toast.makeText(VerifyOTPActivity.this, "Mobile number updated successfully", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
                        // If SettingsActivity is already in the task, this screen and any others
                        // above it are closed; if not, a new SettingsActivity starts.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else {
                        // Non-success messages are shown exactly as the server sent them.
                        Toast.makeText(VerifyOTPActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }
        };
        verifyOTPViewModel.verifyOTPObserver.observe(this, verifyOTPObserver);
    }

    public void setLoadingIndicator(boolean active) {
        progress_bar.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views; the lifecycle owner removes the observer by itself.
        unbinder.unbind();
    }
}
