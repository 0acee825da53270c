/*
 * Shows another user's profile with a footer of friendship and messaging actions, rebuilt each
 * time from a few local flags. refreshProfile copies the user's friendship state into those flags
 * and calls updateButtons, which picks one footer state and re-adds the option rows. Click
 * handlers confirm through dialogs, set busy or responding, and send the API request. The request
 * callback then updates the flags and calls scheduleRefresh, so the footer is redrawn on the UI
 * thread. bindViews must run before any refresh, since updateButtons uses the views it finds;
 * showBlockDialog handles blocking separately through the shared profilePage.
 */
package com.jalladex.view.page.otheruserprofile;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oohlalamobilespc.R;
import com.jalladex.androidutils.DialogHelper;
import com.jalladex.androidutils.view.listeners.ActionClickListener;
import com.jalladex.androidutils.view.listeners.DialogController;
import com.jalladex.controller.AppController;
import com.jalladex.controller.service.events.PageIdentifier;
import com.jalladex.controller.service.events.UserProfileAction;
import com.jalladex.studentlifemobileapi.resource.FriendRequest;
import com.jalladex.studentlifemobileapi.resource.User;
import com.jalladex.studentlifemobileapi.resource.request.edit.post.callback.PostRequestCallBack;
import com.jalladex.studentlifemobileapi.resource.request.edit.put.callback.PutRequestCallBack;
import com.jalladex.utils.ResultCallback;
import com.jalladex.view.PageContext;
import com.jalladex.view.page.community.ChatNavigator;
import com.jalladex.view.page.profile.ProfileViews;
import com.jalladex.view.uicomponents.uiblock.UIBHorizontalSeparator;
import com.jalladex.view.uicomponents.uiblock.UIBLeftNeutralColorIconRowItem;
import com.jalladex.view.uicomponents.uiblock.UIBlocksContainer;

public class OtherUserProfilePage extends ProfileSubPage {

    private ProfileViews.OtherUserProfileView profileView;

    private View friendRequestContainer;
    private View acceptButton;
    private View declineButton;

    private LinearLayout otherOptionsContainer;

    /**
     * Null until refreshProfile sees a non-null user. updateButtons does nothing while it is null,
     * and the unfriend, friend-request and chat actions send this id rather than re-reading
     * profilePage.user.
     */
    @Nullable private Integer userId = null;

    private boolean isFriend = false;
    /**
     * True while an unfriend or send-friend-request call is in flight. It overrides isFriend in
     * updateButtons and stops a second add-friend click from sending another request.
     */
    private boolean busy = false;
    /**
     * True while an accept or decline response is in flight, which keeps the request footer
     * visible with both buttons disabled.
     */
    private boolean responding = false;
    /**
     * Set from the user in refreshProfile and cleared by a successful accept or decline. Together
     * with requestSent it picks the footer once neither call is in flight.
     */
    private boolean pendingRequestReceived;
    private boolean requestSent;

