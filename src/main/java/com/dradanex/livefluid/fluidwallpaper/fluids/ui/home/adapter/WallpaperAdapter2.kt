/*
 * Drives a RecyclerView list that mixes preset items (ThemeModel, WallpaperModel, VideoModel) with
 * native ad slots. Themes assigned to mListTheme are filtered by type in filterTypePosition.
 * mixData then interleaves randomly chosen AdsModel entries from mAds and stores the result in
 * mSubData, the single list that both view holders read by position. getItemViewType splits rows
 * into ad and normal types, so onCreateViewHolder and onBindViewHolder pick the matching holder.
 * Ads must be set with setAds before mixData runs, or no ads are mixed in. Ad rows load their
 * NativeAd lazily through callbackDimensional and cache it on the model.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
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
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ItemPresetBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.LayoutNativeButtonBotBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.gone
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.setOnUnDoubleClickListener
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.visible
import com.dradanex.livefluid.fluidwallpaper.fluids.models.AdsModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.ThemeModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.VideoModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.WallpaperModel
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.TypePresetModel
import com.nlbn.ads.util.Admob
import java.util.Random

class WallpaperAdapter2(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Pool of ad slots that mixData draws from at random; the same AdsModel object can land at
     * several positions, so those positions share one loaded NativeAd.
     */
    var mAds: ArrayList<AdsModel> = arrayListOf()
    /**
     * Ad models whose load request is in flight, compared by identity, so rebinding a row before
     * the callback returns does not request the same ad twice.
     */
    private val pendingAds = arrayListOf<AdsModel>()
    /**
     * Name of the currently applied preset; any row whose item name equals it shows the selection
     * marks.
     */
    var presetName = ""
    /**
     * The list actually displayed, ads included; every position passed to the holders indexes into
     * it, and assigning it rebinds the whole list.
     */
    var mSubData: List<Any> = emptyList()
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Full unfiltered theme list used as the source by filterTypePosition; assigning it does not
     * itself re-run filtering or ad mixing.
     */
    var mListTheme: List<ThemeModel> = emptyList()
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Last filtered theme subset, kept apart from mSubData, which also contains ads.
     */
    private var mSubTheme: List<ThemeModel> = emptyList()
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Receives the item and its adapter position when a preset row is tapped.
     */
    var callback: ICallBackItem? = null
    /**
     * Asked to load a NativeAd for an unloaded ad slot; while it is null, ad rows get no ad.
     */
    var callbackDimensional: ICallBackDimensional? = null
    /**
     * Rebuilds the display for one preset category: the matching themes go through mixData, so ads
     * are mixed in again on every filter change, and ALL uses the unfiltered list as is.
     */
    fun filterTypePosition(type: TypePresetModel) {
        val newList = when (type) {
            // Only themes are held here, so the server kinds match none.
            TypePresetModel.WALLPAPER, TypePresetModel.VIDEO, TypePresetModel.ZIPPER -> {
                emptyList()
            }

            TypePresetModel.NEW -> {
                mListTheme.filter {
                    it.typePresetModel == TypePresetModel.NEW
                }
            }

            TypePresetModel.TRENDING -> {
                mListTheme.filter {
                    it.typePresetModel == TypePresetModel.TRENDING
                }

            }

            TypePresetModel.FEATURES -> {
                mListTheme.filter {
                    it.typePresetModel == TypePresetModel.FEATURES
                }
            }

            TypePresetModel.ALL -> {
                mListTheme
            }
        }

        mSubTheme = newList
        mixData(mSubTheme)

    }

    override fun getItemCount(): Int {
        return mSubData.size
    }

    /**
     * Only AdsModel entries count as ads; every other entry is bound by ViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mSubData[position] is AdsModel) {
            TYPE_AD
        } else {
            TYPE_NORMAL
        }
    }

    // Inserts a random ad after the first item and then every OFFSET items
    fun mixData(data: List<ThemeModel>): Unit {
        // With OFFSET 4 and ten themes T0..T9 the result is T0, ad, T1, T2, T3, T4, ad, T5, T6,
        // T7, T8, ad, T9: an ad goes before the items at index 1, 5 and 9, because i advances by
        // OFFSET each time index reaches i + OFFSET.
        val mixedList = arrayListOf<Any>()
        // Without ads the themes are shown unchanged; a one-theme list also gets no ad, because
        // the first ad needs index 1.
        if (mAds.size != 0) {
            var i = 1
            data.forEachIndexed { index, item ->
                if (index == 0) {
                    mixedList.add(data[0])
                } else if (index == 1) {
                    // Each slot picks independently, so the same ad may appear in consecutive
                    // slots.
                    val indexShow = Random().nextInt(mAds.size)
                    val nativeshow = mAds[indexShow]
                    mixedList.add(nativeshow)
                    mixedList.add(item)
                } else if (index == i + OFFSET) {
                    i = i + OFFSET
                    val indexShow = Random().nextInt(mAds.size)
                    val nativeshow = mAds[indexShow]
                    mixedList.add(nativeshow)
                    mixedList.add(item)
                } else {
                    mixedList.add(item)
                }
            }
            mSubData = mixedList
        }else{
            mSubData = data
        }

        notifyChange()

    }

/**
 * Rebinds every row instead of computing a diff, so any state change, such as a new presetName,
 * reaches all visible rows.
 */
