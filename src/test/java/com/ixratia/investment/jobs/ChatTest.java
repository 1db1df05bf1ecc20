/*
 * Drives the chat screen, its settings screen and its report screen against scripted backend
 * answers. Each test registers canned JSON for the endpoints a screen will call and starts the
 * activity. It then waits for the answered data to reach the view tree, performs clicks, and
 * checks both the recorded request text and the view text that follows. setUp resets the fake
 * backend and logs in user 1201 before every test, and tearDown logs out, so each test begins from
 * a fresh backend and session. Waits go through until with a millisecond budget because the
 * screens load asynchronously.
 */
package com.ixratia.investment.jobs;

import static com.ixratia.investment.jobs.JobScreenSupport.*;
import static com.ixratia.investment.jobs.ViewTextSupport.assertRows;
import static com.ixratia.investment.jobs.ViewTextSupport.assertShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.UserInfoBean;
import com.ixratia.investment.module.message.chat.view.ChatActivity;
import com.ixratia.investment.module.message.messageSetting.MessageDetailSetActivity;
import com.ixratia.investment.module.message.messageSetting.ReportUserActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.widget.dialog.GeneralDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** One-to-one chat: the chat shows the backend's messages with that user, and a message typed and sent with the
 * emoji panel's send button goes to them and shows in the conversation. */
@RunWith(AppTestRunner.class)
public class ChatTest {
    @Before
    public void setUp() {
        TestBackend.reset();
        // The second argument is the logged-in user's JSON; the chat partner in these tests is
        // always 2002, not 1201.
        login("1201", "{\"uid\":\"1201\",\"name\":\"Talker\"}");
    }

    @After
    public void tearDown() {
        logout();
    }

    @Test
    public void chatShowsHistoryAndSendsMessage() throws Exception {
        // The dialog answer holds two incoming messages from 2002 (sent false, ids 70 and 71,
        // totalCount 2) and the partner's name, which the test later expects on screen.
        TestBackend.answer("GET", "/api/mobi-investor/sixin/dialog/2002", "{\"code\":0,\"msg\":\"\",\"data\":{\"name\":\"Wang Fang\","
                + "\"investorAppRongSecretary\":false,\"sendSixinSwitch\":true,\"page\":1,\"totalCount\":2,\"data\":[{\"id\":70,\"type\":0,"
                + "\"uid\":\"2002\",\"content\":\"Hello, I saw your project\",\"timeStamp\":1699990000000,\"sent\":false},{\"id\":71,\"type\":0,\"uid\":\"2002\","
                + "\"content\":\"Deck received, thanks\",\"timeStamp\":1700000000000,\"sent\":false}]}}");
        // Answers the send with id 72, the next id after the two history messages.
        TestBackend.answer("POST", "/api/mobi-investor/sixin/2002", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":72}}");
        ChatActivity chat = start(ChatActivity.class, ChatActivity.getIntent(RuntimeEnvironment.getApplication(), "2002"));
        View root = chat.getWindow().getDecorView();
        // Waits for the later message, which can only appear once the dialog request has been
        // answered.
        assertTrue(until(() -> shown(root, "Deck received, thanks") != null, 4000));
        assertNotNull(request("GET /api/mobi-investor/sixin/dialog/2002"));
        assertShown(root, "Wang Fang", "Hello, I saw your project", "Deck received, thanks");
        // Two rows, one per history message; the message about to be sent is not in the list yet.
        assertRows(chat.findViewById(R.id.chat_list), 2);

        EditText edit = chat.findViewById(R.id.et_chat_edit);
        edit.setText("Shall we meet on Friday?");
        // Toggles the emoji panel, which holds the send button tapped next.
        chat.findViewById(R.id.cb_emotion).performClick();
        // The condition never holds, so until spends its whole 500 ms and its false result is
        // ignored; it serves as a pause for the panel to open.
        until(() -> false, 500);
        chat.findViewById(R.id.btn_send).performClick();
        String sent = request("POST /api/mobi-investor/sixin/2002");
        assertNotNull(sent);
        // The request is checked as form text containing content=..., with the whole body printed
        // as the failure message.
        assertTrue(sent, sent.contains("content=Shall we meet on Friday?"));
        // A successful send empties the input box.
        assertEquals("", edit.getText().toString());
        // Once sent, the message also shows in the conversation.
        assertTrue(until(() -> ViewTextSupport.shownText(root, "Shall we meet on Friday?") != null, 2000));
    }

