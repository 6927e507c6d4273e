/*
 * Context helpers for toasts, URL prefix checks, permission state, opening this app's system
 * settings and sharing files through FileProvider. checkAllPerGrand combines several checkPer
 * results with the overlay check into one all-or-nothing answer.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.extension

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File

fun Context.showToast(msg: String, gravity: Int) {
    val toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
    toast.setGravity(gravity, 0, 0)
    toast.show()
}
fun Context.checkDomain(domain: String): Boolean {
    // Any string starting with http passes, so both http and https URLs return true while bare
    // domains do not.
    return domain.startsWith("http")
}

fun Context.checkAllPerGrand(): Boolean {
    // From API 33, media access needs both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO; below that,
    // WRITE_EXTERNAL_STORAGE is checked instead.
    val per = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (checkPer(
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            )
        ) {
            true
        } else {
            false
        }
    } else {
        if (checkPer(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            true
        } else {
            false
        }
    }
    val notify = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (checkPer(
                arrayOf(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            )
        ) {
            true
        } else {
            false
        }
    } else {
        // The notification permission exists only from API 33, so older versions count it as
        // granted.
        true
    }
    val ovelay = Settings.canDrawOverlays(this@checkAllPerGrand)
    val camera = if (!checkPer(
            arrayOf(
                Manifest.permission.CAMERA
            )
        )
    ) {
        false
    } else {
        true
    }
    val record = if (!checkPer(
            arrayOf(
                Manifest.permission.RECORD_AUDIO
            ),
        )
    ) {
        false
    } else {
        true
    }
    // One missing grant among media, notifications, overlay, camera and microphone gives false.
    return per && notify && ovelay && camera && record
}

fun Context.checkPer(str: Array<String>): Boolean {
    // Starts true and flips on any denial, so an empty array returns true.
    var result = true
    for (element in str) {
        if (ContextCompat.checkSelfPermission(this, element) != PackageManager.PERMISSION_GRANTED) {
            result = false
        }
    }
    return result
}

fun Context.openSettingPermission(action: String) {
    startActivity(Intent(action).apply {
        data = Uri.fromParts("package", packageName, null)
    })
}

fun Context.getUriFromFile(file: File): Uri {
   // The authority must match a FileProvider declared in the manifest, and the file must lie under
   // one of its configured paths, or getUriForFile throws IllegalArgumentException.
   return FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
}
