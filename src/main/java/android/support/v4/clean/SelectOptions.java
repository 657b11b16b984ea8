package android.support.v4.clean;

/**
 * The file pickers' options, one set for the process: the file types (one tab each), the sort
 * type (see EssFileLoader), single choice, and the most files one may choose.
 */
public class SelectOptions {
    private static SelectOptions instance;
    public String[] fileTypes = new String[0];
    public int sortType;
    public boolean isSingle;
    public int maxCount = 10;

    public static SelectOptions getInstance() {
        if (instance == null) {
            instance = new SelectOptions();
        }
        return instance;
    }

    /** The file types. */
    public String[] getFileTypes() {
        return fileTypes;
    }

    /** The sort type. */
    public int getSortType() {
        return sortType;
    }
}
