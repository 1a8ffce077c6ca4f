/*
 * Shows one emoticon type as a 7-column grid of emoji code points. newInstance stores the type in
 * the arguments, and onCreate reads it back. onAttach requires the host to implement
 * OnEmoticonSelectedListener. Each click on a real emoji passes the type and the emoji string to
 * that listener.
 */
package emoticon.keyboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.library_keyboard.R;

import app.library.keyboard.adapter.BaseRecyclerAdapter;
import app.library.keyboard.adapter.RecyclerViewHolder;
import emoji.codepoints.EmojiHelper;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class EmoticonFragment extends Fragment {

    /**
     * Shared key between newInstance, which writes the type, and onCreate, which reads it.
     */
    private static final String EMOTICON_TYPE = "emoticonType";

    public int emoticonType;
    public View rootView;
    public List<Integer> emoticons;
    public OnEmoticonSelectedListener listener;

    public EmoticonFragment() {
    }

    public static EmoticonFragment newInstance(int emoticonType) {
        EmoticonFragment fragment = new EmoticonFragment();
        Bundle args = new Bundle();
        args.putInt(EMOTICON_TYPE, emoticonType);
        fragment.setArguments(args);
        return fragment;
    }

    public void setupRecyclerView(RecyclerView recyclerView) {
        emoticons = EmojiHelper.INSTANCE.getEmojiCodePoints();
        // Appends 20 zero entries after the real code points; they fill trailing grid cells and
        // are ignored on click.
        for (int i = 0; i < 20; i++) {
            emoticons.add(0);
        }
        BaseRecyclerAdapter<Integer> emoticonAdapter = new EmoticonAdapter(getContext(), emoticons);
        emoticonAdapter.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the same list the adapter was built with, including the
                // zero padding.
                int emoticon = emoticons.get(position);
                if (emoticon == 0) {
                    // 末尾补位的空项不响应点击
                    return;
                }
                listener.onEmoticonPicked(emoticonType,
                        EmojiHelper.INSTANCE.codePointToString(emoticon));
            }
        });
        recyclerView.setAdapter(emoticonAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement the listener, otherwise attaching throws a
        // RuntimeException.
        if (context instanceof OnEmoticonSelectedListener) {
            listener = (OnEmoticonSelectedListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, as with the empty constructor, emoticonType keeps its default of 0.
        if (getArguments() != null) {
            emoticonType = getArguments().getInt(EMOTICON_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so later onCreateView calls return it without building the
        // grid again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_emoticon, container, false);
            RecyclerView recyclerView = rootView.findViewById(R.id.rv_emoticonList);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 7));
            setupRecyclerView(recyclerView);
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the host after detaching.
        listener = null;
    }

    public interface OnEmoticonSelectedListener {
        void onEmoticonPicked(int emoticonType, String emoticon);
    }
}
