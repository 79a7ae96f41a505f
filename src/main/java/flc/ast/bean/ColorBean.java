/*
 * Colour swatch: a colour string such as "#FF0000", which CanvasActivity reads with
 * Color.parseColor, and whether it is the selected swatch.
 */
package flc.ast.bean;

public class ColorBean {
    private final String colorNum;
    private boolean selected;

    public ColorBean(String colorNum) {
        this.colorNum = colorNum;
    }

    public String getColorNum() {
        return colorNum;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
