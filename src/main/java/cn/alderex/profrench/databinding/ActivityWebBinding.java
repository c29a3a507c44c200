/*
 * Holds the web screen's included toolbar binding, its WebView and a view model slot that the
 * binding subclass assigns.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.activity.web.WebViewModel;

/**
 * The web page screen: a toolbar with the page title over a WebView.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    public final ToolbarLayoutBinding toolbar;
    public final WebView webView;
    /**
     * Not final and not set here; the subclass assigns it and reads it while binding.
     */
    public WebViewModel viewModel;

    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding toolbar,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
