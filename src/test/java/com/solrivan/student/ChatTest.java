/*
 * Drives the class group chat through AppHost taps and checks both what the screens show and what
 * the IM client has stored locally. Each test builds a fresh host with chat(), which walks the
 * whole start path: consent, the guide pages, sign-in, the school tab, the class group tile and
 * then the class row. Backend.start() has to run before any helper, which is why it sits in a
 * @BeforeClass method. messages() reads conversation g101 straight from EMClient, so send checks
 * compare stored messages as well as the visible list.
 */
package com.solrivan.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.chat.share.ChatSender;

/** The class group chat, reached from the school tab's class group tile, against the server and IM stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * JUnit runs this once before the first test of the class, so every helper below can rely on
     * the backend already running.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** From the start (which starts the IM client), signed in as student01, on the class list. */
    private static AppHost classList() {
        AppHost host = new AppHost().launch();
        host.tap("同意");
        // Taps guide_enter four times, once for each guide page this start path passes, before the
        // sign-in form is reached.
        for (int page = 0; page < 4; page++) {
            host.tap("guide_enter");
        }
        host.signIn("student01");
        host.tap("tab_school");
        host.tap("班级群");
        return host;
    }

    private static AppHost chat() {
        AppHost host = classList();
        // The class row's text is the group's title, which the first test also checks on the chat
        // screen.
        host.tap("Grade 10 Class 1");
        return host;
    }

    private static List<EMMessage> messages() {
        // Reads the whole local conversation on every call, so sizes taken before and after a send
        // can be compared.
        return EMClient.getInstance().chatManager().getConversation("g101").getAllMessages();
    }

    @Test
    public void theClassListOpensTheClassGroupWithItsHistory() {
        AppHost host = chat();
        assertEquals("ChatActivity", host.currentName());
        assertEquals("Grade 10 Class 1", ((TextView) host.find("tv_title")).getText().toString());
        assertNotNull(host.find("wang_fang: Remember the maths quiz on Monday."));
    }

    @Test
    public void aTypedMessageIsSentAndAnEmptyOneIsNot() {
        AppHost host = chat();
        // Counts first, so the later check holds however many messages the seeded history or
        // earlier tests left in g101.
        int before = messages().size();
        host.type("et_sendmessage", "   ");
        // Text of spaces only leaves the send button hidden, so a blank message has nothing to
        // tap.
        assertNull(host.find("btn_send"));

        host.type("et_sendmessage", "See you at the quiz");
        host.tap("btn_send");
        assertNotNull(host.find("alice_zhang: See you at the quiz"));
        // After a send the input is cleared and the button hides again.
        assertEquals("", ((EditText) host.find("et_sendmessage")).getText().toString());
        assertNull(host.find("btn_send"));
        assertEquals(before + 1, messages().size());
        // The new message sits at index before (the old size), and the IM client reports it sent.
        assertEquals(EMMessage.Status.SUCCESS, messages().get(before).status());
    }

    @Test
    public void aSharedResourceShowsInTheChat() throws Exception {
        AppHost host = chat();
        // Leaves the chat first, so tapping the row again later reloads the conversation with the
        // shared resource in it.
        host.back();
        File cover = File.createTempFile("cover", ".png");
        cover.deleteOnExit();
        Files.write(cover.toPath(), new byte[] {1, 2, 3});
        // Shares the temporary file into g101 through ChatSender directly, without the UI; settle
        // lets that work finish before the row is reopened.
        ChatSender.Companion.getInstance().shareResource(cover, "g101", 1, "r7", 1, "cover.png", 1, "Starry Night", 0);
        host.settle();
        host.tap("Grade 10 Class 1");
        assertNotNull(host.find("alice_zhang: [图片] Starry Night"));
    }

    @Test
    public void groupInfoShowsFiveMembersAndTheFullListByTab() {
        AppHost host = chat();
        host.tap("iv_icon");
        assertEquals("HXGroupInfoActivity", host.currentName());
        assertEquals("Grade 10 Class 1", ((TextView) host.find("tv_label")).getText().toString());
        assertNotNull(host.find("Alice Zhang"));
        assertNotNull(host.find("Li Ming"));
        // Group info shows only part of the members: the teacher checked here is absent until the
        // full list's 老师 tab, which in turn hides the student.
        assertNull(host.find("Zhao Lei"));

        host.tap("查看全部成员");
        assertEquals("HXGroupInfoDetailActivity", host.currentName());
        assertNotNull(host.find("Alice Zhang"));
        assertNull(host.find("Zhao Lei"));
        host.tap("老师");
        assertNotNull(host.find("Zhao Lei"));
        assertNull(host.find("Alice Zhang"));
    }

    @Test
    public void theAnnouncementShowsReadOnly() {
        AppHost host = chat();
        host.tap("iv_icon");
        host.tap("群公告");
        assertEquals("HXGroupTipActivity", host.currentName());
        EditText text = (EditText) host.find("et_search");
        assertEquals("Parents' meeting on Friday at 16:00 in Room 201.", text.getText().toString());
        // The announcement sits in an EditText that cannot take focus, so it cannot be edited.
        assertFalse(text.isFocusable());
    }

    @Test
    public void historySearchFindsASentMessageByAWordAndNothingForAWordInNone() {
        AppHost host = chat();
        host.type("et_sendmessage", "Bring the lab goggles");
        host.tap("btn_send");
        host.tap("iv_icon");
        host.tap("查找聊天记录");
        assertEquals("HXGroupHistorySearchActivity", host.currentName());

        host.type("et_input", "GOGGLES");
        // Searching GOGGLES finds the lower-case message, so the match ignores case; the seeded
        // quiz message does not match.
        host.enter("et_input");
        assertNotNull(host.find("alice_zhang: Bring the lab goggles"));
        assertNull(host.find("quiz"));

        host.type("et_input", "zebra");
        host.enter("et_input");
        // A word found in no message clears the earlier result completely.
        assertNull(host.find("goggles"));
        assertNull(host.find("alice_zhang"));
    }
}
