package android.support.v4.clean;

/**
 * One row of the home page's function list: type 11 audio, 12 archives, 13 big files,
 * 14 pictures, 15 documents, 16 app manager.
 */
public class HomeFunction {

    public int type;
    public int icon;
    public String title;

    public HomeFunction(int type, int icon, String title) {
        this.type = type;
        this.icon = icon;
        this.title = title;
    }
}
