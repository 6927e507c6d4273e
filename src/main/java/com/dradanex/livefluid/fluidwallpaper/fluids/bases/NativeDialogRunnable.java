/*
 * Runnable for a full-screen native dialog. Kind 0 reruns the dialog's loading view and countdown,
 * and any other value calls the countdown tick handler on the same dialog.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.bases;

public final class NativeDialogRunnable implements Runnable {
    public final int kind;
    public final NativeFullDialog dialog;

    public NativeDialogRunnable(NativeFullDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                NativeFullDialog.runReshowLoadingAndCountDown(dialog);
                return;
            default:
                NativeFullDialog$startCountDownNativeFull$1.tickCountDown(dialog);
                return;
        }
    }
}
