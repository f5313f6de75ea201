/*
 * Holds one listed app's name, package, icon resource and category.
 */
package app.moreapps.list;

/**
 * An app of the more-apps lists; lists sort by name.
 */
public class MoreApp implements Comparable<MoreApp> {

    /**
     * The declaration order gives the ordinals 0, 1 and 2 that MoreAppPagerAdapter uses as page
     * positions and to pick native ad id pairs.
     */
    public enum Category { GeneralApp, DevApp, GameApp }

    public final String name;
    public final String packageName;
    public final int iconResId;
    public final Category category;

    public MoreApp(String name, String packageName, int iconResId, Category category) {
        this.name = name;
        this.packageName = packageName;
        this.iconResId = iconResId;
        this.category = category;
    }

    @Override
    public int compareTo(MoreApp other) {
        return name.compareToIgnoreCase(other.name);
    }
}
