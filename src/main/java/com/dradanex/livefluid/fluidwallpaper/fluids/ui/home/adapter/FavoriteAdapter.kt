/*
 * Shows a mixed list of favourite items in a RecyclerView, choosing a preview layout by each
 * item's runtime type: ThemeModel, ZipperModel, WallpaperModel or VideoModel. setData replaces the
 * list and redraws every row. Each bound row loads its images with Glide and forwards clicks to
 * the callback with a flag telling a row tap from a delete tap. The callback must be assigned
 * before any row is clicked.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackCheckItem
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ItemFavoriteBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.gone
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.setOnUnDoubleClickListener
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.visible
import com.dradanex.livefluid.fluidwallpaper.fluids.models.ThemeModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.VideoModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.WallpaperModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.ZipperModel
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * Glide requests are tied to the injected activity context rather than the row's view.
 */
class FavoriteAdapter @Inject constructor(@ActivityContext private val context: Context) :
    RecyclerView.Adapter<FavoriteAdapter.FavoriteHolder>() {
    /**
     * Holds items of any type, and null is allowed. Binding matches the concrete model class, so
     * an item of any other type gets no preview.
     */
    private var lstFavorite: MutableList<Any?> = mutableListOf()
    private var weight: Float = 0f
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so a click on a
     * row before it is set fails.
     */
    lateinit var callback: ICallBackCheckItem
    override fun getItemCount(): Int {
        return if (lstFavorite.isEmpty()) 0 else lstFavorite.size
    }

    /**
     * Redraws every row, because setData does not work out which items changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyChange() {
        this.notifyDataSetChanged()
    }

    /**
     * The adapter keeps its own copy of the caller's list. clear() empties the previous copy
     * before the reference is swapped.
     */
    fun setData(lstFavorite: List<Any?>) {
        this.lstFavorite.clear()
        this.lstFavorite = lstFavorite.toMutableList()
            notifyChange()
    }


    /**
     * Delegates to the holder, which reads the item from lstFavorite at this position.
     */
    override fun onBindViewHolder(holder: FavoriteHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteHolder {
        return FavoriteHolder(
            ItemFavoriteBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }


    /**
     * Declared inner so onBind can reach lstFavorite, context and callback in the enclosing
     * adapter.
     */
    inner class FavoriteHolder(private val binding: ItemFavoriteBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Recycled holders keep their earlier state. Each branch therefore sets both
         * favoriteZipper and imagePreset visibility, so a row never shows the layout of a previous
         * item type.
         */
        fun onBind(position: Int) {
            val model = lstFavorite[position]
            if (model is ThemeModel) {
                binding.favoriteZipper.gone()
                binding.imagePreset.visible()
                // DiskCacheStrategy.RESOURCE keeps the decoded and transformed image on disk, not
                // the source data.
                Glide.with(context).load(model.imagePreset).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.imagePreset)
            } else if (model is ZipperModel) {
                binding.favoriteZipper.visible()
                binding.imagePreset.gone()
                // A zipper preview is built from three stacked images (background, zipper and
                // centre theme), each loaded by its own request.
                Glide.with(context).asBitmap().load(model.zipperWallpaper)
                    .into(object : CustomViewTarget<ImageView, Bitmap>(binding.ivZipperBackground) {
                        // The height is scaled in integer arithmetic and truncates. For example, a
                        // 1080×1920 background gives 1920*720/1080 = 1280, so the bitmap becomes
                        // 720×1280.
                        override fun onResourceReady(
                            resource: Bitmap, transition: Transition<in Bitmap>?
                        ) {
                            // Scale to a fixed width, keeping the aspect ratio
                            val bitmap = Bitmap.createScaledBitmap(
                                resource,
                                720,
                                (resource.height * 720 / resource.width),
                                true
                            )
                            binding.ivZipperBackground.setImageBitmap(bitmap)
                        }
                        // The cleared and failed handlers do nothing, so the view keeps whatever
                        // bitmap it last showed.
                        override fun onResourceCleared(placeholder: Drawable?) {}

                        override fun onLoadFailed(errorDrawable: Drawable?) {}
                    })
                // Shown unscaled, unlike the background.
                Glide.with(context).asBitmap().load(model.zipper)
                    .into(object : CustomViewTarget<ImageView, Bitmap>(binding.ivZipper) {
                        override fun onResourceReady(
                            resource: Bitmap, transition: Transition<in Bitmap>?
                        ) {
                           binding.ivZipper.setImageBitmap(resource)

                        }
                        override fun onResourceCleared(placeholder: Drawable?) {}

                        override fun onLoadFailed(errorDrawable: Drawable?) {}
                    })

                // The centre image goes into ivZipperTheme, again at its loaded size.
                Glide.with(context).asBitmap().load(model.zipperCenter)
                    .into(object : CustomViewTarget<ImageView, Bitmap>(binding.ivZipperTheme) {
                        override fun onResourceReady(
                            resource: Bitmap, transition: Transition<in Bitmap>?
                        ) {
                            binding.ivZipperTheme.setImageBitmap(resource)
                        }

                        override fun onResourceCleared(placeholder: Drawable?) {}

                        override fun onLoadFailed(errorDrawable: Drawable?) {}

                    })
            } else if (model is WallpaperModel) {
                binding.favoriteZipper.gone()
                binding.imagePreset.visible()
                // Loaded as a Drawable straight into the ImageView, so Glide handles sizing and no
                // manual scaling is done.
                Glide.with(context).`as`(Drawable::class.java).load(model.uriImg)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.imagePreset)
            }  else if (model is VideoModel) {
                binding.favoriteZipper.gone()
                binding.imagePreset.visible()
                // Loading a video URI as a Bitmap gives a still frame for the preview.
                Glide.with(context).asBitmap().load(model.uriVideo)
                    .into(object : CustomViewTarget<ImageView, Bitmap>(binding.imagePreset) {
                        override fun onResourceReady(
                            resource: Bitmap, transition: Transition<in Bitmap>?
                        ) {
                            // Same aspect-preserving scaling as the zipper background, but to a
                            // width of 320. A 1280×720 frame becomes 320×(720*320/1280) = 320×180.
                            val bitmap = Bitmap.createScaledBitmap(resource,
                                320,
                                (resource.height * 320 / resource.width), true)
                            binding.imagePreset.setImageBitmap(bitmap)
                        }

                        override fun onResourceCleared(placeholder: Drawable?) {}

                        override fun onLoadFailed(errorDrawable: Drawable?) {}
                    })
            }
            // Listeners are set again on every bind so they capture this row's model. The false
            // flag marks a tap on the row itself.
            binding.root.setOnUnDoubleClickListener {
                callback.callBackCheck(model, false)
            }
            // The true flag marks a delete request for this model. Any removal from the list is
            // left to the callback.
            binding.ivDel.setOnUnDoubleClickListener {
                callback.callBackCheck(model, true)
            }

        }
    }


}
