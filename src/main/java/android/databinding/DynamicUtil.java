package android.databinding;

/**
 * Unboxing for bound expressions: a null value gives the type's default.
 */
public class DynamicUtil {
    /**
     * A null Integer gives 0 and a null Boolean gives false.
     */
    public static int safeUnbox(java.lang.Integer boxed) {
        return boxed == null ? 0 : (int) boxed;
    }

    public static boolean safeUnbox(java.lang.Boolean boxed) {
        return boxed == null ? false : (boolean) boxed;
    }
}
