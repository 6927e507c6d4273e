/*
 * Dispatches a callback to one of two static SurveyUserActivity methods, using the index fixed at
 * construction, and passes back whatever that method returns.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.uninstall;

import android.view.View;

// Forwards a view callback to the SurveyUserActivity handler selected by index.
public final class SurveyUserActionHandler implements vi.b_2 {
    public final int index;
    public final SurveyUserActivity activity;

    public SurveyUserActionHandler(SurveyUserActivity surveyUserActivity, int i) {
        this.index = i;
        this.activity = surveyUserActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Index 0 reaches goHome$lambda$6, and any other index, such as 1 or -1, reaches
        // closeActivity$lambda$7. The value is cast to View first, so a non-null value of another
        // type throws ClassCastException.
        switch (this.index) {
            case 0:  return SurveyUserActivity.goHome$lambda$6(this.activity, (View) value);
            default:  return SurveyUserActivity.closeActivity$lambda$7(this.activity, (View) value);
        }
    }
}
