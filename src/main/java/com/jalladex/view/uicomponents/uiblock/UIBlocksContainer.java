/*
 * Declares UIBlock, a source of a ready view; createUIBlock returns its params as they are.
 */
package com.jalladex.view.uicomponents.uiblock;

import android.content.Context;
import android.view.View;

public class UIBlocksContainer {

    public interface UIBlock {
        View getInflatedView();
    }

    public static UIBlock createUIBlock(Context context, UIBlock params) {
        return params;
    }
}
