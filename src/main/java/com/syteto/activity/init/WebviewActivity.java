package com.syteto.activity.init;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.syteto.R;
import com.syteto.base.BaseActivity;
import com.syteto.fragment.init.GameFragment1;

public class WebviewActivity extends BaseActivity {

    public static void enterActivity(Context context, int blockDivArray, String title, String html) {
        Intent intent = new Intent(context, WebviewActivity.class);
        context.startActivity(intent.putExtra("blockDiv", blockDivArray).putExtra("title", title).putExtra("html", html));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = GameFragment1.newWebView(this, getIntent().getIntExtra("blockDiv", 0), true);
        ((ViewGroup) findViewById(R.id.frame)).addView(webView);
        webView.loadDataWithBaseURL(null, getIntent().getStringExtra("html"), "text/html", "utf-8", null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) return super.onOptionsItemSelected(item);
        finish();
        return true;
    }
}
