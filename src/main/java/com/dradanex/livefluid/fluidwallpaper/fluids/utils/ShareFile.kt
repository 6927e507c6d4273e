/*
 * Turns a drawable id, a file path or a uri into a content uri and sends it through a chooser with
 * ACTION_SEND. A resource image is first written as a PNG into the cache folder, so that there is
 * a file to share.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.getUriFromFile
import java.io.File
import java.io.FileOutputStream

/**
 * Shares images and videos with other apps through the app's FileProvider.
 */
object ShareFile {
    /**
     * preset is a drawable resource id (a built-in preset's picture) or a path.
     */
    fun shareImage(activity: Activity, preset: Any) {
        if (preset !is Int) {
            shareImageFromPictures(activity, preset.toString())
            return
        }
        // decodeResource returns null for vector drawables, so those are drawn onto a bitmap
        // instead.
        val bitmap = BitmapFactory.decodeResource(activity.resources, preset)
            ?: Utils.getBitmapFromVectorDrawable(activity, preset)
        // The same file name is used each time, so each share overwrites the previous one.
        val file = File(activity.cacheDir, "share_preset.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        share(activity, activity.getUriFromFile(file), "image/*")
    }

    /** pathOrUri is a file path, a file:// uri or a content:// uri. */
    fun shareImageFromPictures(activity: Activity, pathOrUri: String) {
        share(activity, toUri(activity, pathOrUri), "image/*")
    }

    fun shareVideoToStorage(activity: Activity, path: String) {
        share(activity, toUri(activity, path), "video/*")
    }

    /**
     * A content uri is passed on unchanged; a file uri is reduced to its path and, like a bare
     * path, wrapped by getUriFromFile.
     */
    private fun toUri(activity: Activity, pathOrUri: String): Uri = when {
        pathOrUri.startsWith("content:") -> Uri.parse(pathOrUri)
        pathOrUri.startsWith("file:") -> activity.getUriFromFile(File(Uri.parse(pathOrUri).path!!))
        else -> activity.getUriFromFile(File(pathOrUri))
    }

    private fun share(activity: Activity, uri: Uri, type: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            this.type = type
            putExtra(Intent.EXTRA_STREAM, uri)
            // Without this grant, the receiving app could not read the content uri.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
