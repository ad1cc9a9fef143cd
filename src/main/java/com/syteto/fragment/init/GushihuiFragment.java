package com.syteto.fragment.init;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.syteto.activity.init.GushihuiListActivity;
import com.syteto.adapter.init.GridOnlyTextAdapter;
import com.syteto.api.Constants;
import com.syteto.base.BaseAdapter;
import com.syteto.bean.Video;
import com.syteto.utils.GushihuiDetailListUtils;
import com.syteto.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GushihuiFragment extends Fragment implements GushihuiDetailListUtils.LoadListener, BaseAdapter.OnItemClickListener {
    List<Video> mDatas = new ArrayList<>();
    GridOnlyTextAdapter adapter;

    public static GushihuiFragment newInstance() {
        return new GushihuiFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new SpaceItemDecoration(5, 5, 5, 5));
        adapter = new GridOnlyTextAdapter(getActivity(), mDatas);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        new GushihuiDetailListUtils().getVideoList(Constants.gushihuiUrl, this, null);
        return recyclerView;
    }

    @Override
    public void OnClick(View v, int position) {
        GushihuiListActivity.enterActivity(getActivity(), mDatas.get(position));
    }

    @Override
    public void start() {
    }

    @Override
    public void loading() {
    }

    @Override
    public void error(String errMsg) {
        Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(List<Video> videos) {
        mDatas.addAll(videos);
        adapter.notifyDataSetChanged();
    }
}