@SuppressLint("NotifyDataSetChanged")
fun notifyChange() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from mSubData here, so the cast matches the holder that
        // onCreateViewHolder built for that position's type.
        if (getItemViewType(position) == TYPE_AD) {
            (holder as AdsViewHolder).bindView(position)
        } else {
            (holder as ViewHolder).bindView(position)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == TYPE_AD) {
            AdsViewHolder(ItemAdsBinding.inflate(inflater, parent, false))
        } else {
            ViewHolder(ItemPresetBinding.inflate(inflater, parent, false))
        }
    }


    /**
     * Replaces the ad pool in place; rows already in mSubData keep the ad objects they were mixed
     * with until mixData runs again.
     */
    fun setAds(ads: List<AdsModel>) {
        mAds.clear()
        mAds.addAll(ads)
        notifyChange()
    }
    /**
     * Marks a different preset as selected and rebinds everything so the marks move.
     */
    fun setCheckNewItem(presetName: String) {
        this.presetName = presetName
        notifyChange()
    }
    /**
     * Shows the given list as is, without filtering or ad insertion; any AdsModel entries in it
     * are still bound as ads.
     */
    fun setData(data: List<Any>) {
        mSubData = data
        notifyChange()
    }

    /**
     * Binds one preset row and holds its pending Glide bitmap target, so a recycled row can cancel
     * a load started for its previous item.
     */
    inner class ViewHolder(private val binding: ItemPresetBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var loadTarget: CustomTarget<Bitmap>? = null

        fun bindView(position: Int) {
            val item = mSubData[position]
            val option = DiskCacheStrategy.RESOURCE
            // Clearing both the old custom target and the ImageView first stops a slow load for
            // the previous item from writing into this reused row.
            loadTarget?.let { Glide.with(context).clear(it) }
            loadTarget = null
            Glide.with(context).clear(binding.imagePreset)
            // Entries of any other type get no image or text change, only the click listener
            // below.
            when (item) {
                is ThemeModel -> {
                    // Themes load straight into the ImageView and hide the spinner at once.
                    Glide.with(context).load(item.imagePreset).diskCacheStrategy(option)
                        .into(binding.imagePreset)
                    binding.textNamePreset.text = item.name
                    binding.textNamePreset.visible()
                    binding.progress.gone()


                    // Selection is matched by name, so two items with equal names are both marked.
                    if (item.name == presetName) {
                        binding.checkItemSelected.visible()
                        binding.imvApplySelected.visible()
                    } else {
                        binding.checkItemSelected.gone()
                        binding.imvApplySelected.gone()
                    }
                }

                is WallpaperModel -> {
                    binding.progress.visible()
                    // Wallpapers decode into a bitmap target rather than into the view, so the
                    // bitmap can be resized before display; the spinner stays until it arrives.
                    loadTarget = Glide.with(context)
                        .asBitmap()
                        .load(item.uriImg)
                        .diskCacheStrategy(option)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {

                                // Calculate scaled dimensions
                                val scaledWidth = 320
                                // Keeps the aspect ratio with integer math: a 1080x1920 image
                                // becomes 320x568, since 1920*320/1080 = 568.9 is truncated.
                                val scaledHeight =
                                    (resource.height * scaledWidth) / resource.width
                                // Scale the image
                                val scaledBitmap = Bitmap.createScaledBitmap(
                                    resource, scaledWidth, scaledHeight, true
                                )

                                // Apply scaled bitmap to the ImageView
                                binding.imagePreset.setImageBitmap(scaledBitmap)
                                binding.progress.gone()
                            }

                        })
                    binding.textNamePreset.gone()
                    if (item.name == presetName) {
                        binding.checkItemSelected.visible()
                        binding.imvApplySelected.visible()
                    } else {
                        binding.checkItemSelected.gone()
                        binding.imvApplySelected.gone()
                    }
                }

                is VideoModel -> {
                    binding.textNamePreset.gone()
                    binding.progress.visible()
                    if (item.name == presetName) {
                        binding.checkItemSelected.visible()
                        binding.imvApplySelected.visible()
                    } else {
                        binding.checkItemSelected.gone()
                        binding.imvApplySelected.gone()
                    }
                    // Video rows take a bitmap from the video URI through the same resize path;
                    // unlike wallpapers, no disk cache strategy is set.
                    loadTarget = Glide.with(context)
                        .asBitmap()
                        .load(item.uriVideo)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {

                                // Calculate scaled dimensions
                                val scaledWidth = 320
                                val scaledHeight =
                                    (resource.height * scaledWidth) / resource.width
                                // Scale the image
                                val scaledBitmap = Bitmap.createScaledBitmap(
                                    resource, scaledWidth, scaledHeight, true
                                )

                                // Apply scaled bitmap to the ImageView
                                binding.imagePreset.setImageBitmap(scaledBitmap)
                                binding.progress.gone()
                            }

                        })
                }
            }

