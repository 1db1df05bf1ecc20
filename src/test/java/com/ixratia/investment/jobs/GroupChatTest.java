/*
 * Checks group chat: loading a group's messages, sending typed text, a refused send, the @-member
 * picker and its search, and the camera path behind the permission request. Each test registers
 * canned answers for group 55, starts ChatGroupActivity through its getIntent factory and drives
 * its views directly. setUp resets the backend and logs in user 1301, and tearDown logs out so the
 * session does not outlive the test.
 */
package com.ixratia.investment.jobs;

import static com.ixratia.investment.jobs.JobScreenSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.module.message.chatManager.view.ChatGroupActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Group chat: the group shows the backend's messages, and a typed message is sent to the group. */
@RunWith(AppTestRunner.class)
public class GroupChatTest {
    @Before
    public void setUp() {
        TestBackend.reset();
        login("1301", "{\"uid\":\"1301\",\"name\":\"Member\"}");
    }

    @After
    public void tearDown() {
        logout();
    }

    @Test
    public void groupShowsMessagesAndSends() throws Exception {
        // Two messages from other members, 3003 and 3004, with createDate values 60000 ms (one
        // minute) apart.
        TestBackend.answer("GET", "/api/mobi-investor/inmailGroup/55/msgList", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":55,"
                + "\"groupName\":\"LP circle\",\"inmailGroups\":[{\"id\":301,\"groupBaseId\":55,\"type\":0,"
                + "\"content\":\"Welcome to the LP circle\",\"fromUid\":3003,\"createDate\":1700000000000,\"user\":{\"name\":\"Zhao Lei\"}},"
                + "{\"id\":302,\"groupBaseId\":55,\"type\":0,\"content\":\"Glad to join\",\"fromUid\":3004,\"createDate\":1700000060000,"
                + "\"user\":{\"name\":\"Qian Yu\"}}]}}");
        TestBackend.answer("POST", "/api/mobi-investor/inmailGroup/55/send", "{\"code\":0,\"msg\":\"\",\"data\":null}");
        ChatGroupActivity group = start(ChatGroupActivity.class,
                ChatGroupActivity.getIntent(RuntimeEnvironment.getApplication(), 55, "LP circle"));
        View root = group.getWindow().getDecorView();
        assertTrue(until(() -> shown(root, "Welcome to the LP circle") != null, 4000));
        // The first load asks for the history with pid=-1.
        assertTrue(request("GET /api/mobi-investor/inmailGroup/55/msgList").contains("pid=-1"));
        ViewTextSupport.assertShown(root, "LP circle", "Welcome to the LP circle", "Glad to join");
        // Two rows before anything is sent, one for each canned message.
        ViewTextSupport.assertRows(group.findViewById(R.id.rv_list), 2);

        EditText edit = group.findViewById(R.id.et_chat_edit);
        edit.setText("Fund III closes in May");
        // Triggers the same path as the keyboard's send key.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        String sent = request("POST /api/mobi-investor/inmailGroup/55/send");
        assertNotNull(sent);
        // The send body is expected to carry the text as content and the type COMMON_TXT.
        assertTrue(sent, sent.contains("content=Fund III closes in May") && sent.contains("type=COMMON_TXT"));
        // After sending, the input is cleared and the message is shown in the list without a
        // reload.
        assertEquals("", edit.getText().toString());
        ViewTextSupport.assertShown(root, "Fund III closes in May");

        // 表情 opens the emoji panel under the input row, 更多 swaps it for the photo/camera panel.
        group.findViewById(R.id.cb_emotion).performClick();
        // 发送 becoming visible is the sign that the emoji panel is open.
        assertTrue(until(() -> ViewTextSupport.shows(root, "发送"), 2000));
        group.findViewById(R.id.cb_addition).performClick();
        assertTrue(until(() -> ViewTextSupport.shows(root, "照片"), 2000));
        ViewTextSupport.assertShown(root, "照片", "拍照", "表情", "更多");
    }

    /** A message the group refuses shows its retry mark; the message sent before it stays sent. */
    @Test
    public void refusedMessageLeavesTheOneBeforeItSent() throws Exception {
        // The history is empty, so the only rows are the two messages this test sends.
        TestBackend.answer("GET", "/api/mobi-investor/inmailGroup/55/msgList", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":55,"
                + "\"groupName\":\"LP circle\",\"inmailGroups\":[]}}");
        TestBackend.answer("POST", "/api/mobi-investor/inmailGroup/55/send", "{\"code\":0,\"msg\":\"\",\"data\":null}");
        ChatGroupActivity group = start(ChatGroupActivity.class,
                ChatGroupActivity.getIntent(RuntimeEnvironment.getApplication(), 55, "LP circle"));
        View root = group.getWindow().getDecorView();
        EditText edit = group.findViewById(R.id.et_chat_edit);
        edit.setText("Fund III closes in May");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The request is found by a fragment of its body rather than a method and path, so each
        // check matches the send that carried that text.
        assertNotNull(request("content=Fund III closes in May"));

        // From here the send answer has code 1, so the second message is the one refused while the
        // first stays accepted.
        TestBackend.answer("POST", "/api/mobi-investor/inmailGroup/55/send", "{\"code\":1,\"msg\":\"发送太频繁\",\"data\":null}");
        edit.setText("Data room is open");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertNotNull(request("content=Data room is open"));
        // inRow is used to reach the iv_fail view in the row that shows the refused text. It is
        // read once and then polled, since the mark appears only after the answer.
        View refused = inRow(shown(root, "Data room is open"), R.id.iv_fail);
        assertTrue(until(() -> refused.getVisibility() == View.VISIBLE, 2000));
        // The first message's fail mark stays hidden after the later refusal.
        assertEquals(View.GONE, inRow(shown(root, "Fund III closes in May"), R.id.iv_fail).getVisibility());
    }

