package cn.alderex.profrench.ui.activity.web;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.profrench.ui.toolbar.ToolbarViewModel;

/**
 * The web page screen's model: its toolbar, titled with the page's title.
 */
public class WebViewModel extends ToolbarViewModel<DataRepository> {
    public WebViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }
}
