/* Stand-in for AndroidX ViewPager's page adapter. */
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/** The pages of a ViewPager: how many, their titles and their views. */
public abstract class PagerAdapter {

    public abstract int getCount();

    public abstract CharSequence getPageTitle(int position);

    /** A new view for the page; the pager adds it. */
    public abstract View instantiateItem(ViewGroup container, int position);
}
