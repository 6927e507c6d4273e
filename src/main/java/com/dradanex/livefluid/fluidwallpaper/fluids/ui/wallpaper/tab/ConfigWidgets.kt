/*
 * Builds each settings control out of inflated layouts, writes user edits through the bound setter
 * and reads the setting back on refresh. Every constructor attaches its views to the given parent,
 * sets the initial state from get before installing its listener, and its listener ignores values
 * equal to the stored one. Because of that, refresh never writes back or fires onChange. Colour
 * buttons open a dialog built in code with red, green and blue bars. A pick is stored, then the
 * whole page is refreshed so other controls bound to the same value follow, and only then is
 * onChange called. The factory functions in ConfigColorButton's companion inflate composite
 * layouts and return several widgets, some of them anonymous ones that only sync a checkbox or a
 * visibility.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.tab

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ConfigCheckboxBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ConfigCheckedColorButtonBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ConfigColorButtonBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ConfigSectionSwitchBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ConfigSeekbarBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.LayoutColorScaleBinding

/**
 * The settings panel's controls. Each is bound to one setting through [get]/[set] and calls
 * [onChange] after the user changes it. Each view is tagged with [key] (the Config field name).
 */
object ConfigWidgets {

    /**
     * refresh must copy the stored value into the views without calling onChange; the page relies
     * on this to redraw after outside changes.
     */
    abstract class ConfigWidget(val page: TabSet.TabPage, val key: String, val onChange: () -> Unit) {
        abstract fun refresh()
    }

    /** A float setting between [min] and [max], on a 0..100 bar. */
    class ConfigSeekBar(
        page: TabSet.TabPage, parent: ViewGroup, key: String, private val label: String,
        private val min: Float, private val max: Float,
        private val get: () -> Float, private val set: (Float) -> Unit, onChange: () -> Unit
    ) : ConfigWidget(page, key, onChange) {
        /**
         * attachToRoot is true, so the bar is in parent as soon as the object is built.
         */
        val binding = ConfigSeekbarBinding.inflate(LayoutInflater.from(parent.context), parent, true)

        init {
            binding.seekBar.tag = key
            // With STEPS at 100, the bar moves in steps of one hundredth of max - min.
            binding.seekBar.max = STEPS
            refresh()
            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Changes made by refresh are not from the user and are skipped. For example,
                    // with min 0.05 and max 1, user progress 20 stores 0.05 + 0.95 * 20 / 100 =
                    // 0.24.
                    if (!fromUser) return
                    set(min + (max - min) * progress / STEPS)
                    // The label reads back through get, so it shows what was actually stored.
                    showLabel()
                    onChange()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }

        override fun refresh() {
            // The inverse of the write mapping. For example, 0.24 with min 0.05 and max 1 gives
            // (0.19 / 0.95) * 100 = 20.
            binding.seekBar.progress = Math.round((get() - min) / (max - min) * STEPS)
            showLabel()
        }

        private fun showLabel() {
            // String.format uses the default locale here, so the decimal separator follows the
            // device language.
            binding.textView.text = String.format("%s: %.2f", label, get())
        }
    }

    /** A yes/no setting; [views] are shown only while it is on (a section's controls). */
    class ConfigCheckBox(
        page: TabSet.TabPage, parent: ViewGroup, key: String, label: String, section: Boolean,
        private val get: () -> Boolean, private val set: (Boolean) -> Unit, onChange: () -> Unit
    ) : ConfigWidget(page, key, onChange) {
        /**
         * Typed as CompoundButton so one field covers the switch from the section layout and the
         * checkbox from the plain one.
         */
        private val button: CompoundButton
        /**
         * Filled in after construction by the caller. It stays null for plain checks, and then the
         * visibility lines do nothing.
         */
        var views: View? = null

        init {
            val inflater = LayoutInflater.from(parent.context)
            if (section) {
                val binding = ConfigSectionSwitchBinding.inflate(inflater, parent, true)
                binding.textView.text = label
                button = binding.switchButton
            } else {
                val binding = ConfigCheckboxBinding.inflate(inflater, parent, true)
                binding.textView.text = label
                button = binding.switchButton
            }
            button.tag = key
            // Runs before the listener exists, so setting the initial checked state stores
            // nothing.
            refresh()
            // Only a state that differs from the stored one writes, toggles the section's views
            // and calls onChange. A programmatic isChecked from refresh therefore passes through
            // silently.
            button.setOnCheckedChangeListener { _, checked ->
                if (checked != get()) {
                    set(checked)
                    views?.visibility = if (checked) View.VISIBLE else View.GONE
                    onChange()
                }
            }
        }

        override fun refresh() {
            button.isChecked = get()
            // The section's views are GONE whenever the stored value is false, so their space is
            // freed rather than left blank.
            views?.visibility = if (get()) View.VISIBLE else View.GONE
        }
    }

