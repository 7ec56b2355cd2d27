/*
 * Opens EnglishWordDetail for the clicked list item, reading the item from the list's own adapter
 * and passing it as a Serializable extra named "englishWord".
 */
package com.my.english;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.my.english.model.EnglishWord;

class OpenWordDetailListenerThree implements AdapterView.OnItemClickListener {
    final MainActivity mainActivity;

    OpenWordDetailListenerThree(MainActivity mainActivity) {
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
