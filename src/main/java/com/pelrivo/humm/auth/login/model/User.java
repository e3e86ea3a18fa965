/*
 * Gson model of the signed-in user in the login reply; LoginActivity copies each field into
 * preferences.
 */
package com.pelrivo.humm.auth.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user. username is the email; profilePic is a base64 image and may be empty, in
 * which case profilePicUrl points at the picture.
 */
public class User {

    /**
     * Boxed, so a missing id stays null, and String.valueOf then stores the text "null".
     */
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("profilePic")
    @Expose
    private String profilePic;
    @SerializedName("profilePicUrl")
    @Expose
    private String profilePicUrl;
    /**
     * The key for later api/ calls; it is the only field with a setter, so it can be replaced
     * after parsing.
     */
    @SerializedName("authKey")
    @Expose
    private String authKey;

    public Integer getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUsername() {
        return username;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }
}
