package com.syteto.fragment.init;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;

import java.util.Arrays;

public class GameFragment1 extends Fragment {

    public static GameFragment1 newInstance(int blockDivArray, String title, String url, boolean javaScript, boolean cacheFirst) {
        Bundle args = new Bundle();
        args.putInt("blockDiv", blockDivArray);
        args.putString("url", url);
        args.putBoolean("javaScript", javaScript);
        GameFragment1 fragment = new GameFragment1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        WebView webView = newWebView(getActivity(), args.getInt("blockDiv"), args.getBoolean("javaScript"));
        webView.loadUrl(args.getString("url"));
        return webView;
    }

    public static WebView newWebView(Context context, int blockDivArray, boolean javaScript) {
        final JSONArray selectors = new JSONArray(Arrays.asList(context.getResources().getStringArray(blockDivArray)));
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(javaScript);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.loadUrl("javascript:" + selectors + ".forEach(function(s){"
                        + "[].forEach.call(document.querySelectorAll(s),function(e){e.style.display='none'})})");
            }
        });
        return webView;
    }
}
