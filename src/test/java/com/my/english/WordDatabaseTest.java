/*
 * Checks the word database life cycle and the screens built on it: the bundled database copied on
 * first start, an outdated one replaced with its collection kept, a legacy collect.db migrated,
 * local and random queries, the word detail screen, and collecting and deleting words. Each helper
 * that reads the collection opens a fresh CollectDao and closes it after one read.
 */
package com.my.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;



import com.my.english.config.AppConfig;
import com.my.english.db.CollectDao;
import com.my.english.http.client.ApiClient;
import com.my.english.model.EnglishWord;
import com.my.english.speech.FileCopyUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.List;

public class WordDatabaseTest extends AppTestBase {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Gives desc "n. " plus the word, for example n. zebra; sound and example stay unset.
     */
    private static EnglishWord word(String text) {
        EnglishWord w = new EnglishWord();
        w.setWord(text);
        w.setDesc("n. " + text);
        return w;
    }

    private static List<EnglishWord> collected(Context context) {
        CollectDao dao = new CollectDao(context);
        List<EnglishWord> words = dao.getCollectWords();
        dao.close();
        return words;
    }

    private static ListView queryResult(MainActivity main) {
        return (ListView) main.findViewById(R.id.query_result);
    }

    @Test
    public void firstStartCopiesTheBundledDatabase() throws Exception {
        startMain();
        CollectDao dao = new CollectDao(context);
        assertEquals(AppConfig.WORD_COUNT, dao.getWordCount());
        dao.close();
    }

    @Test
    public void anOldBaseDatabaseIsReplacedAndKeepsItsCollection() throws Exception {
        // A database made before start holds an extra 'old' row and the collected zebra; after
        // start the word count must equal WORD_COUNT again while zebra stays collected.
        CollectDao dao = new CollectDao(context);
        dao.getWritableDatabase().execSQL("INSERT INTO words (word) VALUES ('old')");
        dao.addWord(word("zebra"));
        dao.close();

        startMain();
        dao = new CollectDao(context);
        assertEquals(AppConfig.WORD_COUNT, dao.getWordCount());
        assertEquals("zebra", dao.getCollectWords().get(0).getWord());
        dao.close();
    }

    @Test
    public void aCurrentDatabaseMigratesTheOldCollectionOnceAndShowsRandomWords() throws Exception {
        // Copying the bundled file as english.db first makes the word database current, so only
        // the legacy collect.db is left for the app to handle.
        FileCopyUtil.copyRawFile(context, R.raw.english, "english.db");
        File old = context.getDatabasePath("collect.db");
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(old, null);
        // desc is quoted because it is an SQL keyword.
        db.execSQL("CREATE TABLE collect (word TEXT, sound TEXT, \"desc\" TEXT, example TEXT)");
        db.execSQL("INSERT INTO collect VALUES ('kiwi', '', 'n. kiwi', '')");
        db.close();

        final MainActivity main = startMain();
        // Polls because the list may not have an adapter yet when startMain returns.
        waitFor(() -> queryResult(main).getAdapter() != null);
        assertEquals(5, queryResult(main).getAdapter().getCount());
        assertEquals("kiwi", collected(context).get(0).getWord());
        // After migration the legacy file is gone and hasAdd in the english preferences is true,
        // which marks the migration as done.
        assertFalse(old.exists());
        assertTrue(context.getSharedPreferences("english", 0).getBoolean("hasAdd", false));
    }

