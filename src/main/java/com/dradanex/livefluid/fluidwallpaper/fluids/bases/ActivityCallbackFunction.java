/*
 * Packs one-argument callbacks for several screens into one class. The constructor captures a
 * kind, a target and an extra object, and invoke passes both, plus the call's argument, to the
 * static handler that kind selects. The argument's type depends on kind: a View for the click
 * cases, a Bitmap for case 1, a String for cases 4 and 6, and a Boolean for case 3 and the
 * default. Each case casts target, extra and argument without checks, so callers must pair kind
 * with matching types or get a ClassCastException.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.bases;

import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.app.i_2;

import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackCheck;
import com.dradanex.livefluid.fluidwallpaper.fluids.customview.ZipperScreenLockView;
import com.dradanex.livefluid.fluidwallpaper.fluids.models.VideoModel;
import com.dradanex.livefluid.fluidwallpaper.fluids.models.WallpaperModel;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.ApplySucccessActivity;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.FavoriteActivity;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.FavoriteActivity$initViews$4;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.Wallpaper3DAndVideoActivity;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.WallpaperApplyActivity;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.ziplock.ZipLockActivity;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.ziplock.ZipLockActivity$initViews$1;

import java.util.concurrent.CountDownLatch;

import vi.b_2;

public final class ActivityCallbackFunction implements b_2 {
    /**
     * Any value outside 0 to 7 takes the default branch, so 8 and any stray value both reach the
     * zip lock native ad callback.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public ActivityCallbackFunction(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                return BaseActivity.onExitStayClick((i_2) target, (ICallBackCheck) extra, (View) arg);
            case 1:
                return ZipperScreenLockView.onBitmapLoaded((ZipperScreenLockView) target, (CountDownLatch) extra, (Bitmap) arg);
            case 2:
                return ApplySucccessActivity.onDialogCancelClick((i_2) target, (ApplySucccessActivity) extra, (View) arg);
            case 3:
                // The argument is unboxed to boolean, so a null argument throws
                // NullPointerException before the handler runs; the default branch does the same.
                return FavoriteActivity$initViews$4.showNativeFullThenCallBack((FavoriteActivity) target, extra, (boolean) (Boolean) arg);
            case 4:
                return Wallpaper3DAndVideoActivity.onVideoUriDownloaded((VideoModel) target, (Wallpaper3DAndVideoActivity) extra, (String) arg);
            case 5:
                return Wallpaper3DAndVideoActivity.onLoadDialogCancelClick((i_2) target, (Wallpaper3DAndVideoActivity) extra, (View) arg);
            case 6:
                return Wallpaper3DAndVideoActivity.onWallpaperUriDownloaded((WallpaperModel) target, (Wallpaper3DAndVideoActivity) extra, (String) arg);
            case 7:
                return WallpaperApplyActivity.onDialogCancelClick((i_2) target, (WallpaperApplyActivity) extra, (View) arg);
            default:
                return ZipLockActivity$initViews$1.callBackWithNativeAd((ZipLockActivity) target, extra, (boolean) (Boolean) arg);
        }
    }
}
