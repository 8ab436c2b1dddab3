/*
 * Immutable view state for the proof-of-payment upload: every update returns a changed copy, so
 * callers must keep the returned value. photoRequestCode records which image slot a pending pick
 * targets, and updateImageUriByRequestCode reads it to place the picked image.
 */
package com.galnorel.sprite.fragment.mvrx

import android.net.Uri

/**
 * The proof-of-payment part of the order screen: the two images or the video picked on the
 * device, what the server already holds, and the progress of a compression or upload.
 */
data class UploadDocumentViewData(
    val remoteImage1Path: String? = null,
    val remoteImage2Path: String? = null,
    val remoteVideoPathString: String? = null,
    val imagesLayoutVisible: Boolean = false,
    val progressViewVisible: Boolean = false,
    val progressViewTitle: String = "",
    val progress: Int = 0,
    val photoRequestCode: Int = REQUEST_CODE_IMAGE_1,
    val image1DocumentUri: Uri? = null,
    val image2DocumentUri: Uri? = null,
    val videoDocumentUri: Uri? = null,
) {
    fun updateRemoteImage1Path(path: String?) = copy(remoteImage1Path = path)

    fun updateRemoteImage2Path(path: String?) = copy(remoteImage2Path = path)

    fun updateRemoteVideoPathString(path: String?) = copy(remoteVideoPathString = path)

    fun updateImagesLayoutVisible(visible: Boolean) = copy(imagesLayoutVisible = visible)

    fun updateProgressViewVisible(visible: Boolean) = copy(progressViewVisible = visible)

    fun updateProgressViewTitle(title: String) = copy(progressViewTitle = title)

    fun updateProgress(progress: Int) = copy(progress = progress)

    /**
     * The code stays until it is changed, so later picks reuse it. Any value other than
     * REQUEST_CODE_IMAGE_2, for example 7, sends the next image to slot 1.
     */
    fun updatePhotoRequestCode(requestCode: Int) = copy(photoRequestCode = requestCode)

    /** The picked image goes into the slot the last pick asked for (see updatePhotoRequestCode). */
    fun updateImageUriByRequestCode(uri: Uri) =
        if (photoRequestCode == REQUEST_CODE_IMAGE_2) copy(image2DocumentUri = uri) else copy(image1DocumentUri = uri)

    /**
     * The image setters accept null to clear a slot; the video setter below takes only a non-null
     * Uri.
     */
    fun updateImage1DocumentUri(uri: Uri?) = copy(image1DocumentUri = uri)

    fun updateImage2DocumentUri(uri: Uri?) = copy(image2DocumentUri = uri)

    fun updateVideoDocumentUri(uri: Uri) = copy(videoDocumentUri = uri)

    companion object {
        const val REQUEST_CODE_IMAGE_1 = 1
        const val REQUEST_CODE_IMAGE_2 = 2

        // Every field starts empty or hidden, progress starts at 0, and picks aim at image 1.
        fun createEmpty() = UploadDocumentViewData()
    }
}