    OtherUserProfilePage(AppController controller, PageContext pageContext, PageParams params) {
        super(controller, pageContext, params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.subpage_other_user_profile;
    }

    @Override
    public void bindViews(View rootView) {
        this.profileView = new ProfileViews.OtherUserProfileView(rootView);

        friendRequestContainer = rootView.findViewById(R.id.component_other_profile_footer_receive_friendship_request_container);
        acceptButton = rootView.findViewById(R.id.component_other_profile_footer_receive_friendship_request_accept_button);
        declineButton = rootView.findViewById(R.id.component_other_profile_footer_receive_friendship_request_decline_button);

        otherOptionsContainer = rootView.findViewById(R.id.component_other_profile_footer_other_options_container);

        // Accepting asks for confirmation first, and the request only starts from the dialog's
        // positive action. responding is raised before the call so both buttons disable at once.
        acceptButton.setOnClickListener(new ActionClickListener(UserProfileAction.ACCEPT) {
            @Override
            public void onClickImpl(View v, @NonNull DialogController dialogController) {
                final User user = profilePage.user;
                if (user == null) return;

                DialogHelper.showDialog(new DialogHelper.DialogBuilder(pageContext.getMainActivity())
                        .setMessage(R.string.confirm_request_question)
                        .setNegativeButtonText(R.string.cancel)
                        .setPositiveButtonText(R.string.yes)
                        .setPositiveAction(new Runnable() {
                            @Override
                            public void run() {
                                responding = true;
                                scheduleRefresh();

                                FriendRequestActions.respondToFriendRequest(pageContext, user.id, true, new ResultCallback<Boolean>() {
                                    @Override
                                    public void result(@NonNull Boolean accepted) {
                                        responding = false;
                                        // The result decides both flags: true gives isFriend true
                                        // and pendingRequestReceived false, so the footer shows
                                        // the Friends row; false leaves the request pending and
                                        // re-enables the buttons.
                                        isFriend = accepted;
                                        pendingRequestReceived = !isFriend;
                                        scheduleRefresh();
                                    }
                                });
                            }
                        }));

                dialogController.complete();
            }
        });

        declineButton.setOnClickListener(new ActionClickListener(UserProfileAction.DECLINE) {
            @Override
            public void onClickImpl(View v, @NonNull DialogController dialogController) {
                final User user = profilePage.user;
                if (user == null) return;

                DialogHelper.showDialog(new DialogHelper.DialogBuilder(pageContext.getMainActivity())
                        .setMessage(R.string.decline_request_question)
                        .setNegativeButtonText(R.string.cancel)
                        .setPositiveButtonText(R.string.yes)
                        .setPositiveAction(new Runnable() {
                            @Override
                            public void run() {
                                responding = true;
                                scheduleRefresh();

                                FriendRequestActions.respondToFriendRequest(pageContext, user.id, false, new ResultCallback<Boolean>() {
                                    @Override
                                    public void result(@NonNull Boolean declined) {
                                        responding = false;
                                        // Only a true result clears the pending request; on false
                                        // the request footer comes back with both buttons enabled
                                        // so the user can respond again.
                                        if(Boolean.TRUE.equals(declined)) pendingRequestReceived = false;
                                        scheduleRefresh();
                                    }
                                });
                            }
                        }));

                dialogController.complete();
            }
        });
    }

    @Override
    protected void showBlockDialog(@NonNull final User user, @NonNull DialogController dialogController) {
        int title;
        final String message;
        final String positiveText;
        final String negativeText;
        final Runnable action;

        // Only an explicit false counts as not blocked; true or null both lead to the unblock
        // branch.
        if(Boolean.FALSE.equals(user.is_blocked)) {
            title = R.string.block_this_user;
            message = pageContext.getMainActivity().getString(R.string.block_x_question, user.username);
            positiveText = pageContext.getMainActivity().getString(R.string.block);
            negativeText = pageContext.getMainActivity().getString(R.string.cancel);
            action = new Runnable() {
                @Override
                public void run() {
                    profilePage.setWaitViewVisible(true);

                    pageContext.getApiManager().blockUser(user.id, new PutRequestCallBack<User>() {
                        @Override
                        public void requestResult(User r, int requestCode, String requestMessage) {
                            // A null result means the block failed, so the wait view is hidden
                            // again and an error dialog is shown. On success the confirmation is
                            // shown and the sub page closes, without hiding the wait view here.
                            if (r == null) {
                                profilePage.setWaitViewVisible(false);
                                DialogHelper.showDialog(new DialogHelper.DialogBuilder(pageContext.getMainActivity()).setTitle(R.string.error));
                                return;
                            }
                            DialogHelper.showDialog(new DialogHelper.DialogBuilder(pageContext.getMainActivity())
                                    .setTitle(R.string.added_to_blocklist)
                                    .setMessage(R.string.how_to_unblock_message));
                            profilePage.closeSubPage();
                        }
                    });
                }
            };
        } else {
            title = R.string.unblock_this_user;
            message = pageContext.getMainActivity().getString(R.string.unblock_x_question, user.username);
            positiveText = pageContext.getMainActivity().getString(R.string.unblock);
            negativeText = pageContext.getMainActivity().getString(R.string.cancel);
            action = new Runnable() {
                @Override
                public void run() {
                    profilePage.setWaitViewVisible(true);

                    pageContext.getApiManager().unblockUser(user.id, new PutRequestCallBack<User>() {
                        @Override
                        public void requestResult(User r, int requestCode, String requestMessage) {
                            // The UI is refreshed whatever the result, with no separate handling
                            // for a failed unblock.
                            profilePage.refreshUI();
                        }
                    });
                }
            };
        }

        // Blocking takes two steps: the overflow options dialog holds a single block or unblock
        // option, and choosing it opens a confirmation whose positive action runs the request
        // chosen above.
        DialogHelper.OptionsDialogBuilder builder = new DialogHelper.OptionsDialogBuilder(pageContext.getMainActivity(),
                DialogHelper.DialogStyle.MULTI_CHOICE_DIALOG_STYLE_OVERFLOW_TOP_RIGHT);
        builder.addOption(UserProfileAction.DIALOG_OPTION_BLOCK)
                .setTitle(title)
                .setTheme(DialogHelper.DialogTheme.LIGHT_NO_BORDERS)
                .setAction(new Runnable() {
                    @Override
                    public void run() {
                        DialogHelper.showDialog(new DialogHelper.DialogBuilder(pageContext.getMainActivity())
                                .setMessage(message)
                                .setPositiveButtonText(positiveText)
                                .setNegativeButtonText(negativeText)
                                .setPositiveAction(action));
                    }
                });
        DialogHelper.showDialog(builder);

        dialogController.complete();
    }

    @Override
    public int getTitle() {
        return R.string.profile;
    }

    @Override
    public PageIdentifier getPageType() {
        return PageIdentifier.OTHER_USER_PROFILE;
    }

    @Override
    public void refreshProfile() {
        final User user = profilePage.user;
        // The view is bound even for a null user, but the flags and footer are only updated when a
        // user is present.
        ProfileViews.bindUser(pageContext, profileView, user, true);
        if (user == null) return;

        userId = user.id;
        // Boolean.TRUE.equals turns a null field into false. busy and responding are not touched
        // here, so an in-flight call keeps its footer state after a profile refresh.
        isFriend = Boolean.TRUE.equals(user.is_friend);
        pendingRequestReceived = Boolean.TRUE.equals(user.pending_friend_request_received);
        requestSent = Boolean.TRUE.equals(user.pending_friend_request_sent);

        updateButtons();
    }

    /**
     * Each option row is followed by a separator. A null listener gives a status row with no click
     * action, as used for the Working and Friend request sent rows.
     */
    private void addOptionRow(LinearLayout layout, int title, int iconImageResId, @Nullable ActionClickListener onClickListener) {
        layout.addView(UIBlocksContainer.createUIBlock(pageContext.getMainActivity(), new UIBLeftNeutralColorIconRowItem.Params(pageContext.getMainActivity())
                .setIconImageResId(iconImageResId)
                .setTitle(title)
                .setOnClickListener(onClickListener)
        ).getInflatedView());

        layout.addView(UIBlocksContainer.createUIBlock(pageContext.getMainActivity(), new UIBHorizontalSeparator.Params(pageContext.getMainActivity())).getInflatedView());
    }

    private void scheduleRefresh() {
        // runOnUiThread runs the update directly when already on the UI thread and posts it
        // otherwise, so flags changed in request callbacks are applied to the views on the UI
        // thread.
        pageContext.getMainActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateButtons();
            }
        });
    }

    // Friendship state is checked in priority order; the first matching state decides the footer.
    private void updateButtons() {
        // Nothing is drawn before refreshProfile has stored a user id.
        if (userId == null) return;

        // Rows are rebuilt from scratch each time; without clearing, every refresh would append
        // another full set of rows.
        otherOptionsContainer.removeAllViews();

        // busy is checked alongside isFriend so an unfriend in flight shows the Working row
        // instead: with isFriend true and busy true, the busy branch wins. When removeFriend
        // returns a user, isFriend drops to false and, with no pending or sent request, the Add
        // friend row appears.
        if (isFriend && !busy) {
            friendRequestContainer.setVisibility(View.GONE);

            addOptionRow(otherOptionsContainer, R.string.friends, R.drawable.ic_check, new ActionClickListener(UserProfileAction.OPEN_REMOVE_FRIEND_DIALOG) {
                @Override
                public void onClickImpl(View v, @NonNull DialogController dialogController) {
                    final User user = profilePage.user;
                    if (user == null) return;

                    DialogHelper.showDialog(new DialogHelper.DialogBuilder(pageContext.getMainActivity())
                            .setMessage(pageContext.getMainActivity().getString(R.string.unfriend_x_question, user.username))
                            .setPositiveButtonText(pageContext.getMainActivity().getString(R.string.unfriend))
                            .setNegativeButtonText(pageContext.getMainActivity().getString(R.string.cancel))
                            .setPositiveAction(new Runnable() {
                                @Override
                                public void run() {
                                    busy = true;
                                    scheduleRefresh();
                                    pageContext.getApiManager().removeFriend(userId, new PutRequestCallBack<User>() {
                                        @Override
                                        protected void requestResult(@Nullable User user, int requestCode, String requestMessage) {
                                            // A null user means the removal failed, so isFriend
                                            // stays true and the Friends row returns once busy is
                                            // cleared.
                                            if (user != null) isFriend = false;
                                            busy = false;
                                            scheduleRefresh();
                                        }
                                    });
                                }
                            }));

                    dialogController.complete();
                }
            });
        } else if (responding) {
            friendRequestContainer.setVisibility(View.VISIBLE);
            acceptButton.setEnabled(false);
            declineButton.setEnabled(false);
        } else if (busy) {
            friendRequestContainer.setVisibility(View.GONE);
            addOptionRow(otherOptionsContainer, R.string.working, R.drawable.ic_add, null);
        } else if (pendingRequestReceived) {
            friendRequestContainer.setVisibility(View.VISIBLE);
            acceptButton.setEnabled(true);
            declineButton.setEnabled(true);
        } else if (requestSent) {
            friendRequestContainer.setVisibility(View.GONE);
            addOptionRow(otherOptionsContainer, R.string.friend_request_sent, R.drawable.ic_check, null);
        } else {
            friendRequestContainer.setVisibility(View.GONE);

            final ActionClickListener addFriendAction = new ActionClickListener(UserProfileAction.ADD_FRIEND) {
                @Override
                public void onClickImpl(View v, @NonNull DialogController dialogController) {
                    // The guard stops a second request while one is in flight. Setting busy and
                    // refreshing swaps this row for the Working row.
                    if (busy) return;
                    busy = true;
                    scheduleRefresh();

                    pageContext.getApiManager().sendFriendRequest(userId, new PostRequestCallBack<FriendRequest>() {
                        @Override
                        protected void requestResult(@Nullable FriendRequest r, int requestCode, String requestMessage) {
                            busy = false;

                            // On failure busy is cleared and the Add friend row returns. Only an
                            // HTTP 403 shows the blocked-user message; other failures show
                            // nothing.
                            if (r == null) {
                                if (requestCode == 403) {
                                    DialogHelper.showDialog(new DialogHelper.DialogBuilder(pageContext.getMainActivity())
                                            .setTitle(R.string.error)
                                            .setMessage(R.string.user_is_blocked_cannot_send_request));
                                }
                            } else {
                                // A returned request switches the footer to the Friend request
                                // sent row on the next refresh.
                                requestSent = true;
                            }

                            scheduleRefresh();
                        }
                    });

                    dialogController.complete();
                }
            };
            addOptionRow(otherOptionsContainer, R.string.add_friend, R.drawable.ic_add, addFriendAction);
        }

        // When messaging is enabled in the settings, the message row is added after the friendship
        // rows in every footer state.
        if (pageContext.getModel().getSettings().isMessagingEnabled()) {
            final ActionClickListener chatAction = new ActionClickListener(UserProfileAction.OPEN_OTHER_USER_CHAT) {
                @Override
                public void onClickImpl(View v, @NonNull DialogController dialogController) {
                    ChatNavigator.openChatWithUser(controller, userId, 1);
                    dialogController.complete();
                }
            };
            addOptionRow(otherOptionsContainer, R.string.message, R.drawable.ic_all, chatAction);
        }
    }
}
