/*
 * Lists a course's videos. Each row shows the title and either a no-exercises label or the
 * completed and total exercise counts. A tap reports the row's position, read at click time, to
 * the listener, and does nothing when no listener is set.
 */
package com.valrira.astutor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrira.astutor.R;
import com.valrira.astutor.bean.VideoDetailBean;

import java.util.List;

/**
 * A course's videos with the exercises done on each; taps go to the OnItemClickListener.
 */
public class CoureseDetailAdapter extends RecyclerView.Adapter<CoureseDetailAdapter.ViewHolder> {
    private final Context context;
    /**
     * The final field holds the caller's list itself, not a copy. This adapter has no setData, so
     * after changing that list the caller must call a notify method.
     */
    private final List<VideoDetailBean.VideosBean> videos;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public CoureseDetailAdapter(Context context, List<VideoDetailBean.VideosBean> videos) {
        this.context = context;
        this.videos = videos;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course_video, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        VideoDetailBean.VideosBean video = videos.get(position);
        holder.tvTitle.setText(video.getTitle());
        // A null question count gives the no-exercises label. Otherwise, a complete count of 2
        // with a total of 5 shows "习题 2/5".
        holder.tvState.setText(video.getQuestion_num() == null ? "无习题"
                : "习题 " + video.getComplete_question() + "/" + video.getQuestion_num());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Reads the position at click time, so it follows moves made after binding.
                    onItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvState;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_video_title);
            tvState = itemView.findViewById(R.id.tv_exercise_state);
        }
    }
}
