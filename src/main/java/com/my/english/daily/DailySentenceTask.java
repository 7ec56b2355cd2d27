/*
 * Loads one sentence record in the background and shows it on the activity. fetchSentences reads
 * the activity's pageIndex, wrapping it at pageCount, and asks for one record at that offset
 * ordered by "-t_date". It copies that record's fields into a DailySentence, and any failure
 * yields an offline message instead. showSentence then runs on the UI thread: it dismisses the
 * progress dialog, fills the result text and starts playback when autoPlayMode is "3".
 */
package com.my.english.daily;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.TextView;

import com.my.english.R;
import com.my.english.http.client.ApiClient;
import com.my.english.http.param.RequestParams;
import com.my.english.speech.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

class DailySentenceTask extends AsyncTask{
    DailySentenceActivity activity;
    DailySentenceTask(DailySentenceActivity dailySentenceActivity) {
        activity = dailySentenceActivity;
    }

    protected DailySentence fetchSentences(Integer... params) {
        ApiClient.init("YOUR_APP_ID", "YOUR_APP_KEY");
        String result;
        RequestParams requestParams = new RequestParams();
        // Query the table "t_daily_sentence" with query conditions specified in
        // requestParams
        DailySentence sentence = new DailySentence();
        try {
            // Queried only while the count is 0, so a nonzero count is fetched once per activity.
            if(activity.pageCount==0){
                activity.pageCount=ApiClient.getCount("t_daily_sentence");
            }
            // Example: with 5 records and pageIndex 5, the index wraps to 0, record 0 is fetched
            // and pageIndex becomes 1, so the records repeat in a cycle.
            if(activity.pageIndex>=activity.pageCount){
                activity.pageIndex=0;
            }

            result = ApiClient.queryRecords("t_daily_sentence", requestParams.toString(), activity.pageIndex, 1, "-t_date");
            // Advanced before parsing, so a response that fails to parse still moves paging on for
            // the next load.
            activity.pageIndex++;
            JSONObject jsonObject = new JSONObject(result);
            JSONArray jsonArray = jsonObject.getJSONArray("results");
            // The page size is 1, so this normally runs once. If several rows come back, the last
            // one wins; if none do, the sentence fields stay unset.
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = (JSONObject) jsonArray.get(i);
                sentence.setAudioUrl(jsonObject.getString("t_mp3_address"));
                sentence.setSentence(jsonObject.getString("t_sentence"));
                sentence.setTranslation(jsonObject.getString("t_sentence_en"));
            }
        } catch (Throwable ex) {
            Log.e("error", String.valueOf(ex.getMessage()));
            // The error text is stored as the sentence with an empty translation, so it is
            // displayed like a normal sentence.
            sentence.setSentence(activity.getText(R.string.device_offline_error).toString());
            sentence.setTranslation("");
        }
        publishProgress(100);
        return sentence;
    }

    //onPostExecute 关闭 progressDialog
    protected void showSentence(DailySentence sentence) {
        try {
            if (activity.progressDialog != null)
                activity.progressDialog.dismiss();
        } catch (Throwable ex) {
        }
        String sentenceStr;
        // With sentence text, both lines are indented two spaces and joined by CRLF; with an empty
        // sentence, only the translation is shown.
        if (StringUtils.isNotEmpty(sentence.getSentence())) {
            sentenceStr = "  " + sentence.getSentence() + "\r\n  " + sentence.getTranslation();
        } else {
            sentenceStr = sentence.getTranslation();
        }
        activity.currentSentence = sentence;
        TextView info = (TextView) activity.findViewById(R.id.result);
        info.setText(sentenceStr);
        // Reset before playing so one "3" request plays one sentence. If readMode stays "3", the
        // listener sets it again, chaining sentence after sentence.
        if("3".equals(activity.autoPlayMode)){
            activity.autoPlayMode="1";
            activity.playEn(null);
        }
    }

	/**
	*在后台加载句子
	*/
    @Override protected Object doInBackground(Object... params) {
        // The cast holds because execute was given an Integer[], which becomes the varargs array
        // itself.
        return fetchSentences((Integer[]) params);
    }

	/**
	* 在界面显示句子
	*/
    @Override protected void onPostExecute(Object result) {
        showSentence((DailySentence)result);
    }
}
