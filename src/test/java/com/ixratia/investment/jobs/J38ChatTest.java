package com.ixratia.investment.jobs;

import static com.ixratia.investment.jobs.JobScreenSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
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

/** J38 One-to-one chat: the chat shows the backend's messages with that user, and a typed message is sent to them. */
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
                + "\"investorAppRongSecretary\":true,\"page\":1,\"totalCount\":1,\"data\":[{\"id\":71,\"type\":0,\"uid\":\"2002\","
                + "\"content\":\"Deck received, thanks\",\"timeStamp\":1700000000000,\"sent\":false}]}}");
        TestBackend.answer("POST", "/api/mobi-investor/sixin/2002", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":72}}");
        ChatActivity chat = start(ChatActivity.class, ChatActivity.getIntent(RuntimeEnvironment.getApplication(), "2002"));
        View root = chat.getWindow().getDecorView();
        assertTrue(until(() -> shown(root, "Deck received, thanks") != null, 4000));
        assertNotNull(request("GET /api/mobi-investor/sixin/dialog/2002"));

        EditText edit = chat.findViewById(R.id.et_chat_edit);
        edit.setText("Shall we meet on Friday?");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        String sent = request("POST /api/mobi-investor/sixin/2002");
        assertNotNull(sent);
        assertTrue(sent, sent.contains("content=Shall we meet on Friday?"));
        assertEquals("", edit.getText().toString());
        assertNotNull(shown(root, "Shall we meet on Friday?"));
    }
}
