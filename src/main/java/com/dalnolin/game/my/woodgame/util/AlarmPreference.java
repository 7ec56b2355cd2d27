/*
 * A RingtonePreference that keeps the chosen ringtone Uri and shows that ringtone's title as its
 * summary. When the picker saves a choice, onSaveRingtone first lets the superclass persist it,
 * then hands it to setAlarmUri, which updates both the field and the summary.
 */
package com.dalnolin.game.my.woodgame.util;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.RingtonePreference;
import android.util.AttributeSet;

import com.dalnolin.game.my.woodgame.R;

/**
 * 用来保存闹钟铃声地址
 */
public class AlarmPreference extends RingtonePreference {

    private Uri alarmUri;

    public AlarmPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置闹钟的uri，同时将铃声名称显示为摘要
     */
    public void setAlarmUri(Uri uri) {

        this.alarmUri = uri;

        // 获取当前铃声
        if(uri != null) {
            // If RingtoneManager returns null for the Uri, alarmUri is still updated but the
            // summary keeps its previous text.
            Ringtone ringtone = RingtoneManager.getRingtone(getContext(), alarmUri);
            if(ringtone != null) {
                this.setSummary(ringtone.getTitle(getContext()));
            }
        } else {
            // A null Uri, which is what the picker passes when silence is chosen, shows the
            // R.string.none text.
            this.setSummary(R.string.none);
        }
    }

    @Override
    protected void onSaveRingtone(Uri ringtoneUri) {
        super.onSaveRingtone(ringtoneUri);
        this.setAlarmUri(ringtoneUri);
    }
}
