/*
 * Exercises word translation, the query fallback to the online dictionary, the online dictionary
 * screen and DictionaryParser against the served dictionary data. Helpers fill an input, call the
 * activity's handler directly with a null view and wait on the progress dialog; DESC and LABELLED
 * are the expected texts that several tests reuse.
 */
package com.my.english;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.my.english.db.CollectDao;
import com.my.english.dictionary.DictionaryEntry;
import com.my.english.dictionary.DictionaryParser;
import com.my.english.dictionary.Example;
import com.my.english.dictionary.Sense;
import com.my.english.model.EnglishWord;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class TranslationTest extends AppTestBase {
    /**
     * Each line is a sense's head, a space and its definition, the same join that the parser test
     * builds.
     */
    private static final String DESC = "verb 希望；期望\nnoun 希望；期望的事";
    /**
     * The label is glued to the sentence with no space between them.
     */
    private static final String LABELLED = "[+ that]I hope that you feel better soon.";
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Applies for the rest of the test, so every later call sees no network.
     */
    private void noNetwork() {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * Compares only the latest toast; earlier ones do not count.
     */
    private void assertToast(int id) {
        assertEquals(context.getString(id), ShadowToast.getTextOfLatestToast());
    }

    private static void query(MainActivity main, String word) throws Exception {
        type(main, R.id.query_form, word);
        main.query(null);
        waitForDialog(main.progressDialog);
    }

    private static void lookUp(OnlineEnglishDictActivity dict, String word) throws Exception {
        type(dict, R.id.online_dict_query_form, word);
        dict.onlineDictQuery(null);
        waitForDialog(dict.progressDialog);
    }

    @Test
    public void translateShowsSpeaksAndCollectsTheWord() throws Exception {
        MainActivity main = startMain();
        type(main, R.id.jest_translate_input, "hope");
        main.translateQuery(null);
        // The translation dialog is picked up as the most recently shown dialog.
        waitForDialog((ProgressDialog) ShadowDialog.getLatestDialog());
        assertEquals(DESC, text(main, R.id.query_desc));
        // Both phonetics joined by a space, then a line holding the first example with its label.
        assertEquals("həʊp hoʊp\n" + LABELLED, text(main, R.id.en_sound));

        main.playEn(null);
        List<ShadowLog.LogItem> said = ShadowLog.getLogsForTag("speech");
        // Speech is logged under the tag speech as speak (voice): text, so the last entry shows
        // the voice used and that the word, a full stop and DESC were spoken.
        assertEquals("speak (catherine): hope." + DESC, said.get(said.size() - 1).msg);

        main.addTranslateCollect(null);
        CollectDao dao = new CollectDao(context);
        EnglishWord w = dao.getCollectWords().get(0);
        dao.close();
        assertEquals("hope|" + DESC + "|həʊp hoʊp|" + LABELLED,
                w.getWord() + "|" + w.getDesc() + "|" + w.getSound() + "|" + w.getExample());
    }

    @Test
    public void translateNeedsAWordAndANetwork() throws Exception {
        MainActivity main = startMain();
        // A lone space counts as no word.
        type(main, R.id.jest_translate_input, " ");
        main.translateQuery(null);
        assertToast(R.string.query_form_null_message);

        // The field still holds the blank, so this shows only that without a network the network
        // alert appears.
        noNetwork();
        main.translateQuery(null);
        assertEquals(context.getString(R.string.network_dialog_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void queryFallsBackToTheOnlineDictionary() throws Exception {
        MainActivity main = startMain();
        query(main, "hope");
        ListView lv = main.findViewById(R.id.query_result);
        // hope yields a single row whose word and desc match the online entry.
        assertEquals(1, lv.getAdapter().getCount());
        lv.performItemClick(null, 0, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(EnglishWordDetail.class.getName(), detail.getComponent().getClassName());
        EnglishWord hope = (EnglishWord) detail.getSerializableExtra("englishWord");
        assertEquals("hope" + DESC, hope.getWord() + hope.getDesc());

        query(main, "zzzz");
        assertToast(R.string.no_result);

        noNetwork();
        query(main, "hope");
        assertToast(R.string.query_no_network_message);
    }

    @Test
    public void onlineDictionaryShowsPhoneticSensesAndExamples() throws Exception {
        OnlineEnglishDictActivity dict = Robolectric.buildActivity(OnlineEnglishDictActivity.class).setup().get();
        lookUp(dict, "hope");
        // Expected layout: the phonetics, a blank line, then for each sense its head and
        // definition followed by each example and its translation indented two spaces, with a
        // blank line between senses.
        assertEquals("həʊp hoʊp\n\nverb 希望；期望\n  " + LABELLED + "\n  我希望你早日康复。\n"
                + "  We are hoping for good weather tomorrow.\n  我们盼望明天天气好。\n\n"
                + "noun 希望；期望的事\n  There is still hope that she will win.\n  她仍有获胜的希望。\n",
                text(dict, R.id.online_dict_result));

        lookUp(dict, "zzzz");
        assertEquals(context.getString(R.string.online_english_dict_err), text(dict, R.id.online_dict_result));

        lookUp(dict, " ");
        assertToast(R.string.query_form_null_message);
    }

    @Test
    public void parserReadsSensesExamplesAndLabelledSentences() {
        DictionaryEntry entry = DictionaryParser.lookupWord("hope");
        assertEquals(2, entry.getSenses().size());
        Sense verb = (Sense) entry.getSenses().get(0);
        Sense noun = (Sense) entry.getSenses().get(1);
        assertEquals(DESC, verb.getHead() + " " + verb.getDefinition() + "\n" + noun.getHead() + " " + noun.getDefinition());
        Example labelled = (Example) verb.getExamples().get(0);
        assertEquals(LABELLED + "|我希望你早日康复。", labelled.getSentence() + "|" + labelled.getTranslation());
        // Two verb examples plus one noun example.
        assertEquals(3, verb.getExamples().size() + noun.getExamples().size());
    }
}
