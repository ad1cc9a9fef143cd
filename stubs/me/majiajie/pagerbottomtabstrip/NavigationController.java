// Stand-in for the tab bar library (see README): only what the app calls.
package me.majiajie.pagerbottomtabstrip;

import android.support.v4.view.ViewPager;

public interface NavigationController {
    void setupWithViewPager(ViewPager pager);
}
