/*
 * Turns a string into a Drawable wrapped in a Result. HTTPS URLs are streamed through the
 * connection factory, and any other string is read as a local file path.
 */
package com.ironsource.sdk.utils.a

import android.graphics.drawable.Drawable
import android.webkit.URLUtil

import java.io.File

/**
 * Load a image from an url into a drawable object
 */
internal class c_2(
    private val connectionFactory: a_2 = df.a_2
) : d_2 {
    override fun a(url: String): Result<Drawable> = try {
        // Plain http URLs fail this check and fall through to the file branch.
        if (URLUtil.isHttpsUrl(url)) {
            val drawable = connectionFactory.a(url).use {
                Drawable.createFromStream(it, File(url).name)
            }
            // A null drawable throws inside the try, so each thrown Exception ends as
            // Result.failure instead of escaping.
            Result.success(drawable ?: throw Exception("failed to create a drawable"))
        } else {
            val imageFile = File(url)
            if (imageFile.exists()) {
                Result.success(
                    Drawable.createFromPath(imageFile.path)
                        ?: throw Exception("failed to create a drawable")
                )
            } else {
                throw Exception("file does not exists")
            }
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}
