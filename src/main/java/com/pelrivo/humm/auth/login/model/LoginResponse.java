/*
 * Gson model of the login reply: a message, plus a user that LoginActivity takes as a successful
 * login.
 */
package com.pelrivo.humm.auth.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user")
    @Expose
    private User user;

    public String getMessage() {
        return message;
    }

    public User getUser() {
        return user;
    }
}
