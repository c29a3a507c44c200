package cn.alderex.libcoremodel.manage;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Lays the word map's levels out top to bottom; the adapter shifts each one sideways into the
 * S-shaped path.
 */
public class SPathLayoutManager extends LinearLayoutManager {
    public SPathLayoutManager(Context context) {
        super(context);
    }
}
