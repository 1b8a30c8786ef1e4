/*
 * Gson body for image uploads, usually built through fromPath, which reads the file and stores its
 * Base64 text in image. The empty constructor and the setter also allow setting it directly.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.selvilia.gardenize.util.PictUtil;

/**
 * Body of the profile and cover image uploads: the picked image's content as a Base64 string in
 * "image", as MediaUploadRequest sends it.
 */
public class ProfileImageUploadRequest {
    @Expose
    private String image;

    public ProfileImageUploadRequest() {
    }

    /**
     * Loads the file at the path as Base64.
     */
    public static ProfileImageUploadRequest fromPath(String path) {
        ProfileImageUploadRequest request = new ProfileImageUploadRequest();
        // The whole file becomes one string held in memory until the request is sent.
        request.setImage(PictUtil.convertPathToBytesToBase64(path));
        return request;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
