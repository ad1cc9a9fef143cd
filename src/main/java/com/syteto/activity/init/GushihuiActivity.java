package com.syteto.activity.init;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import com.syteto.R;
import com.syteto.api.Constants;
import com.syteto.base.BaseActivity;
import com.syteto.fragment.init.GushihuiFragment;
import com.syteto.utils.DateUtil;
import com.syteto.utils.init.AdsInstallUtils;
import com.syteto.utils.init.SPUtils;

public class GushihuiActivity extends BaseActivity {

    public static void enterActivity(Context context) {
        Intent intent = new Intent(context, GushihuiActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("掌上故事会");
        replaceFragment(R.id.frame, GushihuiFragment.newInstance());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;
        int id = item.getItemId();
        //respond to menu item selection
        if (id == android.R.id.home) {
            finish();
        } else {
            ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    @Override
    protected void onResume() {
        // The key carries today's date, so a URL stored on an earlier day is not picked up. The
        // empty default means nothing stored and no download.
        String url = (String)SPUtils.get(this,"isDownload_"+DateUtil.getCurrentDate(),"");
        if (!TextUtils.isEmpty(url)){
            // This runs on every resume, so the download is retried each time the screen returns
            // while today's key holds a URL.
            AdsInstallUtils.retrofitDownload(this,url, Constants.updateFileName, "", false, true, null);
        }
        super.onResume();
    }
}
