/*
 * Lays out the settings panel inside the activity's settings_view by walking the Config's fields
 * page by page with one private Builder. The Builder tracks a current TabPage and a current parent
 * ViewGroup. Each control it creates attaches its views to that parent and is also registered on
 * the page's widget list, so a page refresh can re-read every bound field. Call order matters: a
 * page must be assigned before any control is added, because assigning it is what sets the parent.
 * After that, sectionSwitch and the Input sub-pages only redirect the parent for a while.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.fluids

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dradanex.Config
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.WallpaperApplyActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.tab.ConfigWidgets
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.tab.ConfigWidgets.ConfigColorButton
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.tab.TabSet

/**
 * Builds the settings panel (the activity's settings_view) for a Config: four tabs of controls,
 * each bound to one field. A change is written to the Config at once and pushed to the preview
 * through WallpaperApplyActivity.onSettingsChanged.
 */
class SettingsController {
    /**
     * Stays null until initControls finds the host view, and stays null for good if the layout has
     * no settings_view.
     */
    var tabSet: TabSet? = null
        private set

    fun initControls(activity: Activity, config: Config) {
        // Without the host nothing is built, so the Config can still be used but no controls exist
        // for it.
        val host = activity.findViewById<ViewGroup>(R.id.settings_view) ?: return
        val tabs = TabSet(activity, host)
        tabSet = tabs
        // If the activity is not a WallpaperApplyActivity, edits are still written to the Config
        // but nothing is told about them.
        val changed: () -> Unit = { (activity as? WallpaperApplyActivity)?.onSettingsChanged() }
        // One Builder serves all four pages; its page and parent are reassigned as the method
        // moves through them.
        val b = Builder(activity, changed)

        // Fluid
        b.page = tabs.addPage(activity.getString(R.string.fluid))
        // With null controls this only adds the heading text, and the controls that follow go into
        // the same parent rather than into a nested group.
        b.section(R.string.text_sim, null)
        // The list is cut by device capability. For example, with 4 cores maxSimResolution is 2,
        // so low, medium and high are shown and very high is dropped. The stored value is the
        // position in this list.
        b.spinner("SimResolution", R.string.text_simulation_resolution,
            listOf(R.string.text_low, R.string.text_medium, R.string.text_high, R.string.text_very_high)
                .take(QualitySetting.maxSimResolution + 1),
            { config.SimResolution }, { config.SimResolution = it })
        // The lower bound is 0.05, so the leftmost bar position stores 0.05 and the speed never
        // reaches zero.
        b.seek("SimSpeed", R.string.text_simulation_speed, 0.05f, 1f, { config.SimSpeed }, { config.SimSpeed = it })
        b.seek("Swirliness", R.string.text_swirliness, 0f, 1f, { config.Swirliness }, { config.Swirliness = it })
        b.seek("Lifetime", R.string.text_lifetime, 0f, 1f, { config.Lifetime }, { config.Lifetime = it })
        b.spinner("FluidType", R.string.text_fluid_type,
            listOf(R.string.text_water, R.string.text_smoke, R.string.text_fire, R.string.text_jello, R.string.text_ice),
            { config.FluidType }, { config.FluidType = it })
        b.spinner("BorderMode", R.string.text_border_mode,
            listOf(R.string.text_wall, R.string.text_wrap, R.string.text_mirror, R.string.text_wrap_and_mirror),
            { config.BorderMode }, { config.BorderMode = it })
        b.check("Gravity", R.string.text_gravity, { config.Gravity }, { config.Gravity = it })
        // The lambda runs while the Builder's parent points at a nested container, so ColorMixing
        // and its note are hidden whenever DrawPaint is off.
        b.sectionSwitch("DrawPaint", R.string.text_draw_with_paint, { config.DrawPaint }, { config.DrawPaint = it }) {
            b.spinner("ColorMixing", R.string.text_color_mixing,
                listOf(R.string.text_mix_colors, R.string.text_add_up, R.string.text_cover),
                { config.ColorMixing }, { config.ColorMixing = it })
            // A note is an unbound text label, so it is never refreshed.
            b.note(R.string.text_how_colors_mix_when_particles_appear_on_top_of_paint_or_each_other)
        }
        b.sectionSwitch("DrawParticles", R.string.text_draw_with_particles, { config.DrawParticles }, { config.DrawParticles = it }) {
            b.seek("ParticleAmount", R.string.text_amount, 0f, 1f, { config.ParticleAmount }, { config.ParticleAmount = it })
            b.seek("ParticleSize", R.string.text_size, 0f, 1f, { config.ParticleSize }, { config.ParticleSize = it })
            b.spinner("ParticleShape", R.string.text_shape,
                listOf(R.string.text_dot, R.string.text_line, R.string.text_bubble),
                { config.ParticleShape }, { config.ParticleShape = it })
            b.seek("TrailLength", R.string.text_trail_length, 0f, 1f, { config.TrailLength }, { config.TrailLength = it })
            b.check("ParticlesAlongMotion", R.string.text_along_motion, { config.ParticlesAlongMotion }, { config.ParticlesAlongMotion = it })
        }

        // Colours
        val colorPage = tabs.addPage(activity.getString(R.string.color))
        // Kept in a local so the ColorMode setter below can refresh this page.
        b.page = colorPage
        // Refreshing the whole colour page re-runs the colour scale's visibility widget. The
        // second palette row appears only for index 2, the third entry in this list.
        b.spinner("ColorMode", R.string.text_color_mode,
            listOf(R.string.text_random_colors, R.string.text_color_palette, R.string.text_double_palette,
                R.string.text_magic_palette, R.string.text_cartoon_colors, R.string.text_triply_colors),
            { config.ColorMode }, { config.ColorMode = it; colorPage.refresh() })
        b.label(R.string.text_color_scale)
        // Adds ten widgets: eight palette buttons, a background button and an invisible widget
        // that shows or hides the second row when the page refreshes.
        b.add(ConfigColorButton.colorScale(b.page!!, b.parent, { config.Colors }, { config.ColorMode == 2 },
            { config.BackgroundColor }, { config.BackgroundColor = it }, activity.getString(R.string.text_colors), changed))
        // BackgroundColor is also bound by the colour scale's background button. Since a dialog
        // pick refreshes the page, both buttons show the same colour after either is used.
        b.add(ConfigColorButton.checkedColorButton(b.page!!, b.parent, "BackgroundColor", "UseBackgroundColor",
            activity.getString(R.string.text_background_color), { config.BackgroundColor }, { config.BackgroundColor = it },
            { config.UseBackgroundColor }, { config.UseBackgroundColor = it }, changed))
        b.sectionSwitch("ColorChange", R.string.text_color_change, { config.ColorChange }, { config.ColorChange = it }) {
            b.seek("ShiftSpeed", R.string.text_shift_speed, 0f, 1f, { config.ShiftSpeed }, { config.ShiftSpeed = it })
        }
        b.seek("ColorBrightness", R.string.text_color_brightness, 0f, 1f, { config.ColorBrightness }, { config.ColorBrightness = it })
        b.seek("ColorSaturation", R.string.text_color_saturation, 0f, 1f, { config.ColorSaturation }, { config.ColorSaturation = it })
        b.check("InvertColors", R.string.text_invert_colors, { config.InvertColors }, { config.InvertColors = it })

        // Effects
        b.page = tabs.addPage(activity.getString(R.string.effects))
        b.sectionSwitch("GlowShadow", R.string.text_glow_shadow, { config.GlowShadow }, { config.GlowShadow = it }) {
            b.spinner("GlowShadowQuality", R.string.text_glow_shadow_quality,
                listOf(R.string.text_1_low, R.string.text_1_med, R.string.text_1_high, R.string.text_1_full,
                    R.string.text_2_low, R.string.text_2_med, R.string.text_2_high, R.string.text_2_full),
                { config.GlowShadowQuality }, { config.GlowShadowQuality = it })
            b.seek("Intensity", R.string.text_intensity, 0f, 1f, { config.Intensity }, { config.Intensity = it })
            b.check("SelfShadow", R.string.text_self_shadow, { config.SelfShadow }, { config.SelfShadow = it })
            b.check("InverseShadows", R.string.text_inverse_shadows_rays, { config.InverseShadows }, { config.InverseShadows = it })
            b.check("OnlyReflectionsGlow", R.string.text_only_reflections_glow, { config.OnlyReflectionsGlow }, { config.OnlyReflectionsGlow = it })
            // colorButton returns a single widget, so it is wrapped in a list for add.
            b.add(listOf(ConfigColorButton.colorButton(b.page!!, b.parent, "LightColor", activity.getString(R.string.text_light_color),
                { config.LightColor }, { config.LightColor = it }, changed)))
            // This inner container is created inside GlowShadow's container, so the light position
            // bars are hidden when either switch is off.
            b.sectionSwitch("CustomLightPosition", R.string.text_custom_light_position, { config.CustomLightPosition }, { config.CustomLightPosition = it }) {
                b.seek("LightPosX", R.string.text_position_x, 0f, 1f, { config.LightPosX }, { config.LightPosX = it })
                b.seek("LightPosY", R.string.text_position_y, 0f, 1f, { config.LightPosY }, { config.LightPosY = it })
            }
        }
        b.sectionSwitch("Texture", R.string.text_fluid_texture, { config.Texture }, { config.Texture = it }) {
            b.spinner("TextureType", R.string.text_texture,
                listOf(R.string.text_veins, R.string.text_pattern, R.string.text_cloud_1, R.string.text_cloud_2,
                    R.string.text_magic_1, R.string.text_magic_2),
                { config.TextureType }, { config.TextureType = it })
        }
        b.check("Kaleidoscope", R.string.text_kaleidoscope, { config.Kaleidoscope }, { config.Kaleidoscope = it })
        b.check("BlurFocus", R.string.text_blur_focus, { config.BlurFocus }, { config.BlurFocus = it })
        b.check("HighlightEdges", R.string.text_highlight_edges_details, { config.HighlightEdges }, { config.HighlightEdges = it })
        b.seek("Brightness", R.string.text_brightness, 0f, 1f, { config.Brightness }, { config.Brightness = it })
        // maxImageQuality is maxSimResolution + 1. For example, with 2 cores it is 1 + 1 = 2, so
        // lowest, low and medium are listed.
        b.spinner("ImageQuality", R.string.text_image_quality,
            listOf(R.string.text_lowest, R.string.text_low, R.string.text_medium, R.string.text_high, R.string.text_best)
                .take(QualitySetting.maxImageQuality + 1),
            { config.ImageQuality }, { config.ImageQuality = it })

        // Input: three sub-pages behind the buttons of tab_input_tabhost
        val inputPage = tabs.addPage(activity.getString(R.string.input))
        // inflate with attachToRoot true returns the root passed in, so input is the page's
        // content and the lookups below search the inflated layout through it.
        val input = LayoutInflater.from(activity).inflate(R.layout.tab_input_tabhost, inputPage.content, true)
        val frame = input.requireViewById<ViewGroup>(R.id.tabHostInput2)
        // One vertical container for each of the three input sub-pages, all placed in the same
        // frame; only one is visible at a time.
        val subPages = List(3) { LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL } }
        subPages.forEach { frame.addView(it) }
        val buttons = listOf<View>(
            input.requireViewById(R.id.firstButton), input.requireViewById(R.id.secondButton), input.requireViewById(R.id.thirdButton)
        )
        // Shows only the sub-page at index and marks only the matching button as selected, so the
        // button state and the visible container stay in step.
        fun showInput(index: Int) {
            subPages.forEachIndexed { i, p -> p.visibility = if (i == index) View.VISIBLE else View.GONE }
            buttons.forEachIndexed { i, v -> v.isSelected = i == index }
        }
        buttons.forEachIndexed { i, v -> v.setOnClickListener { showInput(i) } }
        // The first sub-page starts visible; the other two are GONE until their button is clicked.
        showInput(0)
        // Assigning the page resets parent to the page's content, so parent must be set to the
        // sub-page after this line, not before.
        b.page = inputPage
        b.parent = subPages[0]
        b.spinner("TouchMode", R.string.text_mode,
            listOf(R.string.source, R.string.sink, R.string.inverse_stream, R.string.rotating_blower,
                R.string.two_way_blower, R.string.vortex_type_one, R.string.vortex_type_two),
            { config.TouchMode }, { config.TouchMode = it })
        b.seek("TouchSpeed", R.string.text_speed, 0f, 1f, { config.TouchSpeed }, { config.TouchSpeed = it })
        b.seek("TouchSize", R.string.text_size, 0f, 1f, { config.TouchSize }, { config.TouchSize = it })
        b.check("AddColorOnTouch", R.string.text_add_on_touch, { config.AddColorOnTouch }, { config.AddColorOnTouch = it })
        b.check("RandomMotion", R.string.text_random_motion, { config.RandomMotion }, { config.RandomMotion = it })
        b.parent = subPages[1]
        // AutoplaySources is an Int shown on a 0..5 bar and rounded on write. For example,
        // progress 37 gives 5 * 37 / 100 = 1.85, which stores 2; the next refresh moves the bar to
        // 2 / 5 * 100 = 40.
        b.seek("AutoplaySources", R.string.text_autoplay_sources, 0f, 5f,
            { config.AutoplaySources.toFloat() }, { config.AutoplaySources = Math.round(it) })
        b.seek("AutoplaySpeed", R.string.text_autoplay_speed, 0f, 1f, { config.AutoplaySpeed }, { config.AutoplaySpeed = it })
        b.spinner("AutoplayDirection", R.string.text_direction,
            listOf(R.string.text_horizontal, R.string.text_vertical, R.string.text_diagonal, R.string.text_random),
            { config.AutoplayDirection }, { config.AutoplayDirection = it })
        b.check("ConstantSpeed", R.string.text_constant_speed, { config.ConstantSpeed }, { config.ConstantSpeed = it })
        b.parent = subPages[2]
        b.sectionSwitch("AutoplayBurst", R.string.text_autoplay_burst, { config.AutoplayBurst }, { config.AutoplayBurst = it }) {
            b.seek("BurstFrequency", R.string.text_burst_frequency, 0f, 1f, { config.BurstFrequency }, { config.BurstFrequency = it })
        }
        b.check("BurstOnAppResume", R.string.text_burst_on_app_resume, { config.BurstOnAppResume }, { config.BurstOnAppResume = it })

