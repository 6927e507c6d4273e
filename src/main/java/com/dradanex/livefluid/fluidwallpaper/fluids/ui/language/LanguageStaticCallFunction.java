/*
 * Dispatches invoke by kind to one of three static calls: 0 capitalizes a String through
 * DataLanguage, 1 passes an Integer to DeviceUtil.onIntValue, and any other kind passes a Boolean
 * to ScreenOffReceiver.toUnit.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.language;

import com.dradanex.livefluid.fluidwallpaper.fluids.receiver.ScreenOffReceiver;
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.DeviceUtil;

// One function class shared by several static lambdas; kind selects the target.
public final class LanguageStaticCallFunction implements vi.b_2
{
    public final int kind;

    public LanguageStaticCallFunction(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj)
    {
        // The argument is cast to the type the chosen kind expects, so a mismatched object throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return DataLanguage.capitalizeWord((String) obj);
            case 1:
                return DeviceUtil.onIntValue((Integer) obj);
            default:
                return ScreenOffReceiver.toUnit((Boolean) obj);
        }
    }
}
