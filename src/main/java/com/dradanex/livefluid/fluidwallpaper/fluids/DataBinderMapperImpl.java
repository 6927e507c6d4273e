/*
 * Turns a layout's root view into the matching data-binding object for one of 21 layouts, and
 * answers the reverse lookups the Data Binding library asks of a mapper. A layout resource id is
 * first narrowed to a small local id through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that local id
 * then checks the root view's tag and builds the binding class. getLayoutId maps a tag string back
 * to a resource id through InnerLayoutIdLookup, and convertBrIdToString maps a variable id to its
 * name through InnerBrLookup. All three tables are static and filled once at class load, and
 * nothing in this class writes to them afterwards.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivityDetailWallpaperBindingImpl;
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivityHomeBindingImpl;
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivityLanguageBindingImpl;
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivityOnboardingBindingImpl;
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivitySplashBindingImpl;
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivitySuccessBindingImpl;
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivityWallpaper3dActivityBindingImpl;
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivityWallpaperBindingImpl;
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivityWallpaperLiveViewBindingImpl;
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivityWallpaperScreenBindingImpl;
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivityZipLockBindingImpl;
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.BottomSheetThemeBindingImpl;
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.DialogShareImageBindingImpl;
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.FragmentAllBindingImpl;
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.FragmentPresetFragmentMainBindingImpl;
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ItemAdsBindingImpl;
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ItemGuideBindingImpl;
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ItemPresetBindingImpl;
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ItemThemeBindingImpl;
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ItemVideoBindingImpl;
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ItemWallpaperBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 through 21 with no gaps. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 can only mean an unregistered layout. Adding a layout takes
   * four matching edits: a new constant here, a put in the static block, a switch case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYDETAILWALLPAPER = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 3;

  private static final int LAYOUT_ACTIVITYONBOARDING = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_ACTIVITYSUCCESS = 6;

  private static final int LAYOUT_ACTIVITYWALLPAPER = 7;

  private static final int LAYOUT_ACTIVITYWALLPAPER3DACTIVITY = 8;

  private static final int LAYOUT_ACTIVITYWALLPAPERLIVEVIEW = 9;

  private static final int LAYOUT_ACTIVITYWALLPAPERSCREEN = 10;

  private static final int LAYOUT_ACTIVITYZIPLOCK = 11;

  private static final int LAYOUT_BOTTOMSHEETTHEME = 12;

  private static final int LAYOUT_DIALOGSHAREIMAGE = 13;

  private static final int LAYOUT_FRAGMENTALL = 14;

  private static final int LAYOUT_FRAGMENTPRESETFRAGMENTMAIN = 15;

  private static final int LAYOUT_ITEMADS = 16;

  private static final int LAYOUT_ITEMGUIDE = 17;

  private static final int LAYOUT_ITEMPRESET = 18;

  private static final int LAYOUT_ITEMTHEME = 19;

  private static final int LAYOUT_ITEMVIDEO = 20;

  private static final int LAYOUT_ITEMWALLPAPER = 21;

  /**
   * Keys are R.layout resource ids, which are large arbitrary ints. Values are the small constants
   * above, so the switch can use compile-time cases. The initial capacity of 21 equals the number
   * of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each put pairs a layout resource with the local constant of the same name. If two resources
    // shared an id, the later put would overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_wallpaper, LAYOUT_ACTIVITYDETAILWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success, LAYOUT_ACTIVITYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper, LAYOUT_ACTIVITYWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper3d_activity, LAYOUT_ACTIVITYWALLPAPER3DACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_live_view, LAYOUT_ACTIVITYWALLPAPERLIVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_screen, LAYOUT_ACTIVITYWALLPAPERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zip_lock, LAYOUT_ACTIVITYZIPLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_theme, LAYOUT_BOTTOMSHEETTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_image, LAYOUT_DIALOGSHAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all, LAYOUT_FRAGMENTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preset_fragment_main, LAYOUT_FRAGMENTPRESETFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads, LAYOUT_ITEMADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide, LAYOUT_ITEMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preset, LAYOUT_ITEMPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme, LAYOUT_ITEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper, LAYOUT_ITEMWALLPAPER);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not one of this
   * mapper's layouts, so the caller can treat the layout as not handled here. It throws when the
   * layout is known but the view's tag is missing or does not match that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered id, including 0, yields 0 here. For example, R.layout.item_video yields 20
    // (LAYOUT_ITEMVIDEO).
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours. A missing tag on one of these
      // layouts is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: the tag must equal exactly "layout/<layout name>_0".
      // Otherwise an IllegalArgumentException reports the tag it received. Because equals is
      // called on the string literal, a non-String tag simply fails the match instead of throwing
      // a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDETAILWALLPAPER: {
          // For example, a view inflated from activity_detail_wallpaper must carry the tag
          // "layout/activity_detail_wallpaper_0" to get an ActivityDetailWallpaperBindingImpl.
          if ("layout/activity_detail_wallpaper_0".equals(tag)) {
            return new ActivityDetailWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESS: {
          if ("layout/activity_success_0".equals(tag)) {
            return new ActivitySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPER: {
          if ("layout/activity_wallpaper_0".equals(tag)) {
            return new ActivityWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPER3DACTIVITY: {
          if ("layout/activity_wallpaper3d_activity_0".equals(tag)) {
            return new ActivityWallpaper3dActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper3d_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERLIVEVIEW: {
          if ("layout/activity_wallpaper_live_view_0".equals(tag)) {
            return new ActivityWallpaperLiveViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_live_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERSCREEN: {
          if ("layout/activity_wallpaper_screen_0".equals(tag)) {
            return new ActivityWallpaperScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZIPLOCK: {
          if ("layout/activity_zip_lock_0".equals(tag)) {
            return new ActivityZipLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zip_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTHEME: {
          if ("layout/bottom_sheet_theme_0".equals(tag)) {
            return new BottomSheetThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREIMAGE: {
          if ("layout/dialog_share_image_0".equals(tag)) {
            return new DialogShareImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALL: {
          if ("layout/fragment_all_0".equals(tag)) {
            return new FragmentAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRESETFRAGMENTMAIN: {
          if ("layout/fragment_preset_fragment_main_0".equals(tag)) {
            return new FragmentPresetFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preset_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADS: {
          if ("layout/item_ads_0".equals(tag)) {
            return new ItemAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDE: {
          if ("layout/item_guide_0".equals(tag)) {
            return new ItemGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRESET: {
          if ("layout/item_preset_0".equals(tag)) {
            return new ItemPresetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preset is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEME: {
          if ("layout/item_theme_0".equals(tag)) {
            return new ItemThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        // This is the last registered layout (local id 21). A local id outside 1–21 cannot occur,
        // because the lookup holds only these values.
        case  LAYOUT_ITEMWALLPAPER: {
          if ("layout/item_wallpaper_0".equals(tag)) {
            return new ItemWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout id is not registered in this mapper.
    return null;
  }

  /**
   * Variant for a layout that inflates into several root views. A null or empty array returns null
   * at once. For a registered layout, only the first view's tag is checked for presence, and no
   * case builds a binding, so each path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the tags of the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id. Both a null tag and an unknown tag
   * give 0, so callers cannot tell those two cases apart. For example, "layout/item_video_0" gives
   * R.layout.item_video.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because auto-unboxing a null Integer would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name. Id 0 gives "_all", and any other id gives null, because
   * SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call. The list holds the mapper from the data-binding
   * base-adapters library, so lookups can also cover the layouts that library registers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from variable ids to names. It has one entry, matching the single constant in BR.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    /**
     * The private constructor keeps this holder from being instantiated; only its static table is
     * used.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Static table from tag strings to layout resource ids. Its keys are the same strings
   * getDataBinder compares against, so a tag accepted there also resolves here.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 21 is the number of entries. With HashMap's default load factor, all
     * 21 fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Keys follow the form "layout/<resource name>_0", the same form the tag checks in
      // getDataBinder expect.
      sKeys.put("layout/activity_detail_wallpaper_0", R.layout.activity_detail_wallpaper);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_success_0", R.layout.activity_success);
      sKeys.put("layout/activity_wallpaper_0", R.layout.activity_wallpaper);
      sKeys.put("layout/activity_wallpaper3d_activity_0", R.layout.activity_wallpaper3d_activity);
      sKeys.put("layout/activity_wallpaper_live_view_0", R.layout.activity_wallpaper_live_view);
      sKeys.put("layout/activity_wallpaper_screen_0", R.layout.activity_wallpaper_screen);
      sKeys.put("layout/activity_zip_lock_0", R.layout.activity_zip_lock);
      sKeys.put("layout/bottom_sheet_theme_0", R.layout.bottom_sheet_theme);
      sKeys.put("layout/dialog_share_image_0", R.layout.dialog_share_image);
      sKeys.put("layout/fragment_all_0", R.layout.fragment_all);
      sKeys.put("layout/fragment_preset_fragment_main_0", R.layout.fragment_preset_fragment_main);
      sKeys.put("layout/item_ads_0", R.layout.item_ads);
      sKeys.put("layout/item_guide_0", R.layout.item_guide);
      sKeys.put("layout/item_preset_0", R.layout.item_preset);
      sKeys.put("layout/item_theme_0", R.layout.item_theme);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/item_wallpaper_0", R.layout.item_wallpaper);
    }

    /**
     * The private constructor means the class serves only as a holder for its static map.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
