package com.syteto.activity.init;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.*;
import android.webkit.WebView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.syteto.R;
import com.syteto.api.Constants;
import com.syteto.bean.Video;
import com.syteto.utils.DateUtil;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    HttpServer site;

    @Before
    public void serveSite() throws Exception {
        site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        site.createContext("/", exchange -> {
            Path file = Paths.get("stubs/site" + exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(Files.exists(file) ? 200 : 404, 0);
            if (Files.exists(file)) Files.copy(file, exchange.getResponseBody());
            exchange.close();
        });
        site.start();
        Constants.gushihuiUrl = url("index.html");
    }

    @After
    public void stopSite() {
        site.stop(0);
    }

    String url(String path) {
        return "http://127.0.0.1:" + site.getAddress().getPort() + "/" + path;
    }

    static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.call());
    }

    static View child(Activity activity, int id, int index) {
        return ((ViewGroup) activity.findViewById(id)).getChildAt(index);
    }

    static void assertHidesBlockDiv(WebView webView) {
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "");
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("javascript:[\".download-banner\",\"#openApp\"]"));
    }

    @Test
    public void mainScreenTabsShowTheirPagesAndBackTwiceLeaves() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        List<Fragment> pages = main.getSupportFragmentManager().getFragments();
        for (int i = 4; i >= 0; i--) {
            assertEquals(main.titles[i], ((TextView) child(main, R.id.tab, i)).getText());
            child(main, R.id.tab, i).performClick();
            assertEquals(i, main.viewPager.getCurrentItem());
            assertTrue(shadowOf((WebView) pages.get(i).getView()).getLastLoadedUrl().startsWith("https://m.yingccaipiao.com/yc/"));
        }
        assertFalse(main.viewPager.onTouchEvent(null));
        assertHidesBlockDiv((WebView) pages.get(4).getView());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(shadowOf(main).isTaskMovedToBack());
        MainActivity.enterActivity(main);
        assertEquals(main.getComponentName(), shadowOf(main).getNextStartedActivity().getComponent());
    }

    @Test
    public void resumeDownloadsTodaysPackageAndOpensInstaller() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        File file = new File(main.getExternalFilesDir(null), Constants.updateFileName);
        assertFalse(file.exists());
        main.getSharedPreferences("share_data", 0).edit().putString("isDownload_" + DateUtil.getCurrentDate(), url("s1.html")).commit();
        Robolectric.setupActivity(MainActivity.class);
        await(() -> shadowOf(main.getApplication()).peekNextStartedActivity() != null);
        Intent installer = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(file.getPath(), installer.getData().getPath());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals(Files.size(Paths.get("stubs/site/s1.html")), file.length());
    }

    @Test
    public void categoryOpensItsStoriesAndAStoryItsPage() throws Exception {
        GushihuiActivity home = Robolectric.setupActivity(GushihuiActivity.class);
        assertEquals("掌上故事会", home.getTitle());
        ViewGroup categories = (ViewGroup) child(home, R.id.frame, 0);
        await(() -> categories.getChildCount() == 2);
        categories.getChildAt(0).performClick();
        GushihuiListActivity list = Robolectric.buildActivity(GushihuiListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        await(() -> list.mRecyclerView.getChildCount() == 2);
        list.mRecyclerView.getChildAt(1).performClick();
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("石匠的斧头", page.getTitle());
        WebView webView = (WebView) child(page, R.id.frame, 0);
        assertEquals("<p>老石匠有一把用了四十年的斧头。</p>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
        assertHidesBlockDiv(webView);
        for (Activity activity : Arrays.asList(page, list, home)) {
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void failedLoadStopsSpinnerAndIsDiffDataKeepsItsRule() throws Exception {
        GushihuiListActivity list = Robolectric.buildActivity(GushihuiListActivity.class,
                new Intent().putExtra("video", video(url("c2.html")))).setup().get();
        await(() -> !list.mSwipeRefreshLayout.isRefreshing());
        assertTrue(list.mDatas.isEmpty());

        List<Video> ab = Arrays.asList(video("a"), video("b"));
        assertFalse(list.isDiffData(new ArrayList<>(), ab));
        assertFalse(list.isDiffData(ab.subList(1, 2), ab));
        assertFalse(list.isDiffData(ab, ab));
        assertTrue(list.isDiffData(ab, Arrays.asList(video("a"), video("c"))));
    }

    static Video video(String url) {
        Video video = new Video();
        video.title = video.video_url = video.img_url = url;
        return video;
    }
}
