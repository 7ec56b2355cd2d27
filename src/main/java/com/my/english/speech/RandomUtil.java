package com.my.english.speech;

import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RandomUtil {
    public static WindowManager windowManager;

    /** count distinct random numbers from 1..range (all of them when range is smaller). */
    public static List<Integer> pickRandomIds(int range, int count) {
        List<Integer> ids = new ArrayList<Integer>();
        for (int i = 1; i <= range; i++) {
            ids.add(i);
        }
        Collections.shuffle(ids);
        return ids.subList(0, Math.min(count, range));
    }
}