    @Test
    public void queryListsHeadwordThenDefinitionMatchesAndOpensTheDetail() throws Exception {
        MainActivity main = startMain();
        ((EditText) main.findViewById(R.id.query_form)).setText("app");
        main.query(null);
        // "app" is a headword prefix, so apple comes first; "苹果" below only matches a definition
        // and still ranks apple first.
        EnglishWord first = (EnglishWord) queryResult(main).getAdapter().getItem(0);
        assertEquals("apple", first.getWord());

        ((EditText) main.findViewById(R.id.query_form)).setText("苹果");
        main.query(null);
        assertEquals("apple", ((EnglishWord) queryResult(main).getAdapter().getItem(0)).getWord());

        queryResult(main).performItemClick(null, 0, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(EnglishWordDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("apple", ((EnglishWord) detail.getSerializableExtra("englishWord")).getWord());
    }

    @Test
    public void blankQueryRandomAndShakeShowFiveWords() throws Exception {
        MainActivity main = startMain();
        // The query field is empty here, and a blank query lists five words, as random and shake
        // do.
        main.query(null);
        assertEquals(5, queryResult(main).getAdapter().getCount());
        main.randomQuery(null);
        assertEquals(5, queryResult(main).getAdapter().getCount());
        main.shakeQuery(null);
        assertEquals(5, queryResult(main).getAdapter().getCount());
    }

    @Test
    public void wordDetailShowsTheWordAndSpeaksIt() throws Exception {
        EnglishWord apple = word("apple");
        apple.setSound("[ˈæpl]");
        apple.setExample("An apple a day.");
        Bundle extras = new Bundle();
        extras.putSerializable("englishWord", apple);
        EnglishWordDetail detail = Robolectric.buildActivity(EnglishWordDetail.class,
                new Intent().putExtras(extras)).setup().get();
        assertEquals("apple", ((TextView) detail.findViewById(R.id.wordText)).getText().toString());
        assertEquals("[ˈæpl]", ((TextView) detail.findViewById(R.id.wordText2)).getText().toString());
        assertEquals("n. apple", ((TextView) detail.findViewById(R.id.wordText3)).getText().toString());
        assertEquals("An apple a day.", ((TextView) detail.findViewById(R.id.wordText4)).getText().toString());

        // playEn speaks the word shown; the speech log entry ends with it.
        detail.playEn(null);
        assertTrue(ShadowLog.getLogsForTag("speech").get(0).msg.endsWith("apple"));

        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Without a network playEn shows an alert instead.
        detail.playEn(null);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void wordDetailWithoutAWordReportsTheError() throws Exception {
        // With only an unrelated extra there is no word to show, and exactly one t_error record is
        // counted through ApiClient.
        Robolectric.buildActivity(EnglishWordDetail.class, new Intent().putExtra("other", 1)).setup();
        assertEquals(1, ApiClient.getCount("t_error"));
    }

    @Test
    public void wordsAreCollectedFromTheirRowsAndDeletedFromTheCollectionPage() throws Exception {
        MainActivity main = startMain();
        main.randomQuery(null);
        ListView lv = queryResult(main);
        View row = lv.getAdapter().getView(0, null, lv);
        EnglishWord first = (EnglishWord) lv.getAdapter().getItem(0);
        // Clicking a row's item_action collects that row's word; addCollect reads the word from
        // the view's tag.
        row.findViewById(R.id.item_action).performClick();
        TextView tagged = new TextView(main);
        tagged.setTag(word("zebra"));
        main.addCollect(tagged);
        // The collection lists words in the order they were added.
        assertEquals(first.getWord(), collected(context).get(0).getWord());
        assertEquals("zebra", collected(context).get(1).getWord());

        // Page 2 is the collection page; while it has rows, its title is hidden.
        main.viewPager.setCurrentItem(2);
        ListView collect = (ListView) main.findViewById(R.id.collect_result);
        assertEquals(2, collect.getAdapter().getCount());
        assertEquals(View.GONE, main.findViewById(R.id.collect_title).getVisibility());

        for (int i = 0; i < 2; i++) {
            // Row 0 is rebuilt each time, so two clicks delete the first word and then the one
            // that moved up.
            collect.getAdapter().getView(0, null, collect).findViewById(R.id.item_action).performClick();
        }
        assertEquals(0, collect.getAdapter().getCount());
        TextView title = (TextView) main.findViewById(R.id.collect_title);
        // An empty collection shows the title with collect_title_message.
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(main.getText(R.string.collect_title_message), title.getText());
    }
}
