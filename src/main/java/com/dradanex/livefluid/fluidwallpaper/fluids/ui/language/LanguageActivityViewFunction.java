/*
 * Routes a click on a LanguageActivity view to the activity's static back or done handler, chosen
 * by kind, and returns that handler's result from invoke.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.language;

import android.view.View;

// View click function for LanguageActivity; kind selects the handler.
public final class LanguageActivityViewFunction implements vi.b_2 {
    public final int kind;
    public final LanguageActivity activity;

    public LanguageActivityViewFunction(LanguageActivity languageActivity, int kind) {
        this.kind = kind;
        this.activity = languageActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return LanguageActivity.onBackClick(this.activity, (View) obj);

            // Any kind other than 0 falls through to onDoneClick, not only 1.
            default:
            case 1:
                return LanguageActivity.onDoneClick(this.activity, (View) obj);

        }
    }
}