    /** A contact card still to be looked at shows with its 查看 button, and a tap on it looks the contact up. */
    @Test
    public void contactCardToLookAtShowsAndLooksUp() throws Exception {
        // One message, id 80, of type 7 with refer s80 and extra.readType 1; the refer value is
        // what the lookup later sends as sid.
        TestBackend.answer("GET", "/api/mobi-investor/sixin/dialog/2002", "{\"code\":0,\"msg\":\"\",\"data\":{\"name\":\"Wang Fang\","
                + "\"investorAppRongSecretary\":false,\"sendSixinSwitch\":true,\"page\":1,\"totalCount\":1,\"data\":[{\"id\":80,\"type\":7,"
                + "\"uid\":\"2002\",\"refer\":\"s80\",\"content\":\"Wang Fang left a contact\",\"timeStamp\":1700000000000,\"sent\":false,"
                + "\"extra\":{\"readType\":1}}]}}");
        TestBackend.answer("POST", "/api/mobi-investor/sixin/companyContact/lookup", "{\"code\":0,\"msg\":\"\",\"data\":{}}");
        ChatActivity chat = start(ChatActivity.class, ChatActivity.getIntent(RuntimeEnvironment.getApplication(), "2002"));
        View root = chat.getWindow().getDecorView();
        assertTrue(until(() -> shown(root, "Wang Fang left a contact") != null, 4000));
        assertShown(root, "查看");
        // Taps the card's 查看 button, which should post the lookup.
        shown(root, "查看").performClick();
        String lookup = request("POST /api/mobi-investor/sixin/companyContact/lookup");
        assertNotNull(lookup);
        // sid=s80 ties the lookup to the card's refer value.
        assertTrue(lookup, lookup.contains("sid=s80"));
        // After the lookup is answered, the button text changes to 已查看.
        assertTrue(until(() -> shown(root, "已查看") != null, 2000));
    }

    /** The chat's settings show the saved settings without sending them back as changes. */
    @Test
    public void chatSettingsShowSavedSettingsWithoutSendingThem() throws Exception {
        // Saved settings with two values true (MSG, TOP) and one false (SCREEN).
        TestBackend.answer("GET", "/api/mobi-investor/sixin/v3/2002/getInmailUserSetting",
                "{\"code\":0,\"msg\":\"\",\"data\":{\"MSG\":true,\"TOP\":true,\"SCREEN\":false}}");
        // The settings screen receives the partner as a UserInfoBean with uid 2002.
        MessageDetailSetActivity settings = start(MessageDetailSetActivity.class, MessageDetailSetActivity.getIntent(
                RuntimeEnvironment.getApplication(), new UserInfoBean(2002, "Wang Fang", null, null, null, true)));
        CompoundButton stick = settings.findViewById(R.id.sw_stick);
        // Waits on the stick switch because the saved settings arrive asynchronously.
        assertTrue(until(stick::isChecked, 3000));
        assertTrue(((CompoundButton) settings.findViewById(R.id.sw_trouble)).isChecked());
        // The remaining switches follow the same answer: sw_trouble on, sw_shield off.
        assertFalse(((CompoundButton) settings.findViewById(R.id.sw_shield)).isChecked());
        // A never-true condition gives any change that setting the switches might post 500 ms to
        // reach the backend.
        until(() -> false, 500);
        // No POST to the partner's v3 settings path may be recorded; switches set from loaded
        // values must not count as user changes.
        assertNull(TestBackend.find("POST /api/mobi-investor/sixin/v3/2002"));
    }

    /** A reason typed in the report screen before its reasons have come (here their request fails) is counted. */
    @Test
    public void reportCountsReasonTypedBeforeReasonsCome() throws Exception {
        ReportUserActivity report = start(ReportUserActivity.class, ReportUserActivity.getIntent(
                RuntimeEnvironment.getApplication(), new UserInfoBean(2002, "Wang Fang", null, null, null, true)));
        ((EditText) report.findViewById(R.id.et_reason)).setText("Spam");
        // "Spam" has 4 characters, so the counter reads 4 against the 100-character limit even
        // though the reasons list never loaded.
        assertEquals("4/100字", ((TextView) report.findViewById(R.id.tv_text_num)).getText().toString());
    }

    /** A user with no e-mail address who taps 要BP in a chat with an entrepreneur is told to set one first. */
    @Test
    public void bpWantedWithoutAnEmailSaysToSetOne() throws Exception {
        // Besides one incoming message, the dialog answer sets hasBp and entrepreneur true, the
        // case in which 要BP is offered; the user logged in by setUp has no e-mail field.
        TestBackend.answer("GET", "/api/mobi-investor/sixin/dialog/2002", "{\"code\":0,\"msg\":\"\",\"data\":{\"name\":\"Wang Fang\","
                + "\"investorAppRongSecretary\":false,\"sendSixinSwitch\":true,\"hasBp\":true,\"entrepreneur\":true,\"page\":1,"
                + "\"totalCount\":1,\"data\":[{\"id\":70,\"type\":0,\"uid\":\"2002\",\"content\":\"Hello, I saw your project\","
                + "\"timeStamp\":1699990000000,\"sent\":false}]}}");
        ChatActivity chat = start(ChatActivity.class, ChatActivity.getIntent(RuntimeEnvironment.getApplication(), "2002"));
        View root = chat.getWindow().getDecorView();
        // Waits for 要BP, which shows only after the dialog answer arrives.
        assertTrue(until(() -> shown(root, "要BP") != null, 4000));

        shown(root, "要BP").performClick();
        // The tap opens a GeneralDialog instead of sending a request.
        assertTrue(until(() -> ShadowDialog.getLatestDialog() instanceof GeneralDialog, 2000));
        // The dialog asks for a common e-mail address first and offers a single acknowledge
        // button.
        assertShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请先设置常用邮箱", "我知道了");
    }
}
