/*
 * A live wallpaper that loops a video whose file path is stored under "WALLPAPER_PATH" in
 * DataLocalManager. setToWallPaper opens the system live-wallpaper picker with this service
 * preselected, or shows a toast if no activity handles the picker. Each engine creates a
 * MediaPlayer when its surface appears, plays the file onto that surface, pauses and resumes the
 * player as visibility changes, and releases it when the surface or the engine goes away. The
 * shared isSetWallPaper flag records whether the last engine to become visible was a non-preview
 * one.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.services

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import android.widget.Toast
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import java.io.File
import java.io.IOException

class VideoLiveWallpaperService : WallpaperService() {
	companion object {
		/**
		 * Written only in onVisibilityChanged and never reset otherwise, so it holds the value
		 * from the last engine that became visible.
		 */
		var isSetWallPaper = false
		fun setToWallPaper (context: Context) {
			val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
			intent.putExtra(
				WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
				ComponentName(context, VideoLiveWallpaperService::class.java)
			)
			// A null result means no activity can handle the picker intent.
			if (intent.resolveActivity(context.packageManager) != null) {
				context.startActivity(intent)
			} else {
				Toast.makeText(
					context,
					context.getString(R.string.error_dont_support_live_wallpaper),
					Toast.LENGTH_SHORT
				).show()
			}
			// Only a wallpaper of this service is cleared, so that the picker starts it afresh; any
			// other stays until the user sets this one. clear() may throw IOException, which is only
			// printed.
			try {
				WallpaperManager.getInstance(context)
					?.takeIf { it.wallpaperInfo?.serviceName == VideoLiveWallpaperService::class.java.name }?.clear()
			}
			catch (e: IOException) {
				e.printStackTrace()
			}
		}
	}
	
	override fun onCreateEngine(): Engine {
		return VideoEngine()
	}
	
	inner class VideoEngine : Engine() {
		private var mediaPlayer: MediaPlayer? = null
		
		override fun onDestroy() {
			super.onDestroy()
			mediaPlayer?.release()
			mediaPlayer = null
		}
		
		override fun onSurfaceCreated(holder: SurfaceHolder) {
			super.onSurfaceCreated(holder)
			// A missing option becomes an empty string, which then leads to the early return
			// below.
			val wallpaperPath = DataLocalManager.getOption("WALLPAPER_PATH")?:""
			if (mediaPlayer == null) mediaPlayer = MediaPlayer()
			
			// On this return and on a missing file, the player exists but has no data source.
			if(wallpaperPath.isEmpty() || wallpaperPath.isBlank()) return
			
			when{
				!File(wallpaperPath).exists() -> {return}
			}
			
			try {
				mediaPlayer?.apply {
					setSurface(holder.surface)
					this.setDataSource(this@VideoLiveWallpaperService, Uri.parse(wallpaperPath))
					setLooping(true)
					// The video fills the surface while keeping its aspect ratio, and the edges
					// are cropped.
					setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
					// prepare() runs synchronously on the engine thread. Any failure is caught
					// below, the player is released, and the field is set to null.
					prepare()
					start()
				}
			}
			catch (e: Exception) {
				e.printStackTrace()
				mediaPlayer?.release()
				mediaPlayer = null
			}
		}
		
		override fun onSurfaceDestroyed(holder: SurfaceHolder) {
			super.onSurfaceDestroyed(holder)
			mediaPlayer?.apply {
				if(isPlaying) stop()
				// The field is cleared so that the next onSurfaceCreated creates a new player.
				mediaPlayer?.release()
				mediaPlayer = null
			}
		}
		
		override fun onVisibilityChanged(visible: Boolean) {
			super.onVisibilityChanged(visible)
			mediaPlayer?.apply {
				if(visible) {
					start()
					// isPreview is true inside the picker's preview, so the flag becomes true only
					// when the installed wallpaper is shown.
					isSetWallPaper = !isPreview
				}
				else
					pause()
			}
		}
	}
}
