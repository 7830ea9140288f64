package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

/**
 * Stand-in for the EasyPhotos library: receives the saved puzzle.
 */
public interface PuzzleCallback {
    void onResult(Photo photo);
}
