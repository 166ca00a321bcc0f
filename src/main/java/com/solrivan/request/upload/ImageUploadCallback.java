/*
 * Listener for an image upload: resulting URL, error message, or progress.
 */
package com.solrivan.request.upload;

public interface ImageUploadCallback {
    void onSuccess(String imageUrl);

    void onError(String errorMessage);

    void onProgressUpdate(int progress);
}
