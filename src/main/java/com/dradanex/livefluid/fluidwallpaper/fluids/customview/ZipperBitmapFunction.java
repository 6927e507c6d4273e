/*
 * Callback for a finished bitmap load in the zipper lock view. It carries the view, a
 * CountDownLatch, a context and the zipper model, and hands them with the loaded Bitmap to one of
 * three view handlers. Kind 0 picks the zipper image handler, kind 1 the background image handler,
 * and any other value the theme image handler. The latch is only forwarded; this class never
 * counts it down or waits on it.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.customview;

import android.content.Context;
import android.graphics.Bitmap;

import com.dradanex.livefluid.fluidwallpaper.fluids.models.ZipperModel;

import java.util.concurrent.CountDownLatch;

import vi.b_2;

public final class ZipperBitmapFunction implements b_2 {
    public final int kind;
    public final ZipperScreenLockView zipperView;
    public final CountDownLatch latch;
    public final Context context;
    public final ZipperModel model;

    public ZipperBitmapFunction(ZipperScreenLockView zipperView, CountDownLatch latch, Context context, ZipperModel model, int kind) {
        this.kind = kind;
        this.zipperView = zipperView;
        this.latch = latch;
        this.context = context;
        this.model = model;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                return ZipperScreenLockView.onZipperBitmapLoaded(zipperView, latch, context, model, (Bitmap) arg);
            case 1:
                return ZipperScreenLockView.onBackgroundBitmapLoaded(zipperView, latch, context, model, (Bitmap) arg);
            default:
                return ZipperScreenLockView.onThemeBitmapLoaded(zipperView, latch, context, model, (Bitmap) arg);
        }
    }
}
