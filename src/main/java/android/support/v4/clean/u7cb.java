package android.support.v4.clean;

/**
 * The file pickers' options, one set for the process: the file types (one tab each), the sort
 * type (see EssFileLoader), single choice, and the most files one may choose.
 */
public class u7cb {
    private static u7cb instance;
    public String[] Ϳ = new String[0];
    public int Ԩ;
    public boolean ԩ;
    public int Ԫ = 10;

    public static u7cb Ԩ() {
        if (instance == null) {
            instance = new u7cb();
        }
        return instance;
    }

    /** The file types. */
    public String[] Ϳ() {
        return Ϳ;
    }

    /** The sort type. */
    public int ԩ() {
        return Ԩ;
    }
}
