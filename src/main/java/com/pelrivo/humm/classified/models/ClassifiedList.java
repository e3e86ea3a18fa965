/*
 * Holds one classified listing as read from JSON by Gson. Each field carries @SerializedName with
 * its JSON key plus @Expose, so the mapping follows the key and not the Java name. Values pass
 * through the getters and setters unchanged. ClassifiedAdapter reads the name, description and
 * photo1 to fill one row.
 */
package com.pelrivo.humm.classified.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassifiedList {

    @SerializedName("classId")
    @Expose
    private Integer classId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * creationDate and expiryDate are Long, and the ids are Integer, so a missing key leaves null
     * rather than zero; unboxing such a value without a null check throws NullPointerException.
     */
    @SerializedName("creationDate")
    @Expose
    private Long creationDate;
    @SerializedName("photo1Path")
    @Expose
    private String photo1;
    /**
     * The JSON key "photo1Path" differs from the field name photo1, so renaming the key breaks the
     * mapping while renaming the field does not; the same holds for photo2.
     */
    @SerializedName("photo2Path")
    @Expose
    private String photo2;
    @SerializedName("allowdDays")
    @Expose
    private Object allowdDays;
    @SerializedName("expiryDate")
    @Expose
    private Long expiryDate;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("approvedStatus")
    @Expose
    private Integer approvedStatus;

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhoto1() {
        return photo1;
    }

    public void setPhoto1(String photo1) {
        this.photo1 = photo1;
    }

    public String getPhoto2() {
        return photo2;
    }

    public void setPhoto2(String photo2) {
        this.photo2 = photo2;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getApprovedStatus() {
        return approvedStatus;
    }

    public void setApprovedStatus(Integer approvedStatus) {
        this.approvedStatus = approvedStatus;
    }

    public Object getAllowdDays() {
        return allowdDays;
    }

    public void setAllowdDays(Object allowdDays) {
        this.allowdDays = allowdDays;
    }

    public Long getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Long expiryDate) {
        this.expiryDate = expiryDate;
    }

    public Long getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Long creationDate) {
        this.creationDate = creationDate;
    }

}
