/*
 * Shows a fixed list of prebuilt page views in a RecyclerView. Each holder is an empty frame, and
 * binding moves the page view for that position into it.
 */
package app.gift.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class PageAdapter extends RecyclerView.Adapter<PageHolder> {
    private List<View> pages;

    public PageAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        View child = pages.get(position);
        // The recycled frame may still hold another page, so it is emptied first.
        holder.getLayout().removeAllViews();
        // A view can have only one parent, so a page still inside another holder's frame is taken
        // out before it is added here.
        if (child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        holder.getLayout().addView(child);
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return PageHolder.create(parent);
    }

    @Override
    public int getItemCount() {
        return pages == null ? 0 : pages.size();
    }
}
