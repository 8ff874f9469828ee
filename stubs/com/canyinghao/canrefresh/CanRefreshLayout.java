// Stand-in for the CanRefreshLayout library (not served here): a vertical layout holding the
// header can_refresh_header above the content can_content_view. A downward pull while the content
// is at its top shows the header and calls OnRefreshListener.onRefresh() until refreshComplete().
package com.canyinghao.canrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class CanRefreshLayout extends LinearLayout {
    private OnRefreshListener onRefreshListener;
    private View header;
    private View content;
    private boolean refreshing;
    private float downY;
    private final int touchSlop;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public CanRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        header = findViewById(getResources().getIdentifier("can_refresh_header", "id", getContext().getPackageName()));
        content = findViewById(getResources().getIdentifier("can_content_view", "id", getContext().getPackageName()));
        if (header != null) {
            header.setVisibility(GONE);
        }
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && isPull(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (isPull(ev)) {
                    refreshing = true;
                    if (header != null) {
                        header.setVisibility(VISIBLE);
                    }
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private boolean isPull(MotionEvent ev) {
        boolean atTop = content == null || !content.canScrollVertically(-1);
        return !refreshing && atTop && ev.getY() - downY > touchSlop;
    }

    public void refreshComplete() {
        refreshing = false;
        if (header != null) {
            header.setVisibility(GONE);
        }
    }
}
