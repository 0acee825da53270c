package com.jalladex.view.uicomponents.uiblock;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class UIBHorizontalSeparator {

    public static class Params implements UIBlocksContainer.Params {

        public Params(Context context) {
        }

        @Override
        public View createView(Context context) {
            View line = new View(context);
            line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            line.setBackgroundColor(context.getColor(android.R.color.darker_gray));
            return line;
        }
    }
}
