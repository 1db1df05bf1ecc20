package com.ixratia.investment.jobs;

import static com.ixratia.investment.jobs.JobScreenSupport.*;
import static com.ixratia.investment.jobs.ViewTextSupport.assertRows;
import static com.ixratia.investment.jobs.ViewTextSupport.assertShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.ixratia.investment.R;
import com.ixratia.investment.module.message.chat.view.ChatActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J38 One-to-one chat: the chat shows the backend's messages with that user, and a message typed and sent with the
 * emoji panel's send button goes to them and shows in the conversation. */
@RunWith(AppTestRunner.class)
public class J38ChatTest {
    @Before
    public void setUp() {
        TestBackend.reset();
        login("1201", "{\"uid\":\"1201\",\"name\":\"Talker\"}");
    }

    @After
    public void tearDown() {
        logout();
    }

    @Test
    public void chatShowsHistoryAndSendsMessage() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/sixin/dialog/2002", "{\"code\":0,\"msg\":\"\",\"data\":{\"name\":\"Wang Fang\","
                + "\"investorAppRongSecretary\":false,\"sendSixinSwitch\":true,\"page\":1,\"totalCount\":2,\"data\":[{\"id\":70,\"type\":0,"
                + "\"uid\":\"2002\",\"content\":\"Hello, I saw your project\",\"timeStamp\":1699990000000,\"sent\":false},{\"id\":71,\"type\":0,\"uid\":\"2002\","
                + "\"content\":\"Deck received, thanks\",\"timeStamp\":1700000000000,\"sent\":false}]}}");
        TestBackend.answer("POST", "/api/mobi-investor/sixin/2002", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":72}}");
        ChatActivity chat = start(ChatActivity.class, ChatActivity.getIntent(RuntimeEnvironment.getApplication(), "2002"));
        View root = chat.getWindow().getDecorView();
        assertTrue(until(() -> shown(root, "Deck received, thanks") != null, 4000));
        assertNotNull(request("GET /api/mobi-investor/sixin/dialog/2002"));
        assertShown(root, "Wang Fang", "Hello, I saw your project", "Deck received, thanks");
        assertRows(chat.findViewById(R.id.chat_list), 2);

        EditText edit = chat.findViewById(R.id.et_chat_edit);
        edit.setText("Shall we meet on Friday?");
        chat.findViewById(R.id.cb_emotion).performClick();
        until(() -> false, 500);
        chat.findViewById(R.id.btn_send).performClick();
        String sent = request("POST /api/mobi-investor/sixin/2002");
        assertNotNull(sent);
        assertTrue(sent, sent.contains("content=Shall we meet on Friday?"));
        assertEquals("", edit.getText().toString());
        assertTrue(until(() -> ViewTextSupport.shownText(root, "Shall we meet on Friday?") != null, 2000));
    }
}
