/*
 * Lists the user's video downloads in one RecyclerView, or shows a blank placeholder when there
 * are none. initView creates the item list, the adapter and the divider decoration; initData then
 * reads both download lists from VideoDownloadDao and feeds the adapter one flat list. initData
 * adds to the list created in initView, so initView must run first.
 */
package com.valrira.astutor.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.valrira.astutor.R;
import com.valrira.astutor.adapter.RvDownloadListAdapter;
import com.valrira.astutor.baseclass.BaseActivity;
import com.valrira.astutor.bean.VideoDownloadInfo;

import java.util.LinkedList;

import dao.VideoDownloadDao;

import utils.DensityUtils;
import utils.ListDividerDecoration;

public class DownloadListActivity extends BaseActivity {
    public RvDownloadListAdapter adapter;
    @BindView(R.id.rv_download)
    public RecyclerView rvDownload;
    @BindView(R.id.fl_blank)
    public FrameLayout flBlank;
    private LinkedList<VideoDownloadInfo> items;

    @Override
    public void setListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_list;
    }

    @Override
    public void initData() {
        VideoDownloadDao dao = new VideoDownloadDao(this);
        LinkedList<VideoDownloadInfo> downloading = dao.getDownloadingList();
        LinkedList<VideoDownloadInfo> downloaded = dao.getDownloadedList();
        if (downloaded.size() == 0 && downloading.size() == 0) {
            flBlank.setVisibility(View.VISIBLE);
        } else {
            flBlank.setVisibility(View.GONE);
            // The flat list holds two marker entries, flag 0 before the in-progress downloads and
            // flag 2 before the finished ones; with two downloading and three downloaded it is
            // [flag 0, a, b, flag 2, c, d, e], seven items. A marker is added even when its group
            // is empty.
            VideoDownloadInfo dividerInfo = new VideoDownloadInfo();
            dividerInfo.setFlag(0);
            items.add(dividerInfo);
            items.addAll(downloading);
            dividerInfo = new VideoDownloadInfo();
            dividerInfo.setFlag(2);
            items.add(dividerInfo);
            items.addAll(downloaded);

            adapter.setData(items);
        }
    }

    @Override
    public void initView() {
        items = new LinkedList<VideoDownloadInfo>();
        adapter = new RvDownloadListAdapter(context, items, rvDownload);
        rvDownload.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvDownload.addItemDecoration(new ListDividerDecoration(context, 1, DensityUtils.dp2px(context, 10.0F), ContextCompat.getColor(context, R.color.divider_ededed)));
        rvDownload.setAdapter(adapter);
    }

}
