package com.huantansheng.easyphotos.models.album.entity;

/**
 * Stand-in for the EasyPhotos library, which no package registry serves: a picked or made photo.
 */
public class Photo {
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
