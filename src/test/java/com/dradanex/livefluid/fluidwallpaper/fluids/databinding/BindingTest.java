package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Data-binding layouts inflate through the mapper into their Impl classes, which bind their views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingTest {
    @Test
    public void activityHomeBindsViewsByIdTagAndInclude() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ActivityHomeBinding binding = ActivityHomeBinding.inflate(inflater);

        assertTrue(binding instanceof ActivityHomeBindingImpl);
        assertTrue(binding.getRoot() instanceof ConstraintLayout);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        // by id
        assertSame(binding.getRoot().findViewById(R.id.llZipLock), binding.llZipLock);
        assertSame(binding.getRoot().findViewById(R.id.layout_native), binding.layoutNative);
        // by "binding_N" tag; the tags are cleared once bound
        assertNotSame(binding.frAds, binding.reBanner);
        assertNull(binding.frAds.getTag());
        assertNull(binding.getRoot().getTag());
        // an included plain layout gets its own binding
        assertTrue(binding.banner.getRoot() instanceof FrameLayout);
        assertSame(binding.getRoot().findViewById(R.id.banner), binding.banner.getRoot());
    }

    @Test
    public void itemInflatedIntoParentBindsThroughDataBindingUtil() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_guide, parent, false);

        assertTrue(binding instanceof ItemGuideBindingImpl);
        assertSame(binding.getRoot().findViewById(R.id.img_guide), ((ItemGuideBinding) binding).imgGuide);
        assertNull(binding.getRoot().getParent());
    }
}
