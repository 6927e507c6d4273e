// Stand-in for the nlbn ad library's OnAdjustAttributionChangedListener: told when the Adjust attribution changes.
package com.nlbn.ads.util;

public interface OnAdjustAttributionChangedListener {
    void onAttributionChanged(String network, String campaign);
}