        // Selects the first page added, Fluid, after all pages exist.
        tabs.select(0)
    }

    /** Adds controls to [page], into [parent] (the page's content unless set otherwise). */
    private class Builder(val activity: Activity, val changed: () -> Unit) {
        /**
         * The setter overwrites parent with the new page's content. Assigning null throws, and any
         * parent redirected earlier is dropped on a page change.
         */
        var page: TabSet.TabPage? = null
            set(value) {
                field = value
                parent = value!!.content
            }
        /**
         * Set only through the page setter or directly. label on a fresh Builder fails here, and
         * the widget methods fail earlier on page!!.
         */
        lateinit var parent: ViewGroup

        /**
         * The widgets have already put their views into parent in their constructors; this only
         * lets the page reach them for refresh.
         */
        fun add(widgets: List<ConfigWidgets.ConfigWidget>) {
            page!!.widgets.addAll(widgets)
        }

        fun seek(key: String, label: Int, min: Float, max: Float, get: () -> Float, set: (Float) -> Unit) {
            add(listOf(ConfigWidgets.ConfigSeekBar(page!!, parent, key, activity.getString(label), min, max, get, set, changed)))
        }

        fun check(key: String, label: Int, get: () -> Boolean, set: (Boolean) -> Unit) {
            // false selects the plain checkbox layout rather than the section switch.
            add(listOf(ConfigWidgets.ConfigCheckBox(page!!, parent, key, activity.getString(label), false, get, set, changed)))
        }

        /**
         * Labels are resolved to strings here, and the spinner stores the chosen position. The
         * order of choices therefore fixes the meaning of each stored number.
         */
        fun spinner(key: String, label: Int, choices: List<Int>, get: () -> Int, set: (Int) -> Unit) {
            add(listOf(ConfigWidgets.ConfigSpinner(page!!, parent, key, activity.getString(label),
                choices.map { activity.getString(it) }, get, set, changed)))
        }

        /**
         * The label is added straight to the current parent and is not registered as a widget.
         */
        fun label(text: Int) {
            parent.addView(TextView(activity).apply { setText(text) })
        }

        fun note(text: Int) = label(text)

        fun section(title: Int, controls: (() -> Unit)?) {
            label(title)
            controls?.invoke()
        }

        /** A heading with a switch; the [controls] added inside show only while it is on. */
        fun sectionSwitch(key: String, title: Int, get: () -> Boolean, set: (Boolean) -> Unit, controls: () -> Unit) {
            // Inflated into the outer parent before the inner container is added, so the switch
            // heading sits above its controls.
            val switch = ConfigWidgets.ConfigCheckBox(page!!, parent, key, activity.getString(title), true, get, set, changed)
            val outer = parent
            val inner = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
            outer.addView(inner)
            // Gives the switch the container it shows or hides. The switch's constructor already
            // ran refresh while this was still null.
            switch.views = inner
            add(listOf(switch))
            // parent is redirected while the controls run and then restored. A nested
            // sectionSwitch saves and restores its own outer, so nesting unwinds correctly.
            parent = inner
            controls()
            parent = outer
            // Needed because the constructor's refresh ran before views was set. Without this
            // call, the container would stay visible even when the setting is off.
            switch.refresh()
        }
    }
}
