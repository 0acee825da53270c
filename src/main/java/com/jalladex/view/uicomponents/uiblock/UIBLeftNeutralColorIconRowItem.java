package com.jalladex.view.uicomponents.uiblock;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class UIBLeftNeutralColorIconRowItem {

    public static class Params implements UIBlocksContainer.Params {
        private int iconImageResId;
        private int title;
        @Nullable private View.OnClickListener onClickListener;

        public Params(Context context) {
        }

        public Params setIconImageResId(int iconImageResId) {
            this.iconImageResId = iconImageResId;
            return this;
        }

        public Params setTitle(int title) {
            this.title = title;
            return this;
        }

        public Params setOnClickListener(@Nullable View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        @Override
        public View createView(Context context) {
            TextView row = new TextView(context);
            row.setText(title);
            row.setCompoundDrawablesWithIntrinsicBounds(iconImageResId, 0, 0, 0);
            row.setCompoundDrawablePadding(24);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(0, 24, 0, 24);
            row.setOnClickListener(onClickListener);
            return row;
        }
    }
}
