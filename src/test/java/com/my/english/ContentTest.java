/*
 * Tests the content screens against the local server the base class starts: jokes, daily sentences
 * and their read modes, spoken-English paging and reading, and sending advice. Speech is checked
 * through log messages under the tag "speech", in the form "speak (catherine): text", read back by
 * index. Most tests start a screen with start, which also waits for its loading dialog to close,
 * then act on it and compare view text with string resources or known server rows.
 */
package com.my.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.my.english.daily.DailySentenceActivity;
import com.my.english.http.client.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import java.util.Arrays;
import java.util.List;

public class ContentTest extends AppTestBase {
    /**
     * Prefix of each speech log message when the catherine voice speaks.
     */
    private static final String SPEAK = "speak (catherine): ";
    private static final String NEWEST = "Practice makes perfect.";
    private static final String MIDDLE = "Every day is a new chance to learn something.";
    /**
     * Page two of the spoken-English rows holds only rows 11 and 12, so a page holds ten rows and
     * the table twelve.
     */
    private static final String PAGE2 = "Spoken 11: I'm afraid I have to go now.\n\nSpoken 12: Thanks a lot, see you tomorrow!";
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Its shadow switches the network off and on for the tests.
     */
    private final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void waitForLoad() throws Exception {
        // Assumes the latest dialog is the loading ProgressDialog; any other dialog type would
        // fail the cast.
        waitForDialog((ProgressDialog) ShadowDialog.getLatestDialog());
    }

    private static String said(int i) {
        List<ShadowLog.LogItem> l = ShadowLog.getLogsForTag("speech");
        // Returns null when fewer than i+1 messages were logged, so a null from said(1) means only
        // one thing was spoken.
        return i < l.size() ? l.get(i).msg : null;
    }

