/*
 * Shows the subject name of each MyQuestionSubjectData in an item_subject row. setData swaps the
 * whole list and redraws every row. A tap reports the row's position, read at click time, to the
 * listener, and does nothing while no listener is set.
 */
package com.valrira.astutor.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrira.astutor.R;
import com.valrira.astutor.bean.MyQuestionSubjectData;

import java.util.List;

/**
 * The exercise tab's subjects; taps go to the OnItemClickListener.
 */
public class MyExerciseAdapter extends RecyclerView.Adapter<MyExerciseAdapter.ViewHolder> {
    private final Context context;
    /**
     * Holds the caller's list itself, not a copy, so the caller's later changes show up only after
     * a notify call.
     */
    private List<MyQuestionSubjectData> subjects;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public MyExerciseAdapter(Context context, List<MyQuestionSubjectData> subjects) {
        this.context = context;
        this.subjects = subjects;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<MyQuestionSubjectData> subjects) {
        this.subjects = subjects;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_subject, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Each bind sets a new click listener, which replaces the one a recycled row carried
        // before.
        holder.tvName.setText(subjects.get(position).getSubject());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // getAdapterPosition is read at click time rather than reusing position, so a
                    // row that moved after binding reports its current index. During a layout
                    // change it can be RecyclerView.NO_POSITION, which is -1.
                    onItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_subject_name);
        }
    }
}
