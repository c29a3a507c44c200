/*
 * Shows one web page: start puts a title and a URL into the intent, and initData sets the toolbar
 * title from the first and loads the second in the layout's WebView.
 */
package cn.alderex.profrench.ui.activity.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityWebBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Shows a web page (terms, privacy policy, VIP service) under its title.
 */
public class WebActivity extends BaseActivity<ActivityWebBinding, WebViewModel> {

    public static void start(String title, String url) {
        // The intent is built on the application context, so start can be called from places that
        // hold no activity.
        Intent intent = new Intent(Utils.getApp(), WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WebViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(WebViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The toolbar shows the title passed in, not the loaded page's own title.
        viewModel.setTitleText(getIntent().getStringExtra("title"));
        // A plain WebViewClient makes links open inside this WebView instead of being handed to an
        // outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {
    }
}
