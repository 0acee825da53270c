/*
 * Builds a thin gray line once, in the constructor, as a block for a blocks container.
 */
package com.jalladex.view.uicomponents.uiblock;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class UIBHorizontalSeparator {

    public static class Params implements UIBlocksContainer.UIBlock {
        private final View line;

        public Params(Context context) {
            line = new View(context);
            // Full parent width and one pixel high, since layout sizes are in pixels.
            line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            line.setBackgroundResource(android.R.color.darker_gray);
        }

        @Override
        public View getInflatedView() {
            return line;
        }
    }
}
