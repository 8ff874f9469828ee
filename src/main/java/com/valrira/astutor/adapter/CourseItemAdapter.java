/*
 * A generic list of anything that implements CourseItem, showing each title in an item_course row.
 * setData replaces the list and redraws everything, and a null list counts as empty. When
 * opensDetail is true, each bound row gets a click listener that starts CourseDetailActivity with
 * the item's id as "cid" and its title as "title".
 */
package com.valrira.astutor.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrira.astutor.R;
import com.valrira.astutor.activity.CourseDetailActivity;
import com.valrira.astutor.bean.CourseItem;

import java.util.List;

/**
 * A list of course titles. When opensDetail is set, a tap opens CourseDetailActivity with the
 * course's "cid" and "title".
 */
public class CourseItemAdapter<T extends CourseItem> extends RecyclerView.Adapter<CourseItemAdapter.ViewHolder> {
    private final Context context;
    private List<T> items;
    private final boolean opensDetail;

    public CourseItemAdapter(Context context, List<T> items, boolean opensDetail) {
        this.context = context;
        this.items = items;
        this.opensDetail = opensDetail;
    }

    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener keeps this row's item as it was at bind time.
        final T item = items.get(position);
        holder.tvTitle.setText(item.getTitle());
        // opensDetail is fixed for each adapter, so a recycled row never carries a listener that
        // this mode would not set.
        if (opensDetail) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, CourseDetailActivity.class);
                    intent.putExtra("cid", item.getId());
                    intent.putExtra("title", item.getTitle());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts a null list as zero rows, so the adapter can be created before any data arrives.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_course_title);
        }
    }
}
