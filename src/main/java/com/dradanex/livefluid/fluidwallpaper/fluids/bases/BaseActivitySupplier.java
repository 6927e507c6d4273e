/*
 * Supplies one object for the captured activity on demand. Kind 0 gives the binding, 1 the network
 * receiver, 2 the creating dialog, and any other value the success dialog. Invoke keeps no result
 * of its own and delegates again on each call.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.bases;

import vi.a_2;

public final class BaseActivitySupplier implements a_2 {
    public final int kind;
    public final BaseActivity activity;

    public BaseActivitySupplier(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BaseActivity.createBindingOf(activity);
            case 1:
                return BaseActivity.resolveNetWorkReceiver(activity);
            case 2:
                return BaseActivity.createCreatingDialogOf(activity);
            default:
                return BaseActivity.createSuccessDialogOf(activity);
        }
    }
}
