/*
 * Shows a mixed list of zipper themes and native ad slots in a RecyclerView, picking each row's
 * layout from the runtime class of its item. Theme rows load a centre image and a background image
 * through Glide, each with up to two retries, and hide the row's spinner once both flags on the
 * ZipperModel are set. Ad rows ask callbackDimensional for an ad at most once per in-flight model,
 * keep the answer on the AdsModel, and reuse it on later binds. Data enters only through setData,
 * which both submits the list for diffing and forces a full refresh.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.ziplock

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.nativead.NativeAd
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.AdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackDimensional
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackItem
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ItemAdsBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ItemZipperThemeBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.LayoutNativeButtonBotBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.gone
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.visible
import com.dradanex.livefluid.fluidwallpaper.fluids.models.AdsModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.ZipperModel
import com.nlbn.ads.util.Admob

/**
 * The context passed in is used for every Glide request and for inflating ad layouts. Rows are
 * bound long after construction, so it must stay usable for as long as the list is shown.
 */
class ZipperThemeAdapter(private val context: Context) : ListAdapter<Any, RecyclerView.ViewHolder>(dataDifferentiator) {

    private var zipperThemeList: List<Any> = ArrayList()
    var callback: ICallBackItem? = null

    var callbackDimensional: ICallBackDimensional? = null
    /**
     * Holds the ad models whose load request is still waiting for an answer. Entries are matched
     * by identity, so two equal but distinct models each get their own request. An entry leaves
     * the list only when the callback answers, so a request that never answers blocks further
     * requests for that model.
     */
    private val pendingAds = arrayListOf<AdsModel>()
    private var isLoadBg = false
    private var isLoadCenter = false

