// Stand-in for the tab bar library (see README): only what the app calls.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PageBottomTabLayout extends LinearLayout implements NavigationController, View.OnClickListener {
    private ViewPager pager;

    public PageBottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageBottomTabLayout material() {
        return this;
    }

    public PageBottomTabLayout addItem(int iconRes, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        tab.setOnClickListener(this);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    public NavigationController build() {
        return this;
    }

    @Override
    public void setupWithViewPager(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onClick(View tab) {
        pager.setCurrentItem(indexOfChild(tab), false);
    }
}
