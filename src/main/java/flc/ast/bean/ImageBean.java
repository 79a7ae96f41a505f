/*
 * Immutable pair of int ids, icon and paintIcon, set once in the constructor.
 */
package flc.ast.bean;

public class ImageBean {
    private final int icon, paintIcon;

    public ImageBean(int icon, int paintIcon) {
        this.icon = icon;
        this.paintIcon = paintIcon;
    }

    public int getIcon() {
        return icon;
    }

    public int getPaintIcon() {
        return paintIcon;
    }
}
