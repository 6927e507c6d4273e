/*
 * Lets one listener class serve five SurveyUserActivity click handlers. Each instance keeps the
 * activity and a handler index, and each click calls the matching static setupUI method with the
 * clicked view.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.uninstall;

import android.view.View;

// Forwards a click to the SurveyUserActivity handler selected by index.
public final class SurveyUserClickListener implements View.OnClickListener {
    public final int index;
    public final SurveyUserActivity activity;

    public SurveyUserClickListener(SurveyUserActivity surveyUserActivity, int i) {
        this.index = i;
        this.activity = surveyUserActivity;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 3 map straight to setupUI$lambda$0 through setupUI$lambda$3. Every other
        // value, for example 4, 7 or -1, runs setupUI$lambda$5. Nothing is returned, so each
        // branch only breaks out.
        switch (this.index) {
            case 0:
                SurveyUserActivity.setupUI$lambda$0(this.activity, view);
                break;
            case 1:
                SurveyUserActivity.setupUI$lambda$1(this.activity, view);
                break;
            case 2:
                SurveyUserActivity.setupUI$lambda$2(this.activity, view);
                break;
            case 3:
                SurveyUserActivity.setupUI$lambda$3(this.activity, view);
                break;
            default:
                SurveyUserActivity.setupUI$lambda$5(this.activity, view);
                break;
        }
    }
}
