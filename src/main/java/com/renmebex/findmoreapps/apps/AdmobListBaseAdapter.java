package com.renmebex.findmoreapps.apps;

import android.app.Activity;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.moreapps.R;

import f.q.i_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of list adapters that mix items with native ad slots. It observes its owner's lifecycle
 * (subclasses mark the handlers), so the owner adds it to its registry.
 */
public abstract class AdmobListBaseAdapter extends RecyclerView.Adapter implements i_2 {

    public final Context context;
    /** The owning screen: the context, which is an activity. */
    public final Activity activity;
    public final LayoutInflater inflater;
    /** The rows: apps and ad views. */
    public final List<Object> items = new ArrayList<>();
    /** Which ad slot positions hold a loaded ad. */
    public final SparseBooleanArray adLoadedStates = new SparseBooleanArray();

    public AdmobListBaseAdapter(Context context) {
        this.context = context;
        this.activity = (Activity) context;
        this.inflater = LayoutInflater.from(context);
    }

    /** Loads the native ad of the slot at the position; adInsertedCount counts the slots before it. */
    public abstract void loadNativeAd(int position, int adInsertedCount);

    /** The row of an ad slot: the slot's ad view goes into the container. */
    public static class AdViewHolder extends RecyclerView.a0 {
        public final View container;

        public AdViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.native_ad_container);
        }
    }
}
