/*
 * Builds RecyclerView holders whose item view is a full-size, empty FrameLayout that PageAdapter
 * fills with a page view.
 */
package app.gift.view;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;

public final class PageHolder extends RecyclerView.ViewHolder {

    private PageHolder(FrameLayout view) {
        super(view);
    }

    public static PageHolder create(ViewGroup parent) {
        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Each new frame gets a generated view id, distinct from the ids generateViewId has
        // already handed out.
        frameLayout.setId(ViewCompat.generateViewId());
        // Saving is turned off for the frame so its state is not saved or restored.
        frameLayout.setSaveEnabled(false);
        return new PageHolder(frameLayout);
    }

    public FrameLayout getLayout() {
        return (FrameLayout) itemView;
    }
}
