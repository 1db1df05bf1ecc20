/*
 * Callback that chooses camera capture or the gallery as the image source.
 */
package com.ixratia.investment.c;

/**
 * 选择照片
 */
public interface ImagePickerListener {
    void getCamera();

    void getGallery();
}
