package com.galnorel.sprite.activity.presenter

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.galnorel.sprite.app.manager.ExternalStorageManager

/**
 * Picks a picture through the system picker for a fragment, copies it into the app's folder and
 * hands the copy's Uri to the callbacks. initPresenter must run before the fragment is started
 * (in onCreate), since that is when activity results can still be registered.
 */
class PickPhotoPresenter(
    private val fragment: Fragment,
    private val externalStorageManager: ExternalStorageManager
) {

    interface PickPhotoPresenterCallbacks {
        fun onError(e: Throwable)

        /** The picker was closed without a choice. */
        fun onCanceled()

        fun onImageResult(uri: Uri)

        fun onVideoResult(uri: Uri)
    }

    private var callbacks: PickPhotoPresenterCallbacks? = null
    private var launcher: ActivityResultLauncher<String>? = null

    fun setCallbacks(callbacks: PickPhotoPresenterCallbacks?) {
        this.callbacks = callbacks
    }

    fun initPresenter() {
        launcher = fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { onResult(it) }
    }

    fun pickPhoto() {
        launcher?.launch("image/*")
    }

    fun onDestroy() {
        launcher?.unregister()
        launcher = null
        callbacks = null
    }

    /** A video (by its content type) goes to onVideoResult, anything else to onImageResult. */
    private fun onResult(uri: Uri?) {
        val callbacks = callbacks ?: return
        if (uri == null) {
            callbacks.onCanceled()
            return
        }
        val type = fragment.requireContext().contentResolver.getType(uri)
        val copy = try {
            externalStorageManager.copyPickedFile(uri)
        } catch (e: Exception) {
            callbacks.onError(e)
            return
        }
        if (type?.startsWith("video/") == true) {
            callbacks.onVideoResult(copy)
        } else {
            callbacks.onImageResult(copy)
        }
    }
}
