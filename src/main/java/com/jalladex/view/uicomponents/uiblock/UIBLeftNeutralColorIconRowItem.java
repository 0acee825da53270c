/*
 * A clickable text row with an optional left icon, used as a block; each setter changes the same
 * TextView and chains.
 */
package com.jalladex.view.uicomponents.uiblock;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class UIBLeftNeutralColorIconRowItem {

    public static class Params implements UIBlocksContainer.UIBlock {
        private final TextView row;

        public Params(Context context) {
            row = new TextView(context);
            // A gap of 24 pixels between icon and text.
            row.setCompoundDrawablePadding(24);
        }

        public Params setIconImageResId(int iconImageResId) {
            // The zeros leave top, right and bottom without a drawable.
            row.setCompoundDrawablesWithIntrinsicBounds(iconImageResId, 0, 0, 0);
            return this;
        }

        public Params setTitle(int title) {
            row.setText(title);
            return this;
        }

        public Params setOnClickListener(View.OnClickListener onClickListener) {
            row.setOnClickListener(onClickListener);
            return this;
        }

        /**
         * Always the same view, so it can sit in only one parent.
         */
        @Override
        public View getInflatedView() {
            return row;
        }
    }
}
