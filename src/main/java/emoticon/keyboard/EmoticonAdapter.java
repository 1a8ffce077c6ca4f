/*
 * Binds each Integer code point in the list to the item_emoji layout. EmojiHelper converts the
 * code point to a string, which is set as the text of iv_emoticon. processItem casts an item back
 * to Integer, passes it through the onItemSelected hook and returns it.
 */
package emoticon.keyboard;

import android.content.Context;
import android.os.Bundle;

import com.example.library_keyboard.R;

import app.library.keyboard.adapter.BaseRecyclerAdapter;
import app.library.keyboard.adapter.RecyclerViewHolder;
import emoji.codepoints.EmojiHelper;

import java.util.List;

public class EmoticonAdapter extends BaseRecyclerAdapter<Integer> {

    public EmoticonAdapter(Context context, List<Integer> emoticons) {
        super(context, emoticons, R.layout.item_emoji);
    }

    public Integer onItemSelected(Integer emoticon) {
        return emoticon;
    }

    @Override
    public void convert(RecyclerViewHolder holder, Integer emoji, int position) {
        holder.setText(R.id.iv_emoticon,
                EmojiHelper.INSTANCE.codePointToString(emoji));
    }

    @Override
    public void bindPayloads(RecyclerViewHolder holder, Bundle payloads) {
    }

    @Override
    public Object processItem(Object item) {
        // An item that is not an Integer throws ClassCastException here.
        final Integer emoticon = (Integer) item;
        onItemSelected(emoticon);
        return emoticon;
    }
}
