/*
 * Builds onboarding pages from the GuideModel list passed to setData, and each page is bound by
 * the inner PagerHolder. Pages flagged isAdsFullScr show only the full-screen ad frame. Other
 * pages show a title, text, an image, a progress dot and a next or start button that reports to
 * actionNext. Each holder starts with a loading placeholder in nativeAds and swaps in a native ad
 * view when AdsConfig delivers one. All holders share posDot, which is recomputed on each bind.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.guide.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.AdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackItem
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.AdsNativeBotBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.AdsNativeTopNewBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ItemOnboardingNewBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.NativeBotMediaTopLoadingBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.NativeTopLoadingBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.gone
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.invisible
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.visible
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.setOnUnDoubleClickListener
import com.dradanex.livefluid.fluidwallpaper.fluids.models.GuideModel
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.Utils
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

class PagerOnBoardingNewAdapter(
    private val context: Context
) : RecyclerView.Adapter<PagerOnBoardingNewAdapter.PagerHolder>() {
    /**
     * Gets the page model and its adapter position when the action button is clicked; a null value
     * makes the click do nothing.
     */
    var actionNext: ICallBackItem? = null

    /**
     * This is lateinit, so setData must run before the adapter is asked for its count or binds a
     * page.
     */
    private lateinit var lstPage: List<GuideModel>
    /**
     * Holds the index of the non-ad page being bound, which picks the dot image; onBind overwrites
     * it each time.
     */
    var posDot = 0

    fun setData(lstTip: List<GuideModel>) {
        lstPage = lstTip
        notifyChange()
    }

    override fun getItemCount(): Int = if (lstPage.isEmpty()) 0 else lstPage.size

    inner class PagerHolder(val binding: ItemOnboardingNewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Puts a loading layout in nativeAds until a native ad arrives; the layout family matches
         * the one initViewNative later inflates for the same isLoadFullAds value.
         */
        init {
            if (!AdsConfig.isLoadFullAds) {
                binding.nativeAds.addView(NativeBotMediaTopLoadingBinding.inflate(
                    LayoutInflater.from(context)
                ).root)
            } else {
                binding.nativeAds.addView(NativeTopLoadingBinding.inflate(
                    LayoutInflater.from(context)
                ).root)
            }
        }

        fun initViewNative(nativeAd: NativeAd) {
            val adView = if (!AdsConfig.isLoadFullAds) {
                AdsNativeBotBinding.inflate(LayoutInflater.from(context)).root
            } else {
                AdsNativeTopNewBinding.inflate(LayoutInflater.from(context)).root
            }

            // Clears the placeholder before the ad view is added, so the two are never shown
            // together.
            binding.nativeAds.run {
                removeAllViews()
                addView(adView)
            }
            Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
        }

        /**
         * Requests an ad only when consent allows ads, the device has a network connection and the
         * page's remote flag is true. Otherwise, or if an exception is thrown, the ad container is
         * hidden.
         */
        private fun loadNative(strId: List<String>, remote: Boolean) {
            try {
                if (
                    ConsentHelper.getInstance(context).canRequestAds() &&
                    Utils.haveNetworkConnection(context) && remote
                ) {
                    binding.rlNative.visible()
                    binding.nativeAds.visible()
                    AdsConfig.loadNativeAd(context, strId, object : NativeCallback() {
                        override fun onAdFailedToLoad() {
                            super.onAdFailedToLoad()
                            // Removes the loading placeholder so an empty container is left
                            // instead of a spinner.
                            binding.nativeAds.removeAllViews()
                        }

                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            initViewNative(nativeAd)
                        }
                    })
                } else {
                    binding.nativeAds.gone()
                }
            } catch (e: Exception) {
                e.printStackTrace()

                binding.nativeAds.gone()
            }
        }

        /**
         * Only values 0 to 3 change the image. Any other value leaves the image the holder showed
         * before.
         */
        private fun setDot() {
            when (posDot) {
                0 -> {
                    binding.ivDot.setImageResource(R.drawable.ic_dot_onboarding_1)
                }

                1 -> {
                    binding.ivDot.setImageResource(R.drawable.ic_dot_onboarding_2)
                }

                2 -> {
                    binding.ivDot.setImageResource(R.drawable.ic_dot_onboarding_3)
                }

                3 -> {
                    binding.ivDot.setImageResource(R.drawable.ic_dot_onboarding_4)
                }
            }

            // onBind sets posDot from the position just before this call, so the dot image
            // follows the page index among non-ad pages.
            posDot+=1
        }

        fun onBind(position: Int) {
            val model = lstPage[position]
            // Full-screen ad pages skip all content binding, including the dot, text and click
            // listener.
            if (model.isAdsFullScr) {
                binding.ctl.gone()
                binding.frAdsNative.visible()
                binding.rlNative.invisible()
            } else {
                binding.ctl.visible()
                binding.frAdsNative.gone()

                // An empty ad id list means no ad request is made and the animation view is shown
                // in the ad slot.
                if (model.strIdAds.isNotEmpty()) {
                    binding.vAnim.invisible()
                    loadNative(model.strIdAds, model.remote)
                } else {
                    binding.rlNative.invisible()
                    binding.vAnim.visible()
                }

                // Counts the non-ad pages before this one. For pages [normal, normal, ad, normal]
                // at position 3, that gives 2, which selects ic_dot_onboarding_3.
                posDot = lstPage.take(position).count { !it.isAdsFullScr }
                setDot()
                binding.run {
                    tvTitle.text = model.title
                    tvDes.text = model.subText

                    // An img value of -1 skips the Glide load, so the ImageView keeps whatever it
                    // last showed.
                    if (model.img != -1)
                        Glide.with(context).load(model.img)
                            .into(iv)
                }

                // The label becomes the start text when this model equals the last entry in the
                // list, and the next text otherwise.
                if (model == lstPage.last()) binding.tvAction.text = context.getString(R.string.str_start)
                else binding.tvAction.text = context.getString(R.string.next)

                // Sets a new listener on every bind, so a recycled holder reports the model and
                // position of its current page.
                binding.tvAction.setOnUnDoubleClickListener {
                    actionNext?.callBack(model, position)
                }
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerHolder {
        val binding =
            ItemOnboardingNewBinding.inflate(LayoutInflater.from(context), parent, false)
        return PagerHolder(binding)
    }

    override fun onBindViewHolder(holder: PagerHolder, position: Int) {
        holder.onBind(position)
    }

    /**
     * Rebinds every visible page.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyChange() = notifyDataSetChanged()
}
