/*
 * The login button checks the email and password fields, shows the progress bar and asks
 * LoginViewModel to log in. The view model's reply hides the bar and picks one of three outcomes.
 * A null reply gives a generic alert, and a reply without a user shows the server's message. A
 * reply with a user is copied into preferences with isLogin set, and the screen closes.
 */
package com.pelrivo.humm.auth.login.view;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.pelrivo.humm.R;
import com.pelrivo.humm.auth.login.model.User;
import com.pelrivo.humm.auth.login.viewmodel.LoginViewModel;
import com.pelrivo.humm.base.BaseActivity;
import com.pelrivo.humm.utils.CommonMethod;
import com.pelrivo.humm.utils.Utils;

/**
 * Email and password login. A good login stores the session that the login-only actions read,
 * then closes this screen.
 */
public class LoginActivity extends BaseActivity {

    private EditText etEmail;
    private EditText etPassword;
    private View progress_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etEmail = findViewById(R.id.etEmail);
        etPassword = findViewById(R.id.etPassword);
        progress_bar = findViewById(R.id.progress_bar);

        LoginViewModel loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // Observing in onCreate, before any click, means every reply reaches this screen,
        // including the null that marks a failure.
        loginViewModel.loginMutableLiveData.observe(this, loginResponse -> {
            progress_bar.setVisibility(View.GONE);
            if (loginResponse == null) {
                CommonMethod.showAlert("Login failed, please try again", this);
            } else if (loginResponse.getUser() == null) {
                CommonMethod.showAlert(loginResponse.getMessage(), this);
            } else {
                saveSession(loginResponse.getUser(), etPassword.getText().toString());
                finish();
            }
        });

        findViewById(R.id.btnLogin).setOnClickListener(v -> {
            // The email is trimmed but the password is sent as typed, so spaces in it count.
            String email = etEmail.getText().toString().trim();
            String password = etPassword.getText().toString();
            // The checks run in order and stop at the first failure, so only one alert shows. For
            // example, an empty email never reaches the format check.
            if (email.isEmpty()) {
                CommonMethod.showAlert("Please enter Email", this);
            } else if (!CommonMethod.isEmailValid(email)) {
                CommonMethod.showAlert("Please enter valid Email", this);
            } else if (password.isEmpty()) {
                CommonMethod.showAlert("Please enter Password", this);
            } else {
                // Shown before the call; the observer hides it whatever the outcome.
                progress_bar.setVisibility(View.VISIBLE);
                loginViewModel.login(email, password);
            }
        });
    }

    private void saveSession(User user, String password) {
        prefManager.setString("userId", String.valueOf(user.getUserId()));
        prefManager.setString("authKey", user.getAuthKey());
        prefManager.setString("username", user.getUsername());
        prefManager.setString("password", password);
        prefManager.setString("firstname", user.getFirstName());
        prefManager.setString("lastName", user.getLastName());
        // Only profilepic goes through Utils.printText; the other strings are stored as returned.
        prefManager.setString("profilepic", Utils.printText(user.getProfilePic()));
        prefManager.setString("profilepicurl", user.getProfilePicUrl());
        // Written after every other session field.
        prefManager.setBoolean("isLogin", true);
    }
}
