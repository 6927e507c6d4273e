// Stand-in for the nlbn ad library's OnDismissListener (NativeFullscreenDialog); the library names its one method a().
package com.nlbn.ads.util;

public interface OnDismissListener {
    void a();
}