    /**
     * Runs at most 20 main-looper tasks one by one, stopping as soon as message i appears; a null
     * result means nothing more was spoken in those tasks.
     */
    private static String runUntilSaid(int i) {
        for (int n = 0; n < 20 && said(i) == null; n++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return said(i);
    }

    private String str(int id) {
        return context.getString(id);
    }

    private static String page(Activity s) throws Exception {
        waitForLoad();
        return text(s, R.id.spokenEnglishText);
    }

    /**
     * setup takes the activity through create, start and resume; the wait then covers the first
     * load it starts.
     */
    private <T extends Activity> T start(Class<T> c) throws Exception {
        T a = Robolectric.buildActivity(c).setup().get();
        waitForLoad();
        return a;
    }

    private DailySentenceActivity playDaily(String readMode) throws Exception {
        // commit writes synchronously, so the read mode is stored before the activity starts.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("readMode", readMode).commit();
        DailySentenceActivity d = start(DailySentenceActivity.class);
        d.playEn(null);
        // The first sentence shown is the newest, and while it is spoken the button offers to
        // stop.
        assertEquals(SPEAK + NEWEST, said(0));
        assertEquals(str(R.string.stop_play_en), text(d, R.id.playEn));
        return d;
    }

    @Test
    public void jokesComeFromTheServerCountAndNeedANetwork() throws Exception {
        List<String> jokes = Arrays.asList("Homework", "Teacher: Why is your homework in your father's handwriting?\nStudent: I used his pen!",
                "The Calendar", "Why was the calendar so popular?\nBecause it had a lot of dates.",
                "Math Book", "Why did the math book look sad?\nBecause it had too many problems.",
                "Skeleton", "Why don't skeletons fight each other?\nThey don't have the guts.");
        JestTextActivity jest = start(JestTextActivity.class);
        // Five pages are checked against only four jokes, so at least one joke is shown more than
        // once.
        for (int i = 0; i < 5; i++) {
            String title = text(jest, R.id.mainTitleLabel);
            // The list alternates title and content, so the entry after a title is its content; a
            // title not in the list gives indexOf -1, checking against "Homework" and failing.
            assertEquals(title, jokes.get(jokes.indexOf(title) + 1), text(jest, R.id.mainContentText));
            jest.changePage(null);
            waitForDialog(jest.progressDialog);
        }
        // With no active network, the next page shows the network dialog instead of loading.
        shadowOf(cm).setActiveNetworkInfo(null);
        jest.changePage(null);
        assertEquals(str(R.string.network_dialog_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void dailySentencesComeNewestFirstAndWrap() throws Exception {
        DailySentenceActivity d = start(DailySentenceActivity.class);
        String[] expected = {MIDDLE + "\r\n  每一天都是学习新东西的新机会。",
                "A journey of a thousand miles begins with a single step.\r\n  千里之行，始于足下。", NEWEST + "\r\n  熟能生巧。"};
        // A sentence is shown as two spaces, English, "\r\n", two spaces and the Chinese
        // translation; the first shown is the newest.
        assertEquals("  " + expected[2], text(d, R.id.result));
        // Three page turns give the middle, the oldest, and then the newest again, so the list
        // wraps after its third sentence.
        for (String e : expected) {
            d.changePage(null);
            waitForLoad();
            assertEquals("  " + e, text(d, R.id.result));
        }
        server.stop();
        d.changePage(null);
        waitForLoad();
        // With the server down, the error message takes the English place and the translation part
        // is empty.
        assertEquals("  " + str(R.string.device_offline_error) + "\r\n  ", text(d, R.id.result));
    }

    @Test
    public void readMode1Stops() throws Exception {
        DailySentenceActivity d = playDaily("1");
        // In read mode 1 nothing more is spoken, and the button goes back to play.
        assertNull(runUntilSaid(1));
        assertEquals(str(R.string.play_en), text(d, R.id.playEn));
    }

    @Test
    public void readMode2Repeats() throws Exception {
        playDaily("2");
        assertEquals(SPEAK + NEWEST, runUntilSaid(1));
    }

    @Test
    public void readMode3SpeaksTheNextSentence() throws Exception {
        playDaily("3");
        // waitFor is used rather than runUntilSaid because it also sleeps between loop runs,
        // giving background threads time to finish.
        waitFor(() -> said(1) != null);
        assertEquals(SPEAK + MIDDLE, said(1));
    }

    @Test
    public void playingBeforeALoadAsksForOne() {
        NetworkInfo net = cm.getActiveNetworkInfo();
        // The network is off only while the activity is created, so no sentence gets loaded; it is
        // restored before play so the check is about the missing sentence, not the network.
        shadowOf(cm).setActiveNetworkInfo(null);
        DailySentenceActivity d = Robolectric.buildActivity(DailySentenceActivity.class).setup().get();
        shadowOf(cm).setActiveNetworkInfo(net);
        d.playEn(null);
        assertEquals(str(R.string.please_look_sentence_first), ShadowToast.getTextOfLatestToast());
        assertEquals(str(R.string.play_en), text(d, R.id.playEn));
    }

    @Test
    public void spokenEnglishPagesOnAndBack() throws Exception {
        SpokenEnglishActivity s = start(SpokenEnglishActivity.class);
        String first = page(s);
        // The first page holds ten rows separated by blank lines, starting at row 1.
        assertEquals(10, first.split("\n\n").length);
        assertEquals(0, first.indexOf("Spoken 1: "));
        s.nextPage(null);
        assertEquals(PAGE2, page(s));
        // Going back and forward again must give the same pages, so paging keeps its position.
        s.prePage(null);
        assertEquals(first, page(s));
        s.nextPage(null);
        assertEquals(PAGE2, page(s));
    }

    @Test
    public void readingSpeaksUntilDoneOrStopped() throws Exception {
        SpokenEnglishActivity s = start(SpokenEnglishActivity.class);
        s.read(null);
        assertEquals(SPEAK + text(s, R.id.spokenEnglishText), said(0));
        assertEquals(str(R.string.readStop), text(s, R.id.waywardReadBtn));
        // Idling lets the speech finish, after which the button offers reading again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(str(R.string.read), text(s, R.id.waywardReadBtn));

        // The second press stops the reading the first started, and runUntilSaid(2) being null
        // shows the stop spoke nothing further.
        s.read(null);
        s.read(null);
        assertEquals(str(R.string.read), text(s, R.id.waywardReadBtn));
        assertNull(runUntilSaid(2));

        TextView text = s.findViewById(R.id.spokenEnglishText);
        text.setText("");
        // Empty text is refused with a toast and nothing is spoken, which is why the next reading
        // is message index 2.
        s.read(null);
        assertEquals(str(R.string.read_note_cannot_null), ShadowToast.getTextOfLatestToast());
        text.setText(PAGE2);
        s.read(null);
        assertEquals(SPEAK + PAGE2, said(2));
    }

    @Test
    public void adviceIsSentAndLeadsBackToMain() throws Exception {
        AdviceActivity a = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        // An empty advice is refused with a toast and no screen is started.
        a.sendAdvice(null);
        assertEquals("意见内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        ((EditText) a.findViewById(R.id.adviceEdit)).setText("More words");
        ((EditText) a.findViewById(R.id.contactEdit)).setText("me@x.org");
        a.sendAdvice(null);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The advice is sent in the background, so the test polls the server's row count before
        // reading the row back.
        waitFor(() -> ApiClient.getCount("t_advice") > 0);
        JSONArray rows = new JSONObject(ApiClient.queryRecords("t_advice", "{}", 0, 10, "id")).getJSONArray("results");
        assertEquals(1, rows.length());
        assertEquals("More words|me@x.org",
                rows.getJSONObject(0).getString("advice") + "|" + rows.getJSONObject(0).getString("contact"));
    }
}
