/*
 * Robolectric tests that drive the other-user profile through its real views and dialogs. Each
 * open builds a fresh AppController whose ApiManager reads the server state again, so a later open
 * of the same id starts from the original data.
 */
package com.jalladex.view.page.otheruserprofile;

import static com.jalladex.controller.Launch.open;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalladex.controller.AppController;
import com.oohlalamobilespc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherUserProfilePageTest {

    /**
     * Gives null when the container has no child at index, which the assertNull checks rely on.
     */
    private static TextView row(AppController activity, int index) {
        return (TextView) ((ViewGroup) activity.findViewById(R.id.component_other_profile_footer_other_options_container)).getChildAt(index);
    }

    /**
     * Clicks the newest dialog's positive button, then drains the main looper so posted work runs
     * before the asserts.
     */
    private static void confirm() {
        getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheProfileAndOpensTheChat() {
        AppController bob = open(2);
        assertEquals("Friends", row(bob, 0).getText());
        // The third row opens the chat page on top of the profile.
        row(bob, 2).performClick();
        ((TextView) bob.findViewById(R.id.chat_input)).setText("Hi");
        bob.findViewById(R.id.chat_send).performClick();
        assertEquals("bob", ((TextView) bob.findViewById(R.id.profile_username)).getText());
        // The sent line comes back prefixed with me: after the earlier conversation.
        assertTrue(((TextView) bob.findViewById(R.id.chat_messages)).getText().toString().endsWith("Yes.\nme: Hi"));
        // Back closes the chat and rebuilds the profile beneath it.
        bob.onBackPressed();
        assertEquals("Profile", bob.getTitle());

        assertNull(row(open(99), 0));
        // With messaging disabled, the profile shows no third row.
        bob.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("messaging_enabled", false).commit();
        assertNull(row(open(1), 2));
    }

    @Test
    public void friendActionsGoThroughTheServer() {
        AppController carol = open(3);
        carol.findViewById(R.id.component_other_profile_footer_receive_friendship_request_accept_button).performClick();
        confirm();
        assertEquals("Friends", row(carol, 0).getText());
        // Tapping Friends asks for confirmation before the friendship is removed.
        row(carol, 0).performClick();
        confirm();
        assertEquals("Add friend", row(carol, 0).getText());
        row(carol, 0).performClick();
        assertEquals("Friend request sent", row(carol, 0).getText());

        // Reopening restores the pending request, so decline can be tried.
        carol = open(3);
        carol.findViewById(R.id.component_other_profile_footer_receive_friendship_request_decline_button).performClick();
        confirm();
        assertEquals("Add friend", row(carol, 0).getText());

        AppController erin = open(5);
        // A rejected request shows an Error dialog and leaves the row as it was.
        row(erin, 0).performClick();
        assertEquals("Error", shadowOf(getLatestAlertDialog()).getTitle());
        assertEquals("Add friend", row(erin, 0).getText());
    }

    @Test
    public void blockClosesTheProfileAndUnblockOffersBlockAgain() {
        AppController alice = open(1);
        alice.findViewById(R.id.profile_overflow_button).performClick();
        shadowOf(getLatestAlertDialog()).clickOnItem(0);
        confirm();
        assertEquals("Added to blocklist", shadowOf(getLatestAlertDialog()).getTitle());
        // The profile was the only page, so closing it finishes the activity.
        assertTrue(alice.isFinishing());

        View overflow = open(5).findViewById(R.id.profile_overflow_button);
        overflow.performClick();
        shadowOf(getLatestAlertDialog()).clickOnItem(0);
        confirm();
        // This click opens a dialog only because the first flow called complete() on the listener.
        overflow.performClick();
        assertEquals("Block this user", shadowOf(getLatestAlertDialog()).getItems()[0]);
    }
}
