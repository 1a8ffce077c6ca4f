/*
 * Shows one page of a gift list in a grid adapter. The page index and a page size of 8 select the
 * slice of the list that is shown. Rows are recycled through a holder stored in the view tag.
 * Tapping a row passes its gift to the selection listener.
 */
package app.gift.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.live.base.R;
import com.live.base.bean.Gift;

import app.manager.ImageLoader;

import java.util.List;

public class GiftAdapter extends BaseAdapter {

    /**
     * The whole list is held by reference, and each page's adapter reads its own slice from it.
     */
    private List<Gift> gifts;
    private OnGiftSelectedListener listener;
    private int pageSize = 8;
    private int page;
    private Context context;
    private LayoutInflater inflater;

    public GiftAdapter(Context context, List<Gift> gifts, int page) {
        this.inflater = LayoutInflater.from(context);
        this.gifts = gifts;
        this.page = page;
        this.context = context;
    }

    public void setListener(OnGiftSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // For example, with 20 gifts, page 1 shows 8 because 20 is more than 16, and page 2 shows
        // 20 - 16 = 4.
        if (gifts.size() > (page + 1) * pageSize) {
            return pageSize;
        }
        return gifts.size() - page * pageSize;
    }

    @Override
    public Gift getItem(int position) {
        // A position on the page is mapped to its index in the whole list by adding page *
        // pageSize.
        return gifts.get(position + page * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + page * pageSize;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GiftHolder holder;
        if (convertView == null) {
            // Inflation and view lookups happen only for new rows, and the holder saved in the tag
            // serves recycled rows.
            convertView = this.inflater.inflate(R.layout.base_gitf_item, parent, false);
            holder = new GiftHolder();
            holder.setIcon((ImageView) convertView.findViewById(R.id.giftImg));
            holder.setName((TextView) convertView.findViewById(R.id.nameTv));
            holder.setPrice((TextView) convertView.findViewById(R.id.priceTv));
            holder.setLayout((LinearLayout) convertView.findViewById(R.id.itembgLayout));
            convertView.setTag(holder);
        } else {
            holder = (GiftHolder) convertView.getTag();
        }
        Gift gift = getItem(position);
        // The listener is set on every bind, so a recycled row reports its current position.
        holder.getLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGiftSelected(getItem(position));
                }
            }
        });
        if (gift != null) {
            if (!TextUtils.isEmpty(gift.getIcon())) {
                ImageLoader.INSTANCE.loadWithErrorImage(context, gift.getIcon(), holder.getIcon());
            } else {
                Glide.with(context).clear(holder.getIcon());
                holder.getIcon().setImageResource(R.mipmap.base_icon_gift);
            }
            holder.getName().setText(gift.getName());
            // The diamond count is shown as the price.
            holder.getPrice().setText(String.valueOf(gift.getDiamonds()));
        }
        return convertView;
    }

    /**
     * Each setter stores the view and returns it.
     */
    private class GiftHolder {
        private ImageView icon;
        private TextView name;
        private TextView price;
        private LinearLayout layout;

        public ImageView getIcon() {
            return icon;
        }

        public ImageView setIcon(ImageView icon) {
            this.icon = icon;
            return icon;
        }

        public TextView getName() {
            return name;
        }

        public TextView setName(TextView name) {
            this.name = name;
            return name;
        }

        public TextView getPrice() {
            return price;
        }

        public TextView setPrice(TextView price) {
            this.price = price;
            return price;
        }

        public LinearLayout getLayout() {
            return layout;
        }

        public LinearLayout setLayout(LinearLayout layout) {
            this.layout = layout;
            return layout;
        }
    }

    /**
     * Receives the gift whose row was tapped.
     */
    public interface OnGiftSelectedListener {
        void onGiftSelected(Gift gift);
    }
}
