/*
 * Gson model of one wall message, filled from the "discussions" array of DiscussResponse. Each
 * field maps to the JSON key in its SerializedName, and the boxed types stay null when a key is
 * absent. The adapter reads it to build a row: sender, text, like count, avatar and an optional
 * attachment chosen by msgType.
 */
package com.pelrivo.humm.discuss.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiscussList {
    @SerializedName("time")
    @Expose
    private Long time;

    @SerializedName("discussionId")
    @Expose
    private Integer discussionId;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The adapter treats 2 as an image attachment at fileUrl and 3 as a video opened in an outside
     * viewer; any other value shows text only.
     */
    @SerializedName("msgType")
    @Expose
    private Integer msgType;

    @SerializedName("likeCount")
    @Expose
    private Integer likeCount;
    /**
     * Path relative to the wall host; the adapter prefixes the host to load the avatar and falls
     * back to pictureSocialLink when this is null.
     */
    @SerializedName("pictureLink")
    @Expose
    private String pictureLink;
    @SerializedName("pictureBase64")
    @Expose
    private String pictureBase64;

    @SerializedName("pictureSocialLink")
    @Expose
    private String pictureSocialLink;

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public String getPictureSocialLink() {
        return pictureSocialLink;
    }

    public void setPictureSocialLink(String pictureSocialLink) {
        this.pictureSocialLink = pictureSocialLink;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public String getPictureLink() {
        return pictureLink;
    }

    public void setPictureLink(String pictureLink) {
        this.pictureLink = pictureLink;
    }

    public String getPictureBase64() {
        return pictureBase64;
    }

    public void setPictureBase64(String pictureBase64) {
        this.pictureBase64 = pictureBase64;
    }

    public Integer getDiscussionId() {
        return discussionId;
    }

    public void setDiscussionId(Integer discussionId) {
        this.discussionId = discussionId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Relative path of the attachment; the adapter joins it to the same host for image loading and
     * for the video link. The accessors use a lowercase "f", so callers use getfileUrl and
     * setfileUrl.
     */
    @SerializedName("fileUrl")
    @Expose
    private String fileUrl;

    public String getfileUrl() {
        return fileUrl;
    }

    public void setfileUrl(String filePath) {
        this.fileUrl = filePath;
    }
}