//xử lý onclick ở đây


            binding.root.setOnUnDoubleClickListener {
                // Reports the item and position captured when this row was last bound.
                callback?.callBack(item, position)
            }
        }

    }

    /**
     * Binds an ad slot: loads its NativeAd once through callbackDimensional and shows it in
     * rlNative.
     */
    inner class AdsViewHolder(private val binding: ItemAdsBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * The ad this holder shows now; the async load callback checks it, so a result that
         * arrives after recycling is not pushed into a holder now showing another ad.
         */
        private var boundAd: AdsModel? = null

        fun bindView(position: Int) {
            val adsModel = mSubData[position] as AdsModel
            boundAd = adsModel

            // Loaded ads are shown from the cached NativeAd; unloaded ones request a load unless
            // one is already pending for this same object.
            if (!adsModel.isLoaded) {
                if (callbackDimensional != null && pendingAds.none { it === adsModel }) {
                    pendingAds.add(adsModel)
                    callbackDimensional?.callBackItem(adsModel, object : ICallBackItem {
                        override fun callBack(data: Any?, position: Int) {
                            // Removed from pending even on a null result, so the next bind of this
                            // slot asks again.
                            pendingAds.removeAll { it === adsModel }
                            if (data != null) {
                                // Storing the ad on the shared model lets every other position
                                // holding the same AdsModel show it without another request.
                                adsModel.nativeAd = data as NativeAd
                                adsModel.isLoaded = true
                                if (boundAd === adsModel) pushViewAds(data)
                            }
                        }
                    })
                }
            } else {
                adsModel.nativeAd?.let { pushViewAds(it) }
            }
        }


        /**
         * Inflates a fresh ad layout on each call, styles it for the current AdsConfig mode, then
         * replaces the contents of rlNative with it, so only one ad view is attached at a time.
         */
        fun pushViewAds(nativeAd: NativeAd) {
            val adsBinding: LayoutNativeButtonBotBinding =
                LayoutNativeButtonBotBinding.inflate(LayoutInflater.from(context))
            // When isLoadFullAds is false the ad gets a bordered background with black text; when
            // true, a transparent background with white text.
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
            binding.rlNative.removeAllViews()
            binding.rlNative.addView(adsBinding.root)
            Admob.getInstance().pushAdsToViewCustom(
                nativeAd, adsBinding.root
            )
        }


    }

    companion object {
        /**
         * View type ids returned by getItemViewType and checked in onCreateViewHolder.
         */
        private const val TYPE_AD = 0
        private const val TYPE_NORMAL = 1
        /**
         * Spacing between ads after the first one; it is mutable and read only when mixData runs,
         * so a change affects the next mix.
         */
        var OFFSET = 4
    }
}
