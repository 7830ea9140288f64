package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Stand-in for the EasyPhotos library: receives the photos ticked in the album.
 */
public interface SelectCallback {
    void onResult(ArrayList<Photo> photos, boolean isOriginal);
}
