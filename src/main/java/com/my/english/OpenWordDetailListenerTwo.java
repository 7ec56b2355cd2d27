/*
 * Item-click handler that reads the clicked EnglishWord from the list's adapter and starts
 * EnglishWordDetail from MainActivity with that word in a Bundle under "englishWord".
 */
package com.my.english;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.my.english.model.EnglishWord;

class OpenWordDetailListenerTwo implements AdapterView.OnItemClickListener {
    final MainActivity mainActivity;

    OpenWordDetailListenerTwo(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter must hold EnglishWord objects; any other item type throws ClassCastException
        // here.
        EnglishWord englishWord = (EnglishWord) parent.getAdapter().getItem(position);
        Intent intent = new Intent(this.mainActivity, EnglishWordDetail.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("englishWord", englishWord);
        intent.putExtras(bundle);
        this.mainActivity.startActivity(intent);
    }
}
