package com.jalladex.androidutils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class DialogHelper {

    public enum DialogStyle {
        MULTI_CHOICE_DIALOG_STYLE_OVERFLOW_TOP_RIGHT
    }

    public enum DialogTheme {
        LIGHT_NO_BORDERS(android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);

        final int themeResId;

        DialogTheme(int themeResId) {
            this.themeResId = themeResId;
        }
    }

    public static class DialogBuilder extends AlertDialog.Builder {

        @Nullable private Runnable positiveAction;

        public DialogBuilder(Context context) {
            super(context);
        }

        @Override
        public DialogBuilder setTitle(int titleId) {
            super.setTitle(titleId);
            return this;
        }

        @Override
        public DialogBuilder setMessage(int messageId) {
            super.setMessage(messageId);
            return this;
        }

        @Override
        public DialogBuilder setMessage(CharSequence message) {
            super.setMessage(message);
            return this;
        }

        public DialogBuilder setPositiveButtonText(int textId) {
            return setPositiveButtonText(getContext().getString(textId));
        }

        public DialogBuilder setPositiveButtonText(String text) {
            setPositiveButton(text, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (positiveAction != null) positiveAction.run();
                }
            });
            return this;
        }

        public DialogBuilder setNegativeButtonText(int textId) {
            setNegativeButton(textId, null);
            return this;
        }

        public DialogBuilder setNegativeButtonText(String text) {
            setNegativeButton(text, null);
            return this;
        }

        public DialogBuilder setPositiveAction(Runnable action) {
            positiveAction = action;
            return this;
        }
    }

    public static class OptionsDialogBuilder {

        private final Context context;
        private final DialogStyle style;
        private final ArrayList<Option> options = new ArrayList<>();
        @Nullable private DialogTheme theme;

        public OptionsDialogBuilder(Context context, DialogStyle style) {
            this.context = context;
            this.style = style;
        }

        public Option addOption(Enum<?> action) {
            Option option = new Option(action);
            options.add(option);
            return option;
        }

        public class Option {
            private final Enum<?> action;
            private CharSequence title;
            @Nullable private Runnable runnable;

            Option(Enum<?> action) {
                this.action = action;
            }

            public Option setTitle(int titleId) {
                title = context.getText(titleId);
                return this;
            }

            public Option setTheme(DialogTheme dialogTheme) {
                theme = dialogTheme;
                return this;
            }

            public Option setAction(Runnable action) {
                runnable = action;
                return this;
            }
        }
    }

    public static void showDialog(@NonNull DialogBuilder builder) {
        builder.show();
    }

    public static void showDialog(@NonNull final OptionsDialogBuilder builder) {
        CharSequence[] titles = new CharSequence[builder.options.size()];
        for (int i = 0; i < titles.length; i++) titles[i] = builder.options.get(i).title;

        AlertDialog dialog = new AlertDialog.Builder(builder.context, builder.theme == null ? 0 : builder.theme.themeResId)
                .setItems(titles, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        OptionsDialogBuilder.Option option = builder.options.get(which);
                        Log.i("UsageEvent", option.action.name());
                        if (option.runnable != null) option.runnable.run();
                    }
                }).create();
        if (builder.style == DialogStyle.MULTI_CHOICE_DIALOG_STYLE_OVERFLOW_TOP_RIGHT) {
            dialog.getWindow().setGravity(Gravity.TOP | Gravity.END);
        }
        dialog.show();
    }
}
