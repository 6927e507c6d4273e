/*
 * Each constructor fixes kind, the adapter, the row position and the row model, and onClick passes
 * them to the matching static holder handler. Kind 0 calls
 * TreeLanguageAdapter.LanguageHolder.onItemClick and kind 1 calls
 * ZipperThemeAdapter.ZipperHolder.onItemClick, which take the position and the model in opposite
 * order.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.language;

import android.view.View;

import androidx.recyclerview.widget.b1_2;

import com.dradanex.livefluid.fluidwallpaper.fluids.models.LanguageModel;
import com.dradanex.livefluid.fluidwallpaper.fluids.models.ZipperModel;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.ziplock.ZipperThemeAdapter;

// Item click listener shared by the language and zipper theme adapters; kind selects which.
public final class LanguageItemClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Typed as b1_2, which both adapter classes are assignable to; onClick casts it back according
     * to kind.
     */
    public final b1_2 adapter;
    /**
     * Captured when the listener is created, so it is the position at bind time, not necessarily
     * the row's current one.
     */
    public final int position;
    public final Object model;


    public LanguageItemClickListener(TreeLanguageAdapter treeLanguageAdapter, int position, LanguageModel languageModel) {
        this.kind = 0;
        this.adapter = treeLanguageAdapter;
        this.position = position;
        this.model = languageModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TreeLanguageAdapter.LanguageHolder.onItemClick((TreeLanguageAdapter) this.adapter, this.position, (LanguageModel) this.model, view);
                return;
            default:
                ZipperThemeAdapter.ZipperHolder.onItemClick((ZipperThemeAdapter) this.adapter, (ZipperModel) this.model, this.position, view);
                return;
        }
    }

    public LanguageItemClickListener(ZipperThemeAdapter zipperThemeAdapter, ZipperModel zipperModel, int position) {
        this.kind = 1;
        this.adapter = zipperThemeAdapter;
        this.model = zipperModel;
        this.position = position;
    }
}
