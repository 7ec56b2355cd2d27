/*
 * Tests the screens the main activity opens: the four reading screens, the robot, speech
 * recognition, the More list and the settings with their ringtone. The main activity is started
 * before every test, after the base class has started the server. open calls one of main's show
 * methods and builds the activity named in the intent it recorded, so each screen starts as main
 * would start it.
 */
package com.my.english;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnolin.game.my.woodgame.WoodgameMainActivity;
import com.dalnolin.game.my.woodgame.util.AlarmPreference;
import com.my.english.view.FragmentPreferences;
import com.my.english.view.SpeechRecognitionActivity;
import com.my.robot.RobotActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.List;
import java.util.function.Consumer;

public class ScreensTest extends AppTestBase {
    /**
     * Set fresh for each test by openMain.
     */
    private MainActivity main;

    @Before
    public void openMain() throws Exception {
        // JUnit runs the base class's @Before first, so the server is already up when main starts.
        main = startMain();
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Consumer<View> show) throws Exception {
        // The show methods get a null view, as from code rather than a tap.
        show.accept(null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // The recorded intent is passed on, so any extras main put in it reach the screen; the
        // caller's T must match that screen's class.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private PreferenceFragment settings() throws Exception {
        FragmentPreferences screen = open(main::showSettings);
        // FragmentPreferences puts its fragment at android.R.id.content, so that id finds it.
        return (PreferenceFragment) screen.getFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void readingScreensShowTheFirstPageOfTheirOwnTableUnderTheirOwnTitle() throws Exception {
        // The show methods, row prefixes and titles line up by index.
        List<Consumer<View>> shows = List.of(main::showWaywardReadActivity, main::showBilingualArticle,
                main::showListenActivity, main::showzuowen);
        String[] rows = {"Wayward ", "Bilingual ", "Listening ", "Essay "};
        int[] titles = {R.string.wayward_read, R.string.bilingual_article, R.string.listening, R.string.zuowen};
        for (int i = 0; i < 4; i++) {
            Activity screen = open(shows.get(i));
            TextView text = screen.findViewById(R.id.spokenEnglishText);
            // Loading is in the background, so the test waits until the page text is filled.
            waitFor(() -> text.length() > 0);
            assertTrue(text.getGlobalVisibleRect(new Rect()));
            String page = text.getText().toString();
            // The first page runs from row 1 to row 10 and holds no row 11, so each screen pages
            // ten rows at a time from its own table.
            assertTrue(page, page.startsWith(rows[i] + "1:") && page.contains(rows[i] + "10:"));
            assertFalse(page, page.contains(rows[i] + "11:"));
            assertEquals(main.getString(titles[i]), screen.getTitle().toString());
        }
    }

    @Test
    public void robotAnswersFromItsTableAndSpeaks() throws Exception {
        RobotActivity robot = open(main::showRobotActivity);
        EditText question = robot.findViewById(R.id.robot_question);
        TextView answer = robot.findViewById(R.id.robot_answer);
        // An empty question gives the hint toast and no lookup.
        robot.send(null);
        assertEquals(robot.getString(R.string.robot_hint), ShadowToast.getTextOfLatestToast());
        question.setText("hello");
        robot.send(null);
        // The answer comes from a background thread, so the test polls until it appears.
        waitFor(() -> answer.length() > 0);
        assertEquals("Hello! Nice to meet you.", answer.getText().toString());
        List<ShadowLog.LogItem> spoken = ShadowLog.getLogsForTag("speech");
        // The last speech log line shows the answer was spoken with the catherine voice.
        assertEquals("speak (catherine): Hello! Nice to meet you.", spoken.get(spoken.size() - 1).msg);
        question.setText("what is love");
        robot.send(null);
        String unknown = robot.getString(R.string.robot_unknown);
        // A question with no row in the table gets the unknown text.
        waitFor(() -> unknown.equals(answer.getText().toString()));
    }

    @Test
    public void speechRecognitionShowsWhatWasHeardOrWhatWentWrong() throws Exception {
        SpeechRecognitionActivity speech = open(main::showSpeechRecognition);
        TextView result = speech.findViewById(R.id.speech_result);
        // The property is set only around the first listen call, so the second call runs without
        // it and ends in an error starting with "no speech heard".
        System.setProperty("speech.heard", "good morning");
        speech.listen(null);
        System.clearProperty("speech.heard");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("good morning", result.getText().toString());
        speech.listen(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.getText().toString().startsWith("no speech heard"));
        // With no network, listen shows the network dialog instead of starting recognition.
        shadowOf((ConnectivityManager) speech.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        speech.listen(null);
        assertEquals(speech.getString(R.string.network_dialog_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void moreListsTheContentScreensAndOpensTheTappedOne() throws Exception {
        Activity more = open(main::showMoreActivity);
        // MoreActivity sets a bare ListView as its content, so it is the content frame's first
        // child.
        ListView list = (ListView) ((ViewGroup) more.findViewById(android.R.id.content)).getChildAt(0);
        int last = list.getCount() - 1;
        // The last row is the wood game, matching the last entry of MoreActivity's parallel
        // arrays; row 0 opens the jokes.
        assertEquals(more.getString(R.string.woodgame), list.getItemAtPosition(last).toString());
        list.performItemClick(null, last, last);
        assertEquals(WoodgameMainActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        list.performItemClick(null, 0, 0);
        assertEquals(JestTextActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsHoldReadModeVoicerAndRingtone() throws Exception {
        PreferenceFragment settings = settings();
        ListPreference readMode = (ListPreference) settings.findPreference("readMode");
        // readMode defaults to "1" and offers the values 1, 2 and 3.
        assertEquals("1", readMode.getValue());
        assertArrayEquals(new String[] {"1", "2", "3"}, readMode.getEntryValues());
        assertNotNull(settings.findPreference("voicer"));
        assertTrue(settings.findPreference("ringtone") instanceof AlarmPreference);
    }

    @Test
    public void pickedRingtoneIsKeptAndShownByTitleOrNone() throws Exception {
        PreferenceFragment settings = settings();
        AlarmPreference ringtone = (AlarmPreference) settings.findPreference("ringtone");
        // With no ringtone stored, the summary reads "None".
        ringtone.setAlarmUri(null);
        assertEquals("None", ringtone.getSummary().toString());
        Uri uri = Settings.System.DEFAULT_ALARM_ALERT_URI;
        // Robolectric's media player must know the uri, else getRingtone gives null.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(main, uri), new ShadowMediaPlayer.MediaInfo());
        ListView list = settings.getView().findViewById(android.R.id.list);
        // Clicking list position 2 opens the ringtone picker for a result.
        list.performItemClick(null, 2, 2);
        Activity screen = settings.getActivity();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Returning the picked uri with RESULT_OK updates the summary to that ringtone's title and
        // stores the uri string under "ringtone".
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, uri));
        assertEquals(RingtoneManager.getRingtone(main, uri).getTitle(main), ringtone.getSummary().toString());
        assertEquals(uri.toString(), PreferenceManager.getDefaultSharedPreferences(main).getString("ringtone", null));
    }
}