    /**
     * Rebinds every visible row, whatever the diff computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyChange() {
        notifyDataSetChanged()
    }

    companion object {
        const val ITEM_MODEL = 0
        const val ITEM_ADS = 1
        /**
         * Themes match by name and ads by id. A theme and an ad are never treated as the same
         * item.
         */
        val dataDifferentiator = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                if (oldItem is ZipperModel && newItem is ZipperModel) {
                    return oldItem.name == newItem.name
                }
                if (oldItem is AdsModel && newItem is AdsModel) {
                    return oldItem.id == newItem.id
                }
                return false
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                // The class check runs first, so items of different types never count as equal in
                // content.
                if (oldItem.javaClass != newItem.javaClass) {
                    return false
                }
                if (oldItem is ZipperModel && newItem is ZipperModel) {
                    return oldItem == newItem
                }
                if (oldItem is AdsModel && newItem is AdsModel) {
                    return oldItem == newItem
                }
                return false
            }
        }
    }


    /**
     * Anything that is not an AdsModel gets ITEM_MODEL, and ZipperHolder casts it to ZipperModel.
     * The list must therefore hold only these two types.
     */
    override fun getItemViewType(position: Int): Int {
        if (getItem(position) is AdsModel) {
            return ITEM_ADS
        }
        return ITEM_MODEL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The cast holds because onCreateViewHolder built this holder for the same view type.
            ITEM_MODEL -> (holder as ZipperHolder).onBind(position)
            else -> {
                (holder as AdsViewHolder).onBind(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_MODEL -> {
                val binding = ItemZipperThemeBinding.inflate(inflater, parent, false)
                ZipperHolder(binding)
            }

            else -> {
                val binding = ItemAdsBinding.inflate(inflater, parent, false)
                AdsViewHolder(binding)
            }
        }
    }

    fun setData(lstData: List<Any>) {
        zipperThemeList = lstData
        // submitList updates the rows that changed, and notifyChange then redraws every row on
        // screen as well.
        submitList(lstData)
        notifyChange()
    }

    inner class ZipperHolder(val binding: ItemZipperThemeBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These keep the targets of the latest requests so that a rebind can cancel them.
         */
        private var bgTarget: CustomTarget<Bitmap>? = null
        private var centerTarget: CustomTarget<Bitmap>? = null

        fun onBind(position: Int) {
            val zipperModel = getItem(position) as ZipperModel
            // Loads still running for the row this holder showed before are dropped.
            bgTarget?.let { Glide.with(context).clear(it) }
            centerTarget?.let { Glide.with(context).clear(it) }
            // The spinner reappears on every bind. It hides when both images are ready, or when
            // either load runs out of retries.
            binding.progress.visible()
            loadBg(zipperModel)
            loadCenter(zipperModel)
            itemView.setOnClickListener {
                // The click reports the position captured at bind time, not the holder's current
                // adapter position.
                callback?.callBack(zipperModel, position)
            }

        }

        /**
         * With the default of 2 retries, one load makes at most three attempts. Each retry
         * replaces centerTarget, so a later clear cancels whichever attempt is current.
         */
        fun loadCenter(zipperModel: ZipperModel, retries: Int = 2) {
            val request = Glide.with(context)
                .asBitmap()
                .load(zipperModel.zipperCenter)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
            centerTarget = request
                .into(object : CustomTarget<Bitmap>() {
                    // Retries the load while retries are left, then stops the spinner
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        if (retries > 0) loadCenter(zipperModel, retries - 1) else binding.progress.gone()
                    }


                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding.ivZipperTheme.setImageBitmap(resource)
                        // The flags live on the model rather than the holder, so they persist
                        // across rebinds. Whichever of the two loads finishes second hides the
                        // spinner.
                        zipperModel.isLoadCenter = true
                        if (zipperModel.isLoadBg) {
                            binding.progress.gone()
                        }
                    }

                    // Nothing is reset here, so a cleared request leaves its last bitmap in the
                    // ImageView until a new one replaces it.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }

        fun loadBg(zipperModel: ZipperModel, retries: Int = 2) {
            val request = Glide.with(context)
                .asBitmap()
                .load(zipperModel.zipperWallpaper)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
            bgTarget = request
                .into(object : CustomTarget<Bitmap>() {
                    // Retries the load while retries are left, then stops the spinner
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        if (retries > 0) loadBg(zipperModel, retries - 1) else binding.progress.gone()
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The bitmap is scaled to 320 px wide and keeps its aspect ratio.
                        // Multiplying before the integer division keeps precision: a 1080×2340
                        // bitmap becomes 320×693, since 748800 / 1080 = 693.33 truncates to 693.
                        val scaledBitmap = Bitmap.createScaledBitmap(
                            resource,
                            320,
                            (resource.height * 320 / resource.width),
                            true
                        )
                        binding.ivZipperBackground.setImageBitmap(scaledBitmap)
                        zipperModel.isLoadBg = true
                        if (zipperModel.isLoadCenter) {
                            binding.progress.gone()
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }

    }

    inner class AdsViewHolder(val binding: ItemAdsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This records the ad the holder currently shows. The asynchronous answer checks it before
         * touching the view.
         */
        private var boundAd: AdsModel? = null

        fun onBind(position: Int) {
            val adsModel = getItem(position) as AdsModel
            boundAd = adsModel
            if (!adsModel.isLoaded) {
                // A request starts only when a callback is set and no request for this exact model
                // is already pending. Otherwise the row's view is left unchanged on this bind.
                if (callbackDimensional != null && pendingAds.none { it === adsModel }) {
                    pendingAds.add(adsModel)
                    callbackDimensional?.callBackItem(adsModel, object : ICallBackItem {
                        override fun callBack(ob: Any?, position: Int) {
                            // The entry is removed before the result is inspected. After a failed
                            // load, a later bind can therefore request again.
                            pendingAds.removeAll { it === adsModel }
                            // A holder rebound to another row meanwhile keeps its view as it is.
                            when (ob) {
                                is NativeAd -> {
                                    // Storing the ad on the model sends later binds down the
                                    // already-loaded branch without a new request.
                                    adsModel.nativeAd = ob
                                    adsModel.isLoaded = true
                                    // Any answer that is not a NativeAd hides the ad container,
                                    // but only if this holder still shows the same model.
                                    if (boundAd === adsModel) pushViewAds(ob)
                                }

                                else -> if (boundAd === adsModel) binding.rlNative.gone()
                            }
                        }
                    })
                }
            } else {
                // A model marked loaded with no ad stored leaves the row unchanged.
                adsModel.nativeAd?.let {
                    this.pushViewAds(it)
                }
            }
        }

        fun pushViewAds(nativeAd: NativeAd) {
            // A fresh layout is inflated with no parent on every call and attached only once it is
            // styled.
            val adsBinding = LayoutNativeButtonBotBinding.inflate(LayoutInflater.from(context))
            // When AdsConfig.isLoadFullAds is false, the ad uses the bordered background with
            // black text. When it is true, it uses a transparent background with white text.
            if (!AdsConfig.isLoadFullAds) {
                adsBinding.adUnitContent.setBackgroundResource(R.drawable.boder_dialog)
                adsBinding.adBody.setTextColor(Color.BLACK)
                adsBinding.adAdvertiser.setTextColor(Color.BLACK)
                adsBinding.adHeadline.setTextColor(Color.BLACK)
            } else {
                adsBinding.adUnitContent.setBackgroundResource(R.color.trans)
                adsBinding.adBody.setTextColor(Color.WHITE)
                adsBinding.adAdvertiser.setTextColor(Color.WHITE)
                adsBinding.adHeadline.setTextColor(Color.WHITE)
            }
            // The previous ad view is removed first, so the container holds only one ad layout at
            // a time.
            binding.rlNative.removeAllViews()
            binding.rlNative.visible()
            binding.rlNative.addView(adsBinding.root)
            // The ad is handed over only after its layout is attached to the container.
            Admob.getInstance().pushAdsToViewCustom(nativeAd, adsBinding.getRoot())
        }
    }


}
