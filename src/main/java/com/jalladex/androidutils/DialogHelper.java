/*
 * Wraps AlertDialog.Builder in two chaining builders and a show helper. DialogBuilder makes a
 * message dialog whose positive button calls back into the builder, which runs the Runnable stored
 * by setPositiveAction. OptionsDialogBuilder collects Option objects and turns their titles into
 * list items when the dialog is created. On a tap it logs the option's action name and runs that
 * option's Runnable, and style and theme adjust the window only after creation.
 */
package com.jalladex.androidutils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;

import java.util.ArrayList;

public class DialogHelper {

    public enum DialogStyle { MULTI_CHOICE_DIALOG_STYLE_OVERFLOW_TOP_RIGHT }

    public enum DialogTheme { LIGHT_NO_BORDERS }

    /**
     * The builder is its own positive-button listener and reads the action only at click time, so
     * setPositiveAction may be called before or after setPositiveButtonText.
     */
    public static class DialogBuilder extends AlertDialog.Builder implements DialogInterface.OnClickListener {

        private Runnable positiveAction;

        public DialogBuilder(Context context) {
            super(context);
        }

        /**
         * Overridden only to narrow the return type so calls keep chaining on DialogBuilder.
         */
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
            setPositiveButton(textId, this);
            return this;
        }

        public DialogBuilder setPositiveButtonText(String text) {
            setPositiveButton(text, this);
            return this;
        }

        /**
         * A null listener leaves the button with only its default behaviour of dismissing the
         * dialog.
         */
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

        @Override
        public void onClick(DialogInterface dialog, int which) {
            positiveAction.run();
        }
    }

    public static class OptionsDialogBuilder extends AlertDialog.Builder implements DialogInterface.OnClickListener {

        private final DialogStyle style;
        private final ArrayList<Option> options = new ArrayList<>();
        private DialogTheme theme;

        public OptionsDialogBuilder(Context context, DialogStyle style) {
            super(context);
            this.style = style;
        }

        /**
         * Returns the new Option so its setters can chain; its list index becomes the item index
         * that onClick receives.
         */
        public Option addOption(Enum<?> action) {
            options.add(new Option(action));
            return options.get(options.size() - 1);
        }

        @Override
        public AlertDialog create() {
            CharSequence[] titles = new CharSequence[options.size()];
            for (int i = 0; i < titles.length; i++) titles[i] = options.get(i).title;
            setItems(titles, this);
            // The window is set up only after super.create(); the overflow style pins the dialog
            // to the top end corner.
            AlertDialog dialog = super.create();
            if (style == DialogStyle.MULTI_CHOICE_DIALOG_STYLE_OVERFLOW_TOP_RIGHT) dialog.getWindow().setGravity(Gravity.TOP | Gravity.END);
            if (theme == DialogTheme.LIGHT_NO_BORDERS) dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
            return dialog;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Log.i("UsageEvent", options.get(which).action.name());
            options.get(which).runnable.run();
        }

        /**
         * Inner so setTitle can use the builder's context and setTheme can write the builder-wide
         * theme, where the last call on any option wins for the whole dialog.
         */
        public class Option {
            private final Enum<?> action;
            private CharSequence title;
            private Runnable runnable;

            Option(Enum<?> action) {
                this.action = action;
            }

            public Option setTitle(int titleId) {
                title = getContext().getText(titleId);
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

    /**
     * Builder.show() calls create(), so an OptionsDialogBuilder still gets its items and window
     * settings here.
     */
    public static void showDialog(AlertDialog.Builder builder) {
        builder.show();
    }
}
