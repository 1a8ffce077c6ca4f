// Stand-in for the emoji segmentation library that VisionIndexFunction names (shrunk as g.v.a.a.a;
// not served). It cuts a text into what a reader sees as single characters (an emoji with its
// modifiers and joiners is one), on the platform's character BreakIterator.
package com.yy.mobile.emoji;

import android.icu.text.BreakIterator;

import java.util.ArrayList;
import java.util.List;

public final class EmojiReader {
    private EmojiReader() {
    }

    /** The visible characters of text, in order. */
    public static List<Node> analyzeText(CharSequence text) {
        List<Node> nodes = new ArrayList<>();
        if (text == null || text.length() == 0) {
            return nodes;
        }
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text.toString());
        int start = iterator.first();
        for (int end = iterator.next(); end != BreakIterator.DONE; start = end, end = iterator.next()) {
            nodes.add(new Node(start, end - start));
        }
        return nodes;
    }

    /** One visible character: where it starts in the text and how many chars it takes. */
    public static final class Node {
        private final int startIndex;
        private final int length;

        Node(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }

        public int getStartIndex() {
            return startIndex;
        }

        public int getLength() {
            return length;
        }
    }
}
