/*
 * First step of changing the mobile number. The user types a number, the button checks it and asks
 * UpdateMobileViewModel to send an OTP, and a reply whose message equals the success string opens
 * VerifyOTPActivity with the typed number. The progress bar shows while the request runs and hides
 * on any reply; a failure shows nothing more. onCreate sets up the view model before attaching the
 * button listener, so a click always finds it ready.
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

public class UpdateMobileActivity extends AppCompatActivity {

    @BindView(R.id.edtMob)
    EditText edtMob;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.imgButtonLeft)
    ImageView imgButtonLeft;
    @BindView(R.id.btnUpdate)
    Button btnUpdate;
    @BindView(R.id.progress_bar)
    View progress_bar;

    private Unbinder unbinder;
    private UpdateMobileViewModel updateMobileViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_mobile_activity);


        // Fills the view fields that every line below uses; onDestroy releases this binding.
        unbinder = ButterKnife.bind(this);
        title.setText("Update Mobile");

        initViewModel();


        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String preFix = "";
                // Only input of two or more characters gets a prefix; shorter input keeps the
                // empty prefix and so fails the 64 check.
                if (edtMob.getText().toString().length() >= 2) {
                    preFix = edtMob.getText().toString().substring(0, 2);

                }
                // Emptiness is tested before the prefix, so blank input gets its own message. For
                // example, "6421" passes both checks, while "5" fails the prefix check.
                if (edtMob.getText().toString().equals("")) {

                    Toast.makeText(UpdateMobileActivity.this, "Please enter mobile number", Toast.LENGTH_SHORT).show();

                } else if (!preFix.equals("64")) {
                    Toast.makeText(UpdateMobileActivity.this, "Please enter mobile number start with 64", Toast.LENGTH_SHORT).show();

                } else {
                    // The digits are sent as typed, and the view model adds the leading plus, so
                    // "6421" goes out as "+6421".
                    updateMobileViewModel.generateOTP(edtMob.getText().toString());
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
        updateMobileViewModel = ViewModelProviders.of(this).get(UpdateMobileViewModel.class);
        final Observer<BaseResponse> genaerteOTPObserver = new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable final BaseResponse response) {
                setLoadingIndicator(false);
                // A null response, which is what every error produces, or a null message leaves
                // the user on this screen with only the loader hidden.
                if(response!=null && response.getMessage()!=null && response.getMessage().equals("sucess")){
                    Intent intent=new Intent(UpdateMobileActivity.this,VerifyOTPActivity.class);
                    // Passes the raw digits without the plus; VerifyOTPActivity reads them under
                    // the same key.
                    intent.putExtra("mobNo",edtMob.getText().toString());
                    startActivity(intent);
                }
            }
        };
        updateMobileViewModel.generateOTPObserver.observe(this,genaerteOTPObserver);
    }

    public void setLoadingIndicator(boolean active) {
        progress_bar.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
