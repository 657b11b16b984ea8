package android.support.v4.clean;

import android.graphics.drawable.Drawable;

/**
 * One app of the app manager: icon, label, package and its kind.
 */
public class AppItem {

    private final Drawable icon;

    private final String label;

    private final String packageName;

    private final int type;

    public AppItem(Drawable icon, String label, String packageName, int type) {
        this.icon = icon;
        this.label = label;
        this.packageName = packageName;
        this.type = type;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    /**
     * The package name.
     */
    public String getPackageName() {
        return packageName;
    }

    public int getType() {
        return type;
    }
}
