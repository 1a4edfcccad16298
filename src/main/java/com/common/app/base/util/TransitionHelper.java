package com.common.app.base.util;

import android.app.Activity;
import android.view.View;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared elements for scene transitions that keep the system bars from flickering: the status bar
 * (when asked) and the navigation bar backgrounds, where the window has them.
 */
public class TransitionHelper {

    private TransitionHelper() {
    }

    @SuppressWarnings("unchecked")
    public static Pair<View, String>[] createSafeTransitionParticipants(Activity activity, boolean includeStatusBar) {
        View decor = activity.getWindow().getDecorView();
        List<Pair<View, String>> participants = new ArrayList<>(2);
        if (includeStatusBar) {
            addParticipant(decor.findViewById(android.R.id.statusBarBackground), participants);
        }
        addParticipant(decor.findViewById(android.R.id.navigationBarBackground), participants);
        return participants.toArray(new Pair[0]);
    }

    private static void addParticipant(View view, List<Pair<View, String>> participants) {
        if (view != null) {
            participants.add(new Pair<>(view, view.getTransitionName()));
        }
    }
}
