package com.jalladex.view.uicomponents.uiblock;

import android.content.Context;
import android.view.View;

public class UIBlocksContainer {

    public interface Params {
        View createView(Context context);
    }

    public static class UIBlock {
        private final View inflatedView;

        UIBlock(View inflatedView) {
            this.inflatedView = inflatedView;
        }

        public View getInflatedView() {
            return inflatedView;
        }
    }

    public static UIBlock createUIBlock(Context context, Params params) {
        return new UIBlock(params.createView(context));
    }
}
