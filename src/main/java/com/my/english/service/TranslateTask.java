package com.my.english.service;

import android.os.Bundle;
import android.os.Message;

import com.my.english.dictionary.DictionaryEntry;
import com.my.english.dictionary.DictionaryParser;
import com.my.english.dictionary.Example;
import com.my.english.dictionary.Sense;
import com.my.english.http.client.ApiClient;
import com.my.english.model.EnglishWord;
import com.my.english.speech.ResultHandler;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs off the UI thread and hands its result to a ResultHandler: either the online translation
 * of a word, or a page of ten rows of a content type from the content server.
 */
public class TranslateTask implements Runnable {
    private static final int PAGE_SIZE = 10;
    private final ResultHandler handler;
    private String word;
    private int contentType;
    private int offset;

    public TranslateTask(String word, ResultHandler handler) {
        this.word = word;
        this.handler = handler;
    }

    public TranslateTask(ResultHandler handler, int contentType, int offset) {
        this.handler = handler;
        this.contentType = contentType;
        this.offset = offset;
    }

    @Override
    public void run() {
        Message msg = handler.obtainMessage();
        msg.setData(word != null ? translate() : loadPage());
        handler.sendMessage(msg);
    }

    /** The translation as text, and as sound the phonetic, a line break and an example. */
    private Bundle translate() {
        Bundle data = new Bundle();
        EnglishWord found = lookup(word);
        if (found != null) {
            data.putString("text", found.getDesc());
            data.putString("sound", found.getSound() + "\n" + found.getExample());
        }
        return data;
    }

    /**
     * The word as the online dictionary gives it: its phonetic, its senses as the description and
     * the first example; null when the dictionary does not know it or cannot be reached.
     */
    public static EnglishWord lookup(String word) {
        DictionaryEntry entry = DictionaryParser.lookupWord(word);
        if (entry == null || entry.getSenses().isEmpty()) {
            return null;
        }
        StringBuilder desc = new StringBuilder();
        String example = "";
        for (Object o : entry.getSenses()) {
            Sense sense = (Sense) o;
            desc.append(sense.getHead()).append(' ').append(sense.getDefinition()).append('\n');
            if (example.length() == 0 && !sense.getExamples().isEmpty()) {
                example = ((Example) sense.getExamples().get(0)).getSentence();
            }
        }
        EnglishWord found = new EnglishWord();
        found.setWord(word);
        found.setSound(entry.getPhonetic().trim());
        found.setDesc(desc.toString().trim());
        found.setExample(example);
        return found;
    }

    private Bundle loadPage() {
        Bundle data = new Bundle();
        try {
            String response = ApiClient.queryRecords(table(contentType), "{}", offset, PAGE_SIZE, "id");
            JSONArray rows = new JSONObject(response).getJSONArray("results");
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < rows.length(); i++) {
                text.append(rows.getJSONObject(i).getString("content")).append("\n\n");
            }
            data.putString("text", text.toString().trim());
        } catch (Throwable e) {
        }
        return data;
    }

    private static String table(int contentType) {
        switch (contentType) {
            case 4:
                return "t_spoken_english";
            case 5:
                return "t_wayward_read";
            case 6:
                return "t_bilingual_article";
            case 7:
                return "t_listening";
            default:
                return "t_zuowen";
        }
    }
}