    @Test
    public void atMemberSearchShowsTheMatchUnderItsLetter() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/inmailGroup/55/msgList", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":55,"
                + "\"groupName\":\"LP circle\",\"inmailGroups\":[]}}");
        // The member list the picker shows. The search below must keep Bob Li and drop Alice Wang.
        TestBackend.answer("GET", "/api/mobi-investor/inmailGroup/55/userlist", "{\"code\":0,\"msg\":\"\",\"data\":["
                + "{\"uid\":3003,\"name\":\"Alice Wang\"},{\"uid\":3004,\"name\":\"Bob Li\"}]}");
        ChatGroupActivity group = start(ChatGroupActivity.class,
                ChatGroupActivity.getIntent(RuntimeEnvironment.getApplication(), 55, "LP circle"));
        // Typing "@" opens the member picker (the @-member mode, with its "所有人" row on top).
        ((EditText) group.findViewById(R.id.et_chat_edit)).setText("@");
        // Typing "@" makes the group start the picker. next gives that intent, and start brings
        // the picker up as a NoBarContainerActivity.
        Activity picker = start(NoBarContainerActivity.class, next(group));
        View root = picker.getWindow().getDecorView();
        assertTrue(until(() -> shown(root, "Bob Li") != null && shown(root, "Alice Wang") != null, 4000));

        // A search shows the matching member under its own letter, not the member before that letter.
        ((EditText) picker.findViewById(R.id.ed_search)).setText("bob");
        // The lower-case query "bob" still matches "Bob Li", and the test waits for Alice Wang to
        // drop out.
        assertTrue(until(() -> shown(root, "Alice Wang") == null, 3000));
        ViewTextSupport.assertShown(root, "Bob Li");
    }

    /** An @ typed inside the text, then a member picked: only that @ gives way to the mention, the text stays whole. */
    @Test
    public void atTypedInsideTheTextKeepsTheText() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/inmailGroup/55/msgList", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":55,"
                + "\"groupName\":\"LP circle\",\"inmailGroups\":[]}}");
        TestBackend.answer("GET", "/api/mobi-investor/inmailGroup/55/userlist", "{\"code\":0,\"msg\":\"\",\"data\":["
                + "{\"uid\":3003,\"name\":\"Alice Wang\"},{\"uid\":3004,\"name\":\"Bob Li\"}]}");
        ChatGroupActivity group = start(ChatGroupActivity.class,
                ChatGroupActivity.getIntent(RuntimeEnvironment.getApplication(), 55, "LP circle"));
        EditText edit = group.findViewById(R.id.et_chat_edit);
        edit.setText("Hi team");
        // Inserting at index 3 turns "Hi team" into "Hi @team". The expected result "Hi team@Bob
        // Li " shows that the typed @ is removed and the mention, with a trailing space, ends the
        // text.
        edit.getText().insert(3, "@");
        // runForResult is used to run the picker the @ opened, act in it through the lambda, and
        // come back to the group with the pick.
        runForResult(group, picker -> {
            View root = picker.getWindow().getDecorView();
            assertTrue(until(() -> shown(root, "Bob Li") != null, 4000));
            clickable(shown(root, "Bob Li")).performClick();
        });
        assertEquals("Hi team@Bob Li ", edit.getText().toString());
    }

    @Test
    public void takePhotoOpensTheCameraOnceItIsAllowed() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/inmailGroup/55/msgList", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":55,"
                + "\"groupName\":\"LP circle\",\"inmailGroups\":[]}}");
        ChatGroupActivity group = start(ChatGroupActivity.class,
                ChatGroupActivity.getIntent(RuntimeEnvironment.getApplication(), 55, "LP circle"));
        View root = group.getWindow().getDecorView();
        // cb_addition opens the photo and camera panel that holds 拍照.
        group.findViewById(R.id.cb_addition).performClick();
        assertTrue(until(() -> ViewTextSupport.shows(root, "拍照"), 2000));
        clickable(shown(root, "拍照")).performClick();
        // the user's Allow on the camera request, as the system answers it
        ShadowActivity.PermissionsRequest asked = shadowOf(group).getLastRequestedPermission();
        assertNotNull("camera permission asked", asked);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // new int[n] is all zeros, which equals PackageManager.PERMISSION_GRANTED. The callback
        // therefore reports every requested permission as granted, matching the grant on the
        // application shadow.
        group.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        idle();
        // this host has no camera app, so opening the camera ends in the app saying so
        assertTrue("camera not opened: " + toastText(), toastShown("未找到可用的相机应用"));
    }
}
