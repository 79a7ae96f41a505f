// Stand-in for the stark framework's MathUtil.
package stark.common.basic.utils;

public class MathUtil {

    public static double randomDouble(double min, double max) {
        return min + Math.random() * (max - min);
    }
}
