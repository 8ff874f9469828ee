/*
 * Renders one mixed list in which marker entries act as section headers. onBindViewHolder branches
 * on getFlag: 0 and 2 give a fixed header title with an empty state, and any other flag gives a
 * video row with its progress. setData swaps the list and redraws. Every row uses the same
 * item_download layout.
 */
package com.valrira.astutor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrira.astutor.R;
import com.valrira.astutor.bean.VideoDownloadInfo;

import java.util.List;

/**
 * The download list: flag 0 is the "downloading" header row, flag 2 the "downloaded" one, any
 * other row a video with its progress.
 */
public class RvDownloadListAdapter extends RecyclerView.Adapter<RvDownloadListAdapter.ViewHolder> {
    private final Context context;
    private List<VideoDownloadInfo> items;

    public RvDownloadListAdapter(Context context, List<VideoDownloadInfo> items, RecyclerView recyclerView) {
        this.context = context;
        this.items = items;
    }

    public void setData(List<VideoDownloadInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_download, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoDownloadInfo info = items.get(position);
        if (info.getFlag() == 0) {
            holder.tvTitle.setText("正在下载");
            // Clears the state text, because a recycled holder may still show a percentage from a
            // video row.
            holder.tvState.setText("");
        } else if (info.getFlag() == 2) {
            holder.tvTitle.setText("已下载");
            holder.tvState.setText("");
        } else {
            holder.tvTitle.setText(info.getTitle());
            // Below 100 shows the number with a percent sign, so 42 gives "42%". 100 or more shows
            // the finished label instead.
            holder.tvState.setText(info.getPercent() < 100 ? info.getPercent() + "%" : "已完成");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvState;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_download_title);
            tvState = itemView.findViewById(R.id.tv_download_state);
        }
    }
}
