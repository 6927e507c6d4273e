// Stand-in for the nlbn ad library's NativeFullscreenDialog: a plain dialog (it would hold a full-screen native ad, never loaded here).
package com.nlbn.ads.util;

import android.app.Dialog;
import android.content.Context;

public class NativeFullscreenDialog extends Dialog {
    public NativeFullscreenDialog(Context context) {
        super(context);
    }
}
