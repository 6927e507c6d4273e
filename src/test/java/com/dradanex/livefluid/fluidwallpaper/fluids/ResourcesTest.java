package com.dradanex.livefluid.fluidwallpaper.fluids;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import org.robolectric.RuntimeEnvironment;
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.DialogShowLoadingBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's own layouts and strings resolve by the ids R.java gives them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void layoutInflatesAndStringResolvesByTheIdsOfRJava() {
        Application app = RuntimeEnvironment.getApplication();
        DialogShowLoadingBinding binding = DialogShowLoadingBinding.inflate(LayoutInflater.from(app));
        assertEquals(app.getString(R.string.loading), binding.Loading.getText().toString());
        assertEquals(2131951959, R.string.loading);
        assertEquals("dialog_show_loading", app.getResources().getResourceEntryName(R.layout.dialog_show_loading));
    }
}
