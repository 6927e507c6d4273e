package com.dradanex.livefluid.fluidwallpaper.fluids.remote

import android.util.Log
import com.dradanex.livefluid.fluidwallpaper.fluids.models.VideoModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.WallpaperModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.ZipperModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.HttpURLConnection
import java.net.URL

/**
 * The online catalogues: one JSON array per list on the media server (wallpaper.json, video.json,
 * zipper.json), fields named as the models' @SerializedName. Each get...Onl call blocks while it
 * fetches, so callers run it off the main thread; a failed fetch keeps the list it had.
 */
class DataApp private constructor() {
    @Volatile
    var lstDataWallpaper: List<WallpaperModel> = emptyList()
    @Volatile
    var lstDataVideo: List<VideoModel> = emptyList()
    @Volatile
    var lstDataZipper: List<ZipperModel> = emptyList()

    fun getWallpaperOnl() {
        fetch<List<WallpaperModel>>("wallpaper.json", object : TypeToken<List<WallpaperModel>>() {})?.let { lstDataWallpaper = it }
    }

    fun getVideoOnl() {
        fetch<List<VideoModel>>("video.json", object : TypeToken<List<VideoModel>>() {})?.let { lstDataVideo = it }
    }

    fun getZipperOnl() {
        fetch<List<ZipperModel>>("zipper.json", object : TypeToken<List<ZipperModel>>() {})?.let { lstDataZipper = it }
    }

    private fun <T> fetch(name: String, type: TypeToken<T>): T? {
        return try {
            val connection = URL(serverUrl + name).openConnection() as HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
                connection.inputStream.bufferedReader().use { Gson().fromJson(it, type.type) }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            Log.w("DataApp", "cannot load $name", e)
            null
        }
    }

    companion object {
        /**
         * The media server every relative media path and list is fetched from. Runs and tests
         * point it elsewhere with -Dmedia.server=http://localhost:PORT/ or by setting it.
         */
        @JvmField
        var serverUrl: String = System.getProperty("media.server") ?: "https://files.example/"

        @Volatile
        private var instance: DataApp? = null

        @JvmStatic
        fun getInstance(): DataApp = instance ?: synchronized(this) { instance ?: DataApp().also { instance = it } }
    }
}
