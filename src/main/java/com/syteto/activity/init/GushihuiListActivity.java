package com.syteto.activity.init;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.syteto.R;
import com.syteto.adapter.init.GridOnlyTextAdapter;
import com.syteto.base.BaseActivity;
import com.syteto.base.BaseAdapter;
import com.syteto.bean.Gushihui;
import com.syteto.bean.Video;
import com.syteto.utils.AutoGridLoadOnScrollListener;
import com.syteto.utils.GushihuiDetailListUtils;
import com.syteto.utils.GushihuiDetailUtils;
import com.syteto.utils.SpaceItemDecoration;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class GushihuiListActivity extends BaseActivity {
    public static void enterActivity(Context context,Video video) {
        Intent intent = new Intent(context, GushihuiListActivity.class);
        intent.putExtra("video",video);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aikanqiu);
        // Only start this screen through enterActivity, so the "video" extra is present. The video
        // is dereferenced a few lines below.
        video = (Video) getIntent().getExtras().get("video");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setTitle(video.title);

        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh);
        mRecyclerView = findViewById(R.id.recycle);

        // Two-column grid. The field is typed as LinearLayoutManager, which GridLayoutManager
        // extends, so findFirstCompletelyVisibleItemPosition is available.
        mLinearLayoutManager = new GridLayoutManager(this,2);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(5, 5, 5, 5));
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        adapter = new GridOnlyTextAdapter(this,mDatas);
        mRecyclerView.setAdapter(adapter);

        //recyclerview item click
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void OnClick(View v, int position) {
                // The position indexes mDatas, the same list the adapter was built on, so both
                // must change together.
                Video post = mDatas.get(position);
                parseVideoDetail(post);
            }
        });

        // This is the first load. The spinner turned on at the end of onCreate is cleared by the
        // success or error callback.
        Loading();
        //setting SwipeRefreshLayout
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Loading();
            }
        });
        mAutoLoadOnScrollListener = new AutoGridLoadOnScrollListener(mLinearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                if (!isLoading) {
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is allowed only while the first item is fully visible. Elsewhere
                // a downward swipe scrolls the list instead of reloading.
                mSwipeRefreshLayout.setEnabled(mLinearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0);
            }
        };
        mRecyclerView.addOnScrollListener(mAutoLoadOnScrollListener);
        mSwipeRefreshLayout.setRefreshing(true);
    }
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;
    List<Video> mDatas =new ArrayList<>();
    LinearLayoutManager mLinearLayoutManager;
    boolean isLoading;

    GridOnlyTextAdapter adapter;
    Video video ;

    AutoGridLoadOnScrollListener mAutoLoadOnScrollListener;
    int page = 1;
    GushihuiDetailListUtils listUtils = new GushihuiDetailListUtils();

    /**
     * isLoading stays true until success or error and is what onLoadMore checks. page is never
     * changed from 1 here, so every success replaces the list rather than appending.
     */
    private void Loading() {
        isLoading = true;
        String url = video.video_url;

        listUtils.getVideoList(url, new GushihuiDetailListUtils.LoadListener() {
            @Override
            public void start() {

            }

            @Override
            public void loading() {

            }

            @Override
            public void error(String errMsg) {
                isLoading = false;
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void success(List<Video> videos) {
                // The adapter is notified right after clearing so it never holds positions past
                // the emptied list.
                if (page == 1) {
                    mDatas.clear();
                    if (adapter != null) adapter.notifyDataSetChanged();
                }
                mDatas.addAll(videos);
                if (adapter != null) adapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setRefreshing(false);
                isLoading = false;
            }
        },video);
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

    /**
     * Returns true only when the local list is non-empty, at least as long as the new list, and
     * some index below the new list's size has a different image URL. An empty local list, or one
     * shorter than the new list, always gives false.
     */
    public boolean isDiffData(List<Video> localVideos, List<Video> videos) {
        boolean isDiffFlag = false;
        if (localVideos.size() > 0){
            if (localVideos.size()>= videos.size()){
                for (int index = 0;index< videos.size();index++){
                    String localImgUrl = localVideos.get(index).getImg_url();
                    String httpImgUrl = videos.get(index).getImg_url();
                    if (!localImgUrl.equals(httpImgUrl)){
                        isDiffFlag = true;
                    }
                }
            }
        }
        return isDiffFlag;
    }

    private void parseVideoDetail(Video video) {
        GushihuiDetailUtils.getDetail(video, new GushihuiDetailUtils.LoadParseListener() {
            @Override
            public void start() {

            }

            @Override
            public void loading() {

            }

            @Override
            public void error(String errMsg) {

            }

            @Override
            public void success(Gushihui data) {
                Logger.e(data.htmlText);
                Logger.e(data.text);
                // Passes the resource id of the string array, not its contents.
                WebviewActivity.enterActivity(GushihuiListActivity.this,R.array.blockDiv1,data.title,data.htmlText);
            }
        });
    }

}
