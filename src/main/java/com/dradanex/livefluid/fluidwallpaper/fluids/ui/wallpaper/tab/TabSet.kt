/*
 * Builds a tab bar into host: a row of title texts that scrolls sideways, above a ScrollView that
 * holds one page's content at a time. Each addPage call adds a page and its title together, so the
 * title at position i belongs to pages[i], and select relies on that pairing. The first page added
 * is selected at once; after that, the selection changes only through title clicks or calls to
 * select.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.tab

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.dradanex.livefluid.fluidwallpaper.fluids.R

/**
 * The settings panel's tabs: a scrolling row of titles over one scrolling page at a time. Built
 * into [host], which it empties first.
 */
class TabSet(private val context: Context, host: ViewGroup) {

    /** One page of controls; [refresh] shows the config's current values again. */
    class TabPage(val title: String, val content: LinearLayout) {
        val widgets = mutableListOf<ConfigWidgets.ConfigWidget>()

        fun refresh() {
            widgets.forEach { it.refresh() }
        }
    }

    val pages = mutableListOf<TabPage>()
    private val titles = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private val pageScroll = ScrollView(context)
    /**
     * Stays -1 until the first page is added, which is how addPage knows to select that page.
     */
    var selected = -1
        private set

    init {
        host.removeAllViews()
        val scrollTitles = HorizontalScrollView(context).apply {
            id = R.id.tabHostScroll
            isHorizontalScrollBarEnabled = false
            addView(titles)
        }
        host.addView(
            scrollTitles,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        // Height 0 with weight 1 lets the page scroller take the height the title row leaves, when
        // host is a vertical LinearLayout.
        host.addView(
            pageScroll,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        )
    }

    fun addPage(title: String): TabPage {
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val page = TabPage(title, content)
        // Read before the add, so for the third page it is 2, and the click listener below keeps
        // that value.
        val index = pages.size
        pages.add(page)
        titles.addView(TextView(context).apply {
            text = title
            gravity = Gravity.CENTER
            val pad = (12 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad / 2, pad, pad / 2)
            setOnClickListener { select(index) }
        })
        if (selected < 0) select(0)
        return page
    }

    fun select(index: Int) {
        selected = index
        for (i in 0 until titles.childCount) {
            val title = titles.getChildAt(i) as TextView
            title.setBackgroundResource(if (i == index) R.drawable.tab_select else R.drawable.tab_un_select)
            title.setTextColor(if (i == index) Color.WHITE else Color.LTGRAY)
        }
        // A ScrollView accepts only one child, so the previous page's content is removed first.
        pageScroll.removeAllViews()
        pageScroll.addView(pages[index].content)
        // Refreshing on every selection means changes made while another page was showing appear
        // here.
        pages[index].refresh()
    }
}
