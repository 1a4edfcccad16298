// Stand-in for PagerBottomTabStrip (me.majiajie:pager-bottom-tab-strip), which is not served:
// the tab selection callback.
package me.majiajie.pagerbottomtabstrip.listener;

public interface SimpleTabItemSelectedListener {

    /**
     * @param index the newly selected item
     * @param old   the previously selected item, -1 if none
     */
    void onSelected(int index, int old);
}
