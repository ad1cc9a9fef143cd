package com.syteto.adapter.init;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syteto.base.BaseAdapter;
import com.syteto.bean.Video;

import java.util.List;

public class GridOnlyTextAdapter extends BaseAdapter {
    private List<Video> datas;

    public GridOnlyTextAdapter(Context context, List<Video> datas) {
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setOnClickListener(this);
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(datas.get(position).title);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
