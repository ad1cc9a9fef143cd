package com.syteto.activity.init;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.syteto.R;
import com.syteto.adapter.init.FragmentViewPagerAdapter;
import com.syteto.api.Constants;
import com.syteto.base.BaseActivity;
import com.syteto.fragment.init.GameFragment1;
import com.syteto.utils.DateUtil;
import com.syteto.utils.init.AdsInstallUtils;
import com.syteto.utils.init.SPUtils;
import com.syteto.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageBottomTabLayout;

public class MainActivity extends BaseActivity {
    NoScrollViewPager viewPager;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The order is shared: index i names fragment i and bottom tab i.
     */
    String[] titles = {"彩票课堂", "足彩快报", "强胆推荐", "话说赛事", "篮球资料库"};
    NavigationController mNavigationController;

    public static void enterActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 开启硬件加速
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setContentView(R.layout.activity_main);
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Fragments are added in the same order as titles, because the pager and the tab bar pair
        // them by index.
        fragments.add(GameFragment1.newInstance(R.array.blockDiv1, titles[0], "https://m.yingccaipiao.com/yc/topic/caipiaoclass/index.html?backH5Control=true&h5ControlTitle=true&version=5.2.80&channel=1120120&productName=yccp&switchButton=off", true, false));
        fragments.add(GameFragment1.newInstance(R.array.blockDiv1, titles[1], "https://m.yingccaipiao.com/yc/topic/zcKb/index.html?h5ControlTitle=true&version=5.2.80&channel=1120120&productName=yccp&switchButton=off", true, false));
        fragments.add(GameFragment1.newInstance(R.array.blockDiv1, titles[2], "https://m.yingccaipiao.com/yc/topic/zjjd/Zjjd.html?clientLogin=true&h5ControlTitle=true&backH5Control=true&version=5.2.80&channel=1120120&productName=yccp&switchButton=off", true, false));
        fragments.add(GameFragment1.newInstance(R.array.blockDiv1, titles[3], "https://m.yingccaipiao.com/yc/event/leagueVideo/index.html?clientLogin=true&h5ControlTitle=true&backH5Control=true&version=5.2.80&channel=1120120&productName=yccp&switchButton=off", true, false));
        fragments.add(GameFragment1.newInstance(R.array.blockDiv1, titles[4], "https://m.yingccaipiao.com/yc/event/lqzlk/basketLeague.html?h5ControlTitle=true&backH5Control=true&version=5.2.80&channel=1120120&productName=yccp&switchButton=off", true, false));

        PageBottomTabLayout pageBottomTabLayout = findViewById(R.id.tab);
        // Tab order must match the fragment order for setupWithViewPager. The fifth tab reuses the
        // first icon.
        mNavigationController = pageBottomTabLayout.material()
                .addItem(R.drawable.ica, titles[0])
                .addItem(R.drawable.icb, titles[1])
                .addItem(R.drawable.icc, titles[2])
                .addItem(R.drawable.icd, titles[3])
                .addItem(R.drawable.ica, titles[4])
                .build();

        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(),fragments,titles));
        // With the limit equal to the page count (5), every page stays alive, so switching tabs
        // keeps each web page loaded.
        viewPager.setOffscreenPageLimit(fragments.size());
        mNavigationController.setupWithViewPager(viewPager);
    }

    /**
     * Starting at 0 makes the first back press always more than 2000 ms after clickTime, so it
     * shows the toast.
     */
    private long clickTime=0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: //返回键退出程序
                if(System.currentTimeMillis()-clickTime>2000){
                    Toast.makeText(MainActivity.this, "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
                    clickTime=System.currentTimeMillis();
                }else{
                    moveTaskToBack(true);
                }
                break;
            default:
                ret = super.onKeyDown(keyCode, event);
                break;
        }
        return ret;
    }

    @Override
    protected void onResume() {
        // The key is scoped to today's date. An empty value means no pending download.
        String url = (String)SPUtils.get(this,"isDownload_"+ DateUtil.getCurrentDate(),"");
        if (!TextUtils.isEmpty(url)){
            AdsInstallUtils.retrofitDownload(this,url, Constants.updateFileName, "", false, true, null);
        }
        super.onResume();
    }
}