    /** One choice among [choices], stored as its index. */
    class ConfigSpinner(
        page: TabSet.TabPage, parent: ViewGroup, key: String, label: String,
        choices: List<String>, private val get: () -> Int, private val set: (Int) -> Unit,
        onChange: () -> Unit
    ) : ConfigWidget(page, key, onChange) {
        /**
         * Inflated with attachToRoot false so that root is the inflated view itself and can be
         * searched; it is added to parent in init.
         */
        val root: View = LayoutInflater.from(parent.context).inflate(R.layout.config_spinner, parent, false)
        val spinner: Spinner = root.requireViewById(R.id.spinner_indicator)

        init {
            parent.addView(root)
            root.requireViewById<TextView>(R.id.textView).text = label
            spinner.tag = key
            // Each choice is drawn with the spinner_item layout, its text placed in the text_item
            // view.
            val adapter = ArrayAdapter(parent.context, R.layout.spinner_item, R.id.text_item, choices)
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
            spinner.adapter = adapter
            refresh()
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p: AdapterView<*>?, v: View?, position: Int, id: Long) {
                    // Selections that match the stored index are ignored. The spinner may report
                    // the selection made by refresh after this listener is installed.
                    if (position != get()) {
                        set(position)
                        onChange()
                    }
                }

                override fun onNothingSelected(p: AdapterView<*>?) {}
            }
        }

        override fun refresh() {
            // The stored index is clamped for display. For example, a stored 3 with only three
            // choices shows the last one, index 2. With no choices, coerceIn(0, -1) throws.
            spinner.setSelection(get().coerceIn(0, spinner.count - 1))
        }
    }

    /** A colour setting shown as a coloured button; a click opens the colour dialog. */
    class ConfigColorButton(
        page: TabSet.TabPage, val button: Button, key: String, val title: String,
        val get: () -> Int, val set: (Int) -> Unit, onChange: () -> Unit
    ) : ConfigWidget(page, key, onChange) {

        init {
            button.tag = key
            refresh()
            // The listener captures this widget and its page so a pick can redraw the whole page.
            button.setOnClickListener { onColorButtonClick(this, page, it) }
        }

        override fun refresh() {
            // The button background is tinted with the stored colour.
            button.backgroundTintList = ColorStateList.valueOf(get())
        }

        companion object {
            /** Opens the colour dialog for [button]; a chosen colour is stored and [page] redrawn. */
            fun onColorButtonClick(button: ConfigColorButton, page: TabSet.TabPage, view: View) {
                // The order matters. The value is stored first, then page.refresh redraws every
                // widget on the page, including others bound to the same colour, and only then is
                // onChange called.
                showColorDialog(view, button.title, button.get()) { color ->
                    button.set(color)
                    page.refresh()
                    button.onChange()
                }
            }

            fun colorButton(
                page: TabSet.TabPage, parent: ViewGroup, key: String, label: String,
                get: () -> Int, set: (Int) -> Unit, onChange: () -> Unit
            ): ConfigColorButton {
                // attachToRoot is true, so the row is in parent at once and only the button is
                // handed to the widget.
                val binding = ConfigColorButtonBinding.inflate(LayoutInflater.from(parent.context), parent, true)
                binding.textView.text = label
                return ConfigColorButton(page, binding.colorButton, key, label, get, set, onChange)
            }

            /** A colour with a check box that says whether it is used. */
            fun checkedColorButton(
                page: TabSet.TabPage, parent: ViewGroup, key: String, checkKey: String, label: String,
                get: () -> Int, set: (Int) -> Unit, isChecked: () -> Boolean,
                setChecked: (Boolean) -> Unit, onChange: () -> Unit
            ): List<ConfigWidget> {
                val binding = ConfigCheckedColorButtonBinding.inflate(LayoutInflater.from(parent.context), parent, true)
                binding.checkColorButton.text = label
                binding.checkColorButton.tag = checkKey
                // The check state is set before the listener below is attached, so this initial
                // value is not written back.
                binding.checkColorButton.isChecked = isChecked()
                // A change is written only when it differs from the stored flag, so a refresh
                // setting the same state does nothing.
                binding.checkColorButton.setOnCheckedChangeListener { _, checked ->
                    if (checked != isChecked()) {
                        setChecked(checked)
                        onChange()
                    }
                }
                // This anonymous widget has no visibility side effect; on refresh it only re-syncs
                // the check box.
                val check = object : ConfigWidget(page, checkKey, onChange) {
                    override fun refresh() {
                        binding.checkColorButton.isChecked = isChecked()
                    }
                }
                // The check widget comes first, then the colour button found at the root of the
                // included button layout.
                return listOf(check, ConfigColorButton(page, binding.colorButton.root, key, label, get, set, onChange))
            }

            /** The palette (two rows of four) and the background colour. */
            fun colorScale(
                page: TabSet.TabPage, parent: ViewGroup, colors: () -> IntArray, secondPalette: () -> Boolean,
                background: () -> Int, setBackground: (Int) -> Unit, label: String, onChange: () -> Unit
            ): List<ConfigWidget> {
                val binding = LayoutColorScaleBinding.inflate(LayoutInflater.from(parent.context), parent, true)
                // Buttons 00 to 03 are the first row and 10 to 13 the second, so list index i is
                // palette index i. For example, button 10 is index 4.
                val buttons = listOf(
                    binding.colorScaleButton00, binding.colorScaleButton01, binding.colorScaleButton02,
                    binding.colorScaleButton03, binding.colorScaleButton10, binding.colorScaleButton11,
                    binding.colorScaleButton12, binding.colorScaleButton13
                )
                val widgets = mutableListOf<ConfigWidget>()
                // Each button calls colors() on every read and write and changes that array in
                // place. Its key is Colors plus the index, and its title number is one higher, so
                // index 4 shows as 5.
                buttons.forEachIndexed { i, b ->
                    widgets.add(ConfigColorButton(page, b.root, "Colors$i", "$label ${i + 1}",
                        { colors()[i] }, { colors()[i] = it }, onChange))
                }
                // The background colour shares the scale's label as its dialog title.
                widgets.add(ConfigColorButton(page, binding.colorScaleButtonBackgr.root, "BackgroundColor",
                    label, background, setBackground, onChange))
                // Has no visible view of its own. On each refresh it hides the second palette
                // block and buttons 4 to 7 unless secondPalette is true.
                widgets.add(object : ConfigWidget(page, "ColorScale", onChange) {
                    override fun refresh() {
                        val second = if (secondPalette()) View.VISIBLE else View.GONE
                        binding.colorScaleSecondPalette.visibility = second
                        // subList(4, 8) is the second row, the 10 to 13 buttons.
                        for (b in buttons.subList(4, 8)) b.root.visibility = second
                    }
                })
                return widgets
            }

            /** Red, green and blue bars over a sample of the colour. */
            private fun showColorDialog(anchor: View, title: String, start: Int, onPicked: (Int) -> Unit) {
                val context = anchor.context
                // The dialog keeps its working colour in this local; the stored setting changes
                // only on OK.
                var color = start
                val sample = View(context).apply { setBackgroundColor(color) }
                val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
                // The sample's height comes from a dimension resource, and its width fills the
                // dialog.
                layout.addView(sample, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    context.resources.getDimensionPixelSize(R.dimen.ambilwarna_hueWidth)))
                // Shifts 16, 8 and 0 give the red, green and blue bars. Each bar starts at that
                // byte of the colour.
                for (shift in intArrayOf(16, 8, 0)) {
                    layout.addView(SeekBar(context).apply {
                        max = 255
                        progress = (color shr shift) and 0xFF
                        setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                            override fun onProgressChanged(s: SeekBar, value: Int, fromUser: Boolean) {
                                // Clears one byte, puts in the new value and forces alpha to FF.
                                // For example, 0x80102030 with green set to 0xFF becomes
                                // 0xFF10FF30. If no bar is moved, the starting colour, alpha
                                // included, is returned unchanged.
                                color = (color and (0xFF shl shift).inv()) or (value shl shift) or Color.BLACK
                                sample.setBackgroundColor(color)
                            }

                            override fun onStartTrackingTouch(s: SeekBar) {}
                            override fun onStopTrackingTouch(s: SeekBar) {}
                        })
                    })
                }
                // OK passes the working colour to onPicked. Cancel passes no listener, so nothing
                // is stored.
                AlertDialog.Builder(context)
                    .setTitle(title)
                    .setView(layout)
                    .setPositiveButton(android.R.string.ok) { _, _ -> onPicked(color) }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
        }
    }

    /**
     * Bar resolution for ConfigSeekBar: both the write and the refresh mappings divide by it.
     */
    private const val STEPS = 100
}
