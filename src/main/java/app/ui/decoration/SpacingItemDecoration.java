/*
 * Gives every RecyclerView item the same spacing on all four sides, except the adapter's last
 * item, whose bottom uses lastItemBottom.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
	public int spacing;
	public int lastItemBottom = 0;

	public SpacingItemDecoration(int spacing) {
		this.spacing = spacing;
		this.lastItemBottom = 0;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		parent.getChildCount();
		// A view not yet bound gets NO_POSITION (-1). That matches itemCount - 1 only when
		// itemCount is 0, and the itemCount > 0 check excludes that case. Example: spacing 8 with
		// 5 items means position 4 gets bottom lastItemBottom.
		int itemPosition = parent.getChildAdapterPosition(view);
		int itemCount = state.getItemCount();

		outRect.left = spacing;
		outRect.right = spacing;
		outRect.bottom = spacing;
		outRect.top = spacing;

		//最后一项的底部使用单独的间距
		if (itemCount > 0 && itemPosition == itemCount - 1) {
			outRect.bottom = lastItemBottom;
		}
	}
}
