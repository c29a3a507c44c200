/*
 * Fills the medal detail screen from one Honor: initData copies its image URL, name and
 * description into fields the layout binds to, sets the toolbar title to the name, and picks a
 * drawable for rank from whether the medal has been acquired.
 */
package cn.alderex.profrench.ui.activity.honor.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.entity.Honor;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.toolbar.ToolbarViewModel;

/**
 * One medal in full: its image (rank: the picture shown when it can't be had), name and what wins
 * it.
 */
public class HonorDetailViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> desc = new ObservableField<>();
    /**
     * rank holds a drawable resource id, not a number; it stays 0 until initData runs.
     */
    public ObservableField<Integer> rank = new ObservableField<>(0);

    public HonorDetailViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void initData(Honor honor) {
        setTitleText(honor.getName());
        imageUrl.set(honor.getImageUrl());
        name.set(honor.getName());
        desc.set(honor.getDesc());
        // Acquired medals get ic_honor and all others ic_honor_locked.
        rank.set(honor.isAcquire() ? R.drawable.ic_honor : R.drawable.ic_honor_locked);
    }
}
